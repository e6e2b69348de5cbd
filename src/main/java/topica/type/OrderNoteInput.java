/*
 * Carries a note's text and an optional user ID as a GraphQL input object, built through its
 * Builder. Its marshaller runs for each element of OrderInput's note list. build() requires
 * content, and userId is written only when it was defined.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * A note attached to an order.
 */
public final class OrderNoteInput implements InputType {
  private final Input<String> userId;

  private final String content;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private; the Builder ensures userId is a non-null Input and content a non-null string.
   */
  OrderNoteInput(Input<String> userId, String content) {
    this.userId = userId;
    this.content = content;
  }

  public String userId() {
    return this.userId.value;
  }

  public String content() {
    return this.content;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // userId is omitted when absent and written as null when set to null; content follows and
        // is always written.
        if (userId.defined) {
          writer.writeString("userId", (String) userId.value);
        }
        writer.writeString("content", content);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Uses the same multiply-by-1000003-then-XOR scheme as the other inputs, and the result is
      // cached after the first call.
      int h = 1;
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= content.hashCode();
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
    if (o instanceof OrderNoteInput) {
      OrderNoteInput that = (OrderNoteInput) o;
      return this.userId.equals(that.userId)
       && this.content.equals(that.content);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> userId = Input.absent();

    private String content;

    Builder() {
    }

    /**
     * fromNullable marks userId defined even for null, so userId(null) sends an explicit null
     * rather than omitting the field.
     */
    public Builder userId(String userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder userIdInput(Input<String> userId) {
      this.userId = Utils.checkNotNull(userId, "userId == null");
      return this;
    }

    /**
     * content is the only required field; a userId that was never set stays absent and is left out
     * of the output.
     */
    public OrderNoteInput build() {
      Utils.checkNotNull(content, "content == null");
      return new OrderNoteInput(userId, content);
    }
  }
}
