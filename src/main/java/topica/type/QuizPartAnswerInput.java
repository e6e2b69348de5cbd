/*
 * Holds the answers for one quiz part as a GraphQL input object: a required part id plus optional
 * lists of answers and of sub-part answers. Builder.build() rejects a null partId. marshaller()
 * always writes partId and writes each list only when it is defined. It hands every element to
 * that element's own marshaller, so the nested inputs are written recursively.
 * QuizSectionAnswerInput holds lists of these parts, and each QuizSubPartAnswerInput in subParts
 * carries its own answers list.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class QuizPartAnswerInput implements InputType {
  private final String partId;

  /**
   * Absent by default. A defined list whose value is null is written as null instead of being left
   * out.
   */
  private final Input<List<EvalAnswerInput>> answers;

  private final Input<List<QuizSubPartAnswerInput>> subParts;

  /**
   * Cached hash, published through the volatile flag below once it is stored.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  QuizPartAnswerInput(String partId, Input<List<EvalAnswerInput>> answers,
      Input<List<QuizSubPartAnswerInput>> subParts) {
    this.partId = partId;
    this.answers = answers;
    this.subParts = subParts;
  }

  public String partId() {
    return this.partId;
  }

  public List<EvalAnswerInput> answers() {
    return this.answers.value;
  }

  public List<QuizSubPartAnswerInput> subParts() {
    return this.subParts.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("partId", QuizPartAnswerInput.this.partId);
        if (QuizPartAnswerInput.this.answers.defined) {
          // The ListWriter is created only for a non-null list. It walks the list in order and
          // writes each element through its marshaller, passing null for a null element. For
          // example, [a, null] yields two items, the second of them null.
          writer.writeList("answers", QuizPartAnswerInput.this.answers.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EvalAnswerInput $item : (List<EvalAnswerInput>)QuizPartAnswerInput.this.answers.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (QuizPartAnswerInput.this.subParts.defined) {
          writer.writeList("subParts", QuizPartAnswerInput.this.subParts.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QuizSubPartAnswerInput $item : (List<QuizSubPartAnswerInput>)QuizPartAnswerInput.this.subParts.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  /**
   * Same scheme as the other inputs: start at 1, then for partId, answers and subParts in that
   * order, multiply by 1000003 and XOR in the field's hash. The result is computed once and then
   * reused.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.partId.hashCode();
      h *= 1000003;
      h ^= this.answers.hashCode();
      h *= 1000003;
      h ^= this.subParts.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public boolean equals(Object o2) {
    if (o2 == this)
      return true;
    if (o2 instanceof QuizPartAnswerInput) {
      QuizPartAnswerInput that = (QuizPartAnswerInput)o2;
      // partId is non-null after build(), so calling equals on it cannot throw. The lists are
      // compared through their Input wrappers.
      return (this.partId.equals(that.partId) && this.answers.equals(that.answers) && this.subParts.equals(that.subParts));
    }
    return false;
  }

  public static final class Builder {
    private String partId;

    private Input<List<EvalAnswerInput>> answers = Input.absent();

    private Input<List<QuizSubPartAnswerInput>> subParts = Input.absent();

    Builder() {
    }

    public Builder partId(String partId) {
      this.partId = partId;
      return this;
    }

    /**
     * A null list still marks the field defined, so it is sent as null.
     */
    public Builder answers(List<EvalAnswerInput> answers) {
      this.answers = Input.fromNullable(answers);
      return this;
    }

    public Builder subParts(List<QuizSubPartAnswerInput> subParts) {
      this.subParts = Input.fromNullable(subParts);
      return this;
    }

    /**
     * Pass Input.absent() here to leave answers out again after answers(...) was called.
     */
    public Builder answersInput(Input<List<EvalAnswerInput>> answers) {
      this.answers = Utils.<Input<List<EvalAnswerInput>>>checkNotNull(answers, "answers == null");
      return this;
    }

    public Builder subPartsInput(Input<List<QuizSubPartAnswerInput>> subParts) {
      this.subParts = Utils.<Input<List<QuizSubPartAnswerInput>>>checkNotNull(subParts, "subParts == null");
      return this;
    }

    public QuizPartAnswerInput build() {
      // Throws when partId was never set or was set to null. Both lists may stay absent.
      Utils.checkNotNull(this.partId, "partId == null");
      return new QuizPartAnswerInput(this.partId, this.answers, this.subParts);
    }
  }
}
