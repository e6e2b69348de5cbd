/*
 * Holds a GraphQL input object that pairs a required evaluation unit id with an optional list of
 * answer strings and an optional list of answer-bucket mappings. Instances are made through
 * Builder and serialized by marshaller. Builder starts the optional fields absent, and marshal
 * writes a field only when its Input is defined. A field left unset is therefore omitted, while
 * one set to null is sent as an explicit null. Equality and the memoized hash work on the Input
 * wrappers, not just their values.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class AnswerInput implements InputType {
  /**
   * Never null after build(), which checks it, so hashCode and equals call methods on it without a
   * null check.
   */
  private final String evaluationUnitId;

  private final Input<List<String>> answers;

  private final Input<List<AnswerBucketMapping>> answerMappings;

  /**
   * Memoized hash, stored before the volatile flag is set, so a thread that sees the flag set also
   * sees this value.
   */
  private volatile transient int $hashCode;
  private volatile transient boolean $hashCodeMemoized;

  AnswerInput(String evaluationUnitId, Input<List<String>> answers,
      Input<List<AnswerBucketMapping>> answerMappings) {
    this.evaluationUnitId = evaluationUnitId;
    this.answers = answers;
    this.answerMappings = answerMappings;
  }

  public String evaluationUnitId() {
    return this.evaluationUnitId;
  }

  public List<String> answers() {
    // Null both when answers was never set and when it was set to null.
    return this.answers.value;
  }

  public List<AnswerBucketMapping> answerMappings() {
    return this.answerMappings.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("evaluationUnitId", evaluationUnitId);
        // An absent field is skipped, so its key does not appear in the output at all.
        if (answers.defined) {
          // A defined null list is written as null; otherwise each answer is written in list
          // order.
          writer.writeList("answers", answers.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : answers.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (answerMappings.defined) {
          writer.writeList("answerMappings", answerMappings.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (AnswerBucketMapping $item : answerMappings.value) {
                // Each mapping writes its own nested object through its marshaller, and a null
                // element is written as a null object.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003, then XORs the next field's hash, and int overflow wraps.
      // The first step gives 1000003 before the XOR with evaluationUnitId's hash.
      int h = 1;
      h *= 1000003;
      h ^= evaluationUnitId.hashCode();
      h *= 1000003;
      h ^= answers.hashCode();
      h *= 1000003;
      h ^= answerMappings.hashCode();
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
    if (o instanceof AnswerInput) {
      AnswerInput that = (AnswerInput) o;
      return this.evaluationUnitId.equals(that.evaluationUnitId)
       && this.answers.equals(that.answers)
       && this.answerMappings.equals(that.answerMappings);
    }
    return false;
  }

  public static final class Builder {
    private String evaluationUnitId;

    private Input<List<String>> answers = Input.absent();

    private Input<List<AnswerBucketMapping>> answerMappings = Input.absent();

    Builder() {
    }

    public Builder evaluationUnitId(String evaluationUnitId) {
      this.evaluationUnitId = evaluationUnitId;
      return this;
    }

    public Builder answers(List<String> answers) {
      // fromNullable marks the field defined even for null, so answers(null) writes an explicit
      // null instead of omitting the key.
      this.answers = Input.fromNullable(answers);
      return this;
    }

    public Builder answerMappings(List<AnswerBucketMapping> answerMappings) {
      this.answerMappings = Input.fromNullable(answerMappings);
      return this;
    }

    public Builder answersInput(Input<List<String>> answers) {
      // Takes a prepared Input, for example Input.absent() to clear an earlier value; a null
      // wrapper throws.
      this.answers = Utils.<Input<List<String>>>checkNotNull(answers, "answers == null");
      return this;
    }

    public Builder answerMappingsInput(Input<List<AnswerBucketMapping>> answerMappings) {
      this.answerMappings = Utils.<Input<List<AnswerBucketMapping>>>checkNotNull(answerMappings, "answerMappings == null");
      return this;
    }

    public AnswerInput build() {
      // Throws with this message when evaluationUnitId is unset or was set to null.
      Utils.checkNotNull(evaluationUnitId, "evaluationUnitId == null");
      return new AnswerInput(evaluationUnitId, answers, answerMappings);
    }
  }
}
