/*
 * Builds and serialises the GraphQL input object for one evaluation unit's answer: a required unit
 * id plus optional answer ids, answer-to-bucket mappings, nested sub-evaluations and a bucket id.
 * Callers fill a Builder, whose build() insists on the unit id, and the resulting immutable object
 * later hands the request writer a marshaller. Each optional field is held in an Apollo Input
 * wrapper, so the marshaller can tell a field that was never set, which it skips, from one set to
 * null, for which it passes null to the writer. Nested mappings and sub-evaluations delegate to
 * their own marshallers.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Representing an evaluation unit and its answer
 */
public final class EvalAnswerInput implements InputType {
  private final @NotNull String evaluationUnitId;

  private final @NotNull Input<List<String>> answers;

  private final @NotNull Input<List<AnswerBucketMapping>> answerMappings;

  private final @NotNull Input<List<SubEvaluationInput>> subEvaluations;

  private final @NotNull Input<String> bucketId;

  /**
   * Cached hash, filled on the first hashCode() call; it is written before the volatile flag
   * below, so a thread that sees the flag as true also sees the finished value.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  EvalAnswerInput(@NotNull String evaluationUnitId, @NotNull Input<List<String>> answers,
      @NotNull Input<List<AnswerBucketMapping>> answerMappings,
      @NotNull Input<List<SubEvaluationInput>> subEvaluations, @NotNull Input<String> bucketId) {
    this.evaluationUnitId = evaluationUnitId;
    this.answers = answers;
    this.answerMappings = answerMappings;
    this.subEvaluations = subEvaluations;
    this.bucketId = bucketId;
  }

  /**
   * The evaluation id
   */
  public @NotNull String evaluationUnitId() {
    return this.evaluationUnitId;
  }

  /**
   * An array of answer ids
   */
  public @Nullable List<String> answers() {
    // Returns null both when the field was never set and when it was set to null; only marshalling
    // tells the two cases apart.
    return this.answers.value;
  }

  public @Nullable List<AnswerBucketMapping> answerMappings() {
    return this.answerMappings.value;
  }

  public @Nullable List<SubEvaluationInput> subEvaluations() {
    return this.subEvaluations.value;
  }

  /**
   * bucket id
   */
  public @Nullable String bucketId() {
    return this.bucketId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally because the id is not wrapped in Input; build() has already
        // rejected null.
        writer.writeString("evaluationUnitId", evaluationUnitId);
        // An absent field is skipped entirely; a field defined as null passes null to the writer
        // instead of a ListWriter.
        if (answers.defined) {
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
                // Null elements inside the list become null items instead of calling their
                // marshaller.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (subEvaluations.defined) {
          writer.writeList("subEvaluations", subEvaluations.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (SubEvaluationInput $item : subEvaluations.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (bucketId.defined) {
          writer.writeString("bucketId", bucketId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed once and reused, so lists passed in must not be changed after the first
    // call.
    if (!hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash; starting from 1, a
      // first field hash of 0 leaves h at 1000003 before the next multiply, and because int
      // overflow wraps, the order of the fields affects the result.
      h *= 1000003;
      h ^= evaluationUnitId.hashCode();
      h *= 1000003;
      h ^= answers.hashCode();
      h *= 1000003;
      h ^= answerMappings.hashCode();
      h *= 1000003;
      h ^= subEvaluations.hashCode();
      h *= 1000003;
      h ^= bucketId.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EvalAnswerInput) {
      EvalAnswerInput that = (EvalAnswerInput) o;
      // Equality goes field by field through the Input wrappers and covers the same fields that
      // are hashed above, so equal objects hash alike.
      return this.evaluationUnitId.equals(that.evaluationUnitId)
       && this.answers.equals(that.answers)
       && this.answerMappings.equals(that.answerMappings)
       && this.subEvaluations.equals(that.subEvaluations)
       && this.bucketId.equals(that.bucketId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String evaluationUnitId;

    /**
     * Optional fields start absent, so anything not set is left out of the serialised input.
     */
    private @NotNull Input<List<String>> answers = Input.absent();

    private @NotNull Input<List<AnswerBucketMapping>> answerMappings = Input.absent();

    private @NotNull Input<List<SubEvaluationInput>> subEvaluations = Input.absent();

    private @NotNull Input<String> bucketId = Input.absent();

    Builder() {
    }

    /**
     * The evaluation id
     */
    public Builder evaluationUnitId(@NotNull String evaluationUnitId) {
      this.evaluationUnitId = evaluationUnitId;
      return this;
    }

    /**
     * An array of answer ids
     */
    public Builder answers(@Nullable List<String> answers) {
      // Input.fromNullable marks the field as defined even for null, so passing null here still
      // counts as setting the field.
      this.answers = Input.fromNullable(answers);
      return this;
    }

    public Builder answerMappings(@Nullable List<AnswerBucketMapping> answerMappings) {
      this.answerMappings = Input.fromNullable(answerMappings);
      return this;
    }

    public Builder subEvaluations(@Nullable List<SubEvaluationInput> subEvaluations) {
      this.subEvaluations = Input.fromNullable(subEvaluations);
      return this;
    }

    /**
     * bucket id
     */
    public Builder bucketId(@Nullable String bucketId) {
      this.bucketId = Input.fromNullable(bucketId);
      return this;
    }

    /**
     * An array of answer ids
     */
    public Builder answersInput(@NotNull Input<List<String>> answers) {
      // Takes the wrapper directly, which lets a caller pass Input.absent() to undo an earlier
      // setter; a null wrapper throws NullPointerException.
      this.answers = Utils.checkNotNull(answers, "answers == null");
      return this;
    }

    public Builder answerMappingsInput(
        @NotNull Input<List<AnswerBucketMapping>> answerMappings) {
      this.answerMappings = Utils.checkNotNull(answerMappings, "answerMappings == null");
      return this;
    }

    public Builder subEvaluationsInput(@NotNull Input<List<SubEvaluationInput>> subEvaluations) {
      this.subEvaluations = Utils.checkNotNull(subEvaluations, "subEvaluations == null");
      return this;
    }

    /**
     * bucket id
     */
    public Builder bucketIdInput(@NotNull Input<String> bucketId) {
      this.bucketId = Utils.checkNotNull(bucketId, "bucketId == null");
      return this;
    }

    public EvalAnswerInput build() {
      // This is the only required field: building without evaluationUnitId fails here with
      // NullPointerException instead of later, at marshalling time.
      Utils.checkNotNull(evaluationUnitId, "evaluationUnitId == null");
      return new EvalAnswerInput(evaluationUnitId, answers, answerMappings, subEvaluations, bucketId);
    }
  }
}
