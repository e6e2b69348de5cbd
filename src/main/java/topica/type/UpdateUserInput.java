/*
 * Pairs an optional user id with an optional nested UserInput holding the data to apply, built
 * through the Builder. marshaller() writes the id as a string and hands the nested object to the
 * UserInput's own marshaller, so the user fields sit under a single key.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateUserInput implements InputType {
  private final Input<String> userId;

  private final Input<UserInput> user;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private; Builder.build() supplies both Inputs and never null ones.
   */
  UpdateUserInput(Input<String> userId, Input<UserInput> user) {
    this.userId = userId;
    this.user = user;
  }

  /**
   * ID của người dùng sẽ cập nhật thông tin
   */
  public String userId() {
    return this.userId.value;
  }

  /**
   * Dữ liệu người dùng sẽ cập nhật
   */
  public UserInput user() {
    return this.user.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (userId.defined) {
          writer.writeString("userId", userId.value);
        }
        if (user.defined) {
          // A defined null user is written as an explicit null object; otherwise the nested
          // UserInput supplies its own marshaller for the object's fields.
          writer.writeObject("user", user.value != null ? user.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // The user part comes through the user Input's hashCode, taken at the first call and then
      // cached with the rest.
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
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
    if (o instanceof UpdateUserInput) {
      UpdateUserInput that = (UpdateUserInput) o;
      return this.userId.equals(that.userId)
       && this.user.equals(that.user);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> userId = Input.absent();

    private Input<UserInput> user = Input.absent();

    Builder() {
    }

    /**
     * ID của người dùng sẽ cập nhật thông tin
     */
    public Builder userId(String userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    /**
     * Dữ liệu người dùng sẽ cập nhật
     */
    public Builder user(UserInput user) {
      // fromNullable keeps null as a defined null, so user(null) sends an explicit null object
      // rather than omitting the key.
      this.user = Input.fromNullable(user);
      return this;
    }

    public Builder userIdInput(Input<String> userId) {
      this.userId = Utils.checkNotNull(userId, "userId == null");
      return this;
    }

    /**
     * Takes the Input directly; Input.absent() leaves the user key out, and a null reference
     * throws.
     */
    public Builder userInput(Input<UserInput> user) {
      this.user = Utils.checkNotNull(user, "user == null");
      return this;
    }

    public UpdateUserInput build() {
      return new UpdateUserInput(userId, user);
    }
  }
}
