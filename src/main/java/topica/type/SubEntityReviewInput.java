/*
 * Rates one part of a review, such as the teacher or the materials, as GraphQL input. It holds a
 * required sub-entity type, an int rating and an optional sub-entity id. build() rejects a missing
 * type. The rating is a primitive, so it cannot be absent and is 0 if never set. marshaller()
 * always writes the type's raw string and the rating, and writes the id only when its wrapper is
 * defined.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Sub entity input
 */
public final class SubEntityReviewInput implements InputType {
  private final ReviewSubEntityType subEntityType;

  /**
   * A primitive int, so it is compared with == and XORed into the hash directly.
   */
  private final int rating;

  private final Input<String> subEntityId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  SubEntityReviewInput(ReviewSubEntityType subEntityType, int rating, Input<String> subEntityId) {
    this.subEntityType = subEntityType;
    this.rating = rating;
    this.subEntityId = subEntityId;
  }

  /**
   * Enum of subEntityType
   */
  public ReviewSubEntityType subEntityType() {
    return this.subEntityType;
  }

  /**
   * Rating subEnity
   */
  public int rating() {
    return this.rating;
  }

  public String subEntityId() {
    return this.subEntityId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Uses rawValue(), so TECH_SUPPORT is sent as "tech_support"; the type is non-null because
        // build() checked it.
        writer.writeString("subEntityType", SubEntityReviewInput.this.subEntityType.rawValue());
        writer.writeInt("rating", SubEntityReviewInput.this.rating);
        if (SubEntityReviewInput.this.subEntityId.defined) {
          writer.writeString("subEntityId", SubEntityReviewInput.this.subEntityId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= subEntityType.hashCode();
      h *= 1000003;
      // The int is XORed in as it is, since a primitive has no hashCode(); a rating of 4 flips bit
      // 2 of the running value.
      h ^= rating;
      h *= 1000003;
      h ^= subEntityId.hashCode();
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
    if (o instanceof SubEntityReviewInput) {
      SubEntityReviewInput that = (SubEntityReviewInput) o;
      // The type uses enum equality, the rating uses primitive comparison and the id compares its
      // Input wrapper.
      return this.subEntityType.equals(that.subEntityType)
       && this.rating == that.rating
       && this.subEntityId.equals(that.subEntityId);
    }
    return false;
  }

  public static final class Builder {
    private ReviewSubEntityType subEntityType;

    /**
     * Stays 0 unless rating() is called; build() does not check it, so an unset rating is sent as
     * 0.
     */
    private int rating;

    private Input<String> subEntityId = Input.absent();

    Builder() {
    }

    /**
     * Enum of subEntityType
     */
    public Builder subEntityType(ReviewSubEntityType subEntityType) {
      this.subEntityType = subEntityType;
      return this;
    }

    /**
     * Rating subEnity
     */
    public Builder rating(int rating) {
      // Any int is accepted; no range is enforced here.
      this.rating = rating;
      return this;
    }

    public Builder subEntityId(String subEntityId) {
      // fromNullable marks the id as defined even for null, so subEntityId(null) sends an explicit
      // null.
      this.subEntityId = Input.fromNullable(subEntityId);
      return this;
    }

    public Builder subEntityIdInput(Input<String> subEntityId) {
      this.subEntityId = Utils.checkNotNull(subEntityId, "subEntityId == null");
      return this;
    }

    public SubEntityReviewInput build() {
      // Only the enum is checked; the rating, being a primitive, can never be null.
      Utils.checkNotNull(subEntityType, "subEntityType == null");
      return new SubEntityReviewInput(subEntityType, rating, subEntityId);
    }
  }
}
