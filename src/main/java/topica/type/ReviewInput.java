/*
 * Carries a review of a product as GraphQL input: a required product id plus an optional user id,
 * title, text, rating and type. Builder collects the values, starting the optional ones as absent,
 * and build() rejects a missing productId before calling the constructor. marshaller() always
 * writes productId and writes each other field only when its wrapper is defined. The user id and
 * product id both go out as the ID custom type. hashCode() and equals() cover all six fields.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Review input
 */
public final class ReviewInput implements InputType {
  /**
   * Plain String, not wrapped in Input, because it is required; build() makes sure it is non-null,
   * which hashCode() and equals() rely on when they call methods on it.
   */
  private final String productId;

  private final Input<String> userId;

  private final Input<String> title;

  private final Input<String> text;

  private final Input<Integer> rating;

  private final Input<String> type;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true; all fields are final, so the cached
   * value never goes out of date.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ReviewInput(String productId, Input<String> userId, Input<String> title, Input<String> text,
      Input<Integer> rating, Input<String> type) {
    this.productId = productId;
    this.userId = userId;
    this.title = title;
    this.text = text;
    this.rating = rating;
    this.type = type;
  }

  public String productId() {
    return this.productId;
  }

  public String userId() {
    return this.userId.value;
  }

  public String title() {
    return this.title.value;
  }

  public String text() {
    return this.text.value;
  }

  public Integer rating() {
    return this.rating.value;
  }

  public String type() {
    return this.type.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written on every call and as CustomType.ID, so its encoding follows the ID custom type
        // rather than writeString.
        writer.writeCustom("productId", CustomType.ID, ReviewInput.this.productId);
        if (ReviewInput.this.userId.defined) {
          // Same ID encoding as productId, but only when the wrapper is defined; a defined null is
          // written as null.
          writer.writeCustom("userId", CustomType.ID, ReviewInput.this.userId.value !=null? ReviewInput.this.userId.value : null);
        }
        if (ReviewInput.this.title.defined) {
          writer.writeString("title", ReviewInput.this.title.value);
        }
        if (ReviewInput.this.text.defined) {
          writer.writeString("text", ReviewInput.this.text.value);
        }
        if (ReviewInput.this.rating.defined) {
          // The boxed Integer goes to writeInt unchanged, so a defined null reaches the writer as
          // null.
          writer.writeInt("rating", ReviewInput.this.rating.value);
        }
        if (ReviewInput.this.type.defined) {
          writer.writeString("type", ReviewInput.this.type.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Six rounds of multiply-by-1000003 then XOR, one per field in declaration order; the first
    // round gives 1000003 ^ productId.hashCode().
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= productId.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      h *= 1000003;
      h ^= rating.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewInput) {
      ReviewInput that = (ReviewInput) o;
      // Compares in the same field order as hashCode(). productId uses String.equals, and the
      // other fields compare their Input wrappers.
      return this.productId.equals(that.productId)
       && this.userId.equals(that.userId)
       && this.title.equals(that.title)
       && this.text.equals(that.text)
       && this.rating.equals(that.rating)
       && this.type.equals(that.type);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Has no default: it stays null until productId() is called, and if it is never called build()
     * fails.
     */
    private String productId;

    private Input<String> userId = Input.absent();

    private Input<String> title = Input.absent();

    private Input<String> text = Input.absent();

    private Input<Integer> rating = Input.absent();

    private Input<String> type = Input.absent();

    Builder() {
    }

    public Builder productId(String productId) {
      // Stored without a check; the null check happens in build().
      this.productId = productId;
      return this;
    }

    public Builder userId(String userId) {
      // fromNullable marks the field as defined even for null, so userId(null) sends an explicit
      // null while never calling it leaves the field out.
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public Builder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public Builder text(String text) {
      this.text = Input.fromNullable(text);
      return this;
    }

    public Builder rating(Integer rating) {
      this.rating = Input.fromNullable(rating);
      return this;
    }

    public Builder type(String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder userIdInput(Input<String> userId) {
      // Accepts a prepared wrapper, such as Input.absent() to clear the field; a null wrapper
      // throws NullPointerException with the given message.
      this.userId = Utils.checkNotNull(userId, "userId == null");
      return this;
    }

    public Builder titleInput(Input<String> title) {
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    public Builder textInput(Input<String> text) {
      this.text = Utils.checkNotNull(text, "text == null");
      return this;
    }

    public Builder ratingInput(Input<Integer> rating) {
      this.rating = Utils.checkNotNull(rating, "rating == null");
      return this;
    }

    public Builder typeInput(Input<String> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public ReviewInput build() {
      // Throws NullPointerException with "productId == null" when productId was never set or was
      // set to null. The optional fields need no check.
      Utils.checkNotNull(productId, "productId == null");
      return new ReviewInput(productId, userId, title, text, rating, type);
    }
  }
}
