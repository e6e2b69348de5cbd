/*
 * Holds an optional evaluation unit id and an optional list of answer strings, built through the
 * nested Builder and written out as named input fields by marshaller(). Each field is an Input
 * that is either absent, so its key is left out of the output, or defined, possibly with a null
 * value that is written as an explicit null. equals and hashCode compare the two Input wrappers,
 * and the hash is cached after its first computation.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class SubEvaluationInput implements InputType {
  private final Input<String> evaluationUnitId;

  private final Input<List<String>> answers;

  /**
   * Cached hash, read only once $hashCodeMemoized is true; the flag is written after this value,
   * so a reader that sees the flag set also sees the finished hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside topica.type gets instances only from builder(), and the
   * Builder never passes a null Input.
   */
  SubEvaluationInput(Input<String> evaluationUnitId, Input<List<String>> answers) {
    this.evaluationUnitId = evaluationUnitId;
    this.answers = answers;
  }

  /**
   * id của Evaluation Unit
   */
  public String evaluationUnitId() {
    return this.evaluationUnitId.value;
  }

  public List<String> answers() {
    // Returns null both when answers is absent and when it was set to null; the getter cannot tell
    // those cases apart.
    return this.answers.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (evaluationUnitId.defined) {
          writer.writeString("evaluationUnitId", evaluationUnitId.value);
        }
        if (answers.defined) {
          // A defined but null list is written as an explicit null list; otherwise each item is
          // written in list order, and an empty list yields an empty list.
          writer.writeList("answers", answers.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : answers.value) {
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
    if (!$hashCodeMemoized) {
      // Starts at 1, multiplies by 1000003 and XORs in each field hash: after the first step h is
      // 1000003 XOR the id hash, and the next multiply wraps around on int overflow. The list's
      // hash is taken at the first call and then cached.
      int h = 1;
      h *= 1000003;
      h ^= evaluationUnitId.hashCode();
      h *= 1000003;
      h ^= answers.hashCode();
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
    if (o instanceof SubEvaluationInput) {
      SubEvaluationInput that = (SubEvaluationInput) o;
      return this.evaluationUnitId.equals(that.evaluationUnitId)
       && this.answers.equals(that.answers);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> evaluationUnitId = Input.absent();

    private Input<List<String>> answers = Input.absent();

    Builder() {
    }

    /**
     * id của Evaluation Unit
     */
    public Builder evaluationUnitId(String evaluationUnitId) {
      this.evaluationUnitId = Input.fromNullable(evaluationUnitId);
      return this;
    }

    /**
     * Input.fromNullable keeps a null argument as a defined null, so answers(null) sends an
     * explicit null instead of omitting the key.
     */
    public Builder answers(List<String> answers) {
      this.answers = Input.fromNullable(answers);
      return this;
    }

    public Builder evaluationUnitIdInput(Input<String> evaluationUnitId) {
      this.evaluationUnitId = Utils.checkNotNull(evaluationUnitId, "evaluationUnitId == null");
      return this;
    }

    public Builder answersInput(Input<List<String>> answers) {
      this.answers = Utils.checkNotNull(answers, "answers == null");
      return this;
    }

    public SubEvaluationInput build() {
      return new SubEvaluationInput(evaluationUnitId, answers);
    }
  }
}
