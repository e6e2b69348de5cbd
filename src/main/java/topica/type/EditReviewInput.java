/*
 * Describes an edit to a review, with a required id and an optional title, text, rating and type;
 * unlike the entity variant it carries no sub-review list. marshaller() always writes reviewId as
 * an ID scalar and writes each optional field only when its Input is defined. Builder enforces the
 * id at build() time, and the built object caches its hash on first use.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class EditReviewInput implements InputType {
  private final String reviewId;

  private final Input<String> title;

  private final Input<String> text;

  private final Input<Integer> rating;

  /**
   * type is a plain string here, not an enum, so any value is passed through unchecked.
   */
  private final Input<String> type;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  EditReviewInput(String reviewId, Input<String> title, Input<String> text, Input<Integer> rating, Input<String> type) {
    this.reviewId = reviewId;
    this.title = title;
    this.text = text;
    this.rating = rating;
    this.type = type;
  }

  public String reviewId() {
    return this.reviewId;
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

  /**
   * Unwraps the Input, so an unset type and an explicitly null type both read back as null.
   */
  public String type() {
    return this.type.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // In objects made by build(), reviewId is non-null, so this write always carries a value.
        writer.writeCustom("reviewId", CustomType.ID, EditReviewInput.this.reviewId);
        if (EditReviewInput.this.title.defined) {
          writer.writeString("title", (String)EditReviewInput.this.title.value);
        }
        if (EditReviewInput.this.text.defined) {
          writer.writeString("text", (String)EditReviewInput.this.text.value);
        }
        if (EditReviewInput.this.rating.defined) {
          writer.writeInt("rating", (Integer)EditReviewInput.this.rating.value);
        }
        // Example: type("x") writes type with the value "x", and type(null) writes type with a
        // null value. With neither call, no type key is written.
        if (EditReviewInput.this.type.defined) {
          writer.writeString("type", (String)EditReviewInput.this.type.value);
        }
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Starting from 1, each of the five fields is folded in, in order, by multiplying by 1000003
      // and then XOR-ing in its hash; int overflow wraps.
      int h = 1;
      h *= 1000003;
      h ^= this.reviewId.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.text.hashCode();
      h *= 1000003;
      h ^= this.rating.hashCode();
      h *= 1000003;
      h ^= this.type.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof EditReviewInput) {
      EditReviewInput that = (EditReviewInput)o;
      return (this.reviewId.equals(that.reviewId) && this.title.equals(that.title) && this.text.equals(that.text) && this.rating.equals(that.rating) && this.type.equals(that.type));
    } 
    return false;
  }

  public static final class Builder {
    private String reviewId;

    private Input<String> title = Input.absent();

    private Input<String> text = Input.absent();

    private Input<Integer> rating = Input.absent();

    /**
     * All optional fields default to absent, so a builder given only reviewId produces an input
     * that writes just that one field.
     */
    private Input<String> type = Input.absent();

    Builder() {
    }

    public Builder reviewId(String reviewId) {
      this.reviewId = reviewId;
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

    /**
     * Accepts a prebuilt Input, such as Input.absent() to clear an earlier type() call; passing
     * null throws NullPointerException with the message "type == null".
     */
    public Builder typeInput(Input<String> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    /**
     * Only reviewId is checked, because every other field already has a non-null Input default.
     */
    public EditReviewInput build() {
      Utils.checkNotNull(this.reviewId, "reviewId == null");
      return new EditReviewInput(this.reviewId, this.title, this.text, this.rating, this.type);
    }
  }
}
