/*
 * Holds an optional reaction type and an optional delete flag and turns them into input fields for
 * a GraphQL request. Instances come only from Builder, which starts both fields as absent. Each
 * setter replaces a field's wrapper, and build() passes both wrappers to the package-private
 * constructor. marshaller() then writes a field only when its wrapper is defined, so an unset
 * field is left out while one set to null is sent as null.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * All fields are Nullable, you can mutation by a subset of these fields.
 */
public final class ReactionInput implements InputType {
  private final Input<ReactionType> reactionType;

  private final Input<Boolean> deleteReaction;

  /**
   * Cached result of hashCode(), valid only after $hashCodeMemoized is set; both fields are
   * volatile so a value cached by one thread is visible to others.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ReactionInput(Input<ReactionType> reactionType, Input<Boolean> deleteReaction) {
    this.reactionType = reactionType;
    this.deleteReaction = deleteReaction;
  }

  /**
   * Like, dislike, ...
   */
  public ReactionType reactionType() {
    return this.reactionType.value;
  }

  public Boolean deleteReaction() {
    return this.deleteReaction.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (ReactionInput.this.reactionType.defined) {
          // Sends the enum's raw string rather than the constant name, so LIKE goes out as "like";
          // a defined null value is written as null.
          writer.writeString("reactionType", ReactionInput.this.reactionType.value !=null?ReactionInput.this.reactionType.value.rawValue():null);
        }
        if (ReactionInput.this.deleteReaction.defined) {
          writer.writeBoolean("deleteReaction", ReactionInput.this.deleteReaction.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The fields are final, so a hash computed once stays valid for the object's whole life.
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field, multiplies by 1000003 and XORs in that field's hash; the
      // first step gives 1 * 1000003 = 1000003 before reactionType's hash is mixed in, and int
      // overflow simply wraps.
      int h = 1;
      h *= 1000003;
      h ^= reactionType.hashCode();
      h *= 1000003;
      h ^= deleteReaction.hashCode();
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
    if (o instanceof ReactionInput) {
      ReactionInput that = (ReactionInput) o;
      // Compares the Input wrappers themselves, so equality follows Input.equals for both fields.
      return this.reactionType.equals(that.reactionType)
       && this.deleteReaction.equals(that.deleteReaction);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Both fields start absent, so any field not set before build() is left out of the marshalled
     * output.
     */
    private Input<ReactionType> reactionType = Input.absent();

    private Input<Boolean> deleteReaction = Input.absent();

    Builder() {
    }

    /**
     * Like, dislike, ...
     */
    public Builder reactionType(ReactionType reactionType) {
      // fromNullable marks the field as defined even when reactionType is null, so a null here is
      // sent as an explicit null instead of being omitted.
      this.reactionType = Input.fromNullable(reactionType);
      return this;
    }

    public Builder deleteReaction(Boolean deleteReaction) {
      this.deleteReaction = Input.fromNullable(deleteReaction);
      return this;
    }

    /**
     * Like, dislike, ...
     */
    public Builder reactionTypeInput(Input<ReactionType> reactionType) {
      // Takes a ready wrapper, so a caller can pass Input.absent() to unset the field again; a
      // null wrapper throws NullPointerException.
      this.reactionType = Utils.checkNotNull(reactionType, "reactionType == null");
      return this;
    }

    public Builder deleteReactionInput(Input<Boolean> deleteReaction) {
      this.deleteReaction = Utils.checkNotNull(deleteReaction, "deleteReaction == null");
      return this;
    }

    public ReactionInput build() {
      // No field is required, so build() never rejects what was set.
      return new ReactionInput(reactionType, deleteReaction);
    }
  }
}
