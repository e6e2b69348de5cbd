/*
 * Maps one answer option to a list of bucket ids as a GraphQL input object. optionId is required
 * and checked by build(). bucketIds is optional and wrapped in Input, so the marshaller writes it
 * only when defined, and a defined null list is written as null. equals and a cached hashCode
 * cover both fields.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class AnswerBucketMapping implements InputType {
  /**
   * Required: the Builder refuses to build while this is null, and hashCode calls
   * optionId.hashCode() directly.
   */
  private final String optionId;

  private final Input<List<String>> bucketIds;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  AnswerBucketMapping(String optionId, Input<List<String>> bucketIds) {
    this.optionId = optionId;
    this.bucketIds = bucketIds;
  }

  public String optionId() {
    return this.optionId;
  }

  public List<String> bucketIds() {
    // Returns null both when bucketIds was never set and when it was explicitly set to null.
    return this.bucketIds.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("optionId", AnswerBucketMapping.this.optionId);
        if (AnswerBucketMapping.this.bucketIds.defined) {
          // A defined non-null list is written item by item; a defined null list writes null for
          // the key.
          writer.writeList("bucketIds", AnswerBucketMapping.this.bucketIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : AnswerBucketMapping.this.bucketIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is stored before the volatile flag is set, so a reader that sees the flag also sees
    // the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Worked case with optionId "a" (hash 97): h goes from 1 to 1000003, then 1000003 ^ 97 =
      // 999970. That result is multiplied by 1000003 with int wraparound before the bucketIds
      // wrapper's hash is XORed in.
      h *= 1000003;
      h ^= optionId.hashCode();
      h *= 1000003;
      h ^= bucketIds.hashCode();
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
    if (o instanceof AnswerBucketMapping) {
      AnswerBucketMapping that = (AnswerBucketMapping) o;
      return optionId.equals(that.optionId)
          && bucketIds.equals(that.bucketIds);
    }
    return false;
  }

  public static final class Builder {
    private String optionId;

    /**
     * Starts absent, so bucketIds is omitted from the request unless a setter is called.
     */
    private Input<List<String>> bucketIds = Input.absent();

    Builder() {
    }

    public Builder optionId(String optionId) {
      this.optionId = optionId;
      return this;
    }

    /**
     * fromNullable makes a null argument an explicit null, not an omission.
     */
    public Builder bucketIds(List<String> bucketIds) {
      this.bucketIds = Input.fromNullable(bucketIds);
      return this;
    }

    public Builder bucketIdsInput(Input<List<String>> bucketIds) {
      this.bucketIds = Utils.<Input<List<String>>>checkNotNull(bucketIds, "bucketIds == null");
      return this;
    }

    public AnswerBucketMapping build() {
      // Fails with "optionId == null" if optionId was never set or was set to null.
      Utils.checkNotNull(optionId, "optionId == null");
      return new AnswerBucketMapping(optionId, bucketIds);
    }
  }
}
