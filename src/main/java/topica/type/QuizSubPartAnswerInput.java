/*
 * Carries the answers for one sub-part of a quiz part: a required subPartId and an optional list
 * of EvalAnswerInput. It is built through Builder and written through marshaller().
 * QuizPartAnswerInput holds lists of these in its subParts. The marshaller writes subPartId first,
 * then, when the list is defined, each answer through its own marshaller. The hash is computed on
 * the first call and cached in volatile fields.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class QuizSubPartAnswerInput implements InputType {
  private final String subPartId;

  /**
   * Absent unless a builder setter assigns it. A defined null list is written as null.
   */
  private final Input<List<EvalAnswerInput>> answers;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  QuizSubPartAnswerInput(String subPartId, Input<List<EvalAnswerInput>> answers) {
    this.subPartId = subPartId;
    this.answers = answers;
  }

  public String subPartId() {
    return this.subPartId;
  }

  public List<EvalAnswerInput> answers() {
    return this.answers.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("subPartId", QuizSubPartAnswerInput.this.subPartId);
        if (QuizSubPartAnswerInput.this.answers.defined) {
          // A ListWriter is built only for a non-null list. Items keep their list order, and a
          // null item becomes a null object.
          writer.writeList("answers", QuizSubPartAnswerInput.this.answers.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (EvalAnswerInput $item : (List<EvalAnswerInput>)QuizSubPartAnswerInput.this.answers.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  /**
   * Multiplies by 1000003 and XORs in subPartId, then repeats for answers. Because XOR is applied
   * after each multiply, swapping the field values changes the hash.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.subPartId.hashCode();
      h *= 1000003;
      h ^= this.answers.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public boolean equals(Object o2) {
    if (o2 == this)
      return true;
    if (o2 instanceof QuizSubPartAnswerInput) {
      QuizSubPartAnswerInput that = (QuizSubPartAnswerInput)o2;
      // Requires both the id and the answers wrapper to match. The id is non-null because build()
      // checks it.
      return (this.subPartId.equals(that.subPartId) && this.answers.equals(that.answers));
    }
    return false;
  }

  public static final class Builder {
    private String subPartId;

    private Input<List<EvalAnswerInput>> answers = Input.absent();

    Builder() {
    }

    public Builder subPartId(String subPartId) {
      this.subPartId = subPartId;
      return this;
    }

    /**
     * A null argument still produces a defined field, which is sent as null.
     */
    public Builder answers(List<EvalAnswerInput> answers) {
      this.answers = Input.fromNullable(answers);
      return this;
    }

    /**
     * Takes a ready-made wrapper, so Input.absent() restores omission. A null wrapper throws.
     */
    public Builder answersInput(Input<List<EvalAnswerInput>> answers) {
      this.answers = Utils.<Input<List<EvalAnswerInput>>>checkNotNull(answers, "answers == null");
      return this;
    }

    public QuizSubPartAnswerInput build() {
      // Throws when subPartId is missing. The answers may stay absent, in which case the
      // marshaller writes only the id.
      Utils.checkNotNull(this.subPartId, "subPartId == null");
      return new QuizSubPartAnswerInput(this.subPartId, this.answers);
    }
  }
}
