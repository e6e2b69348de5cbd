/*
 * Packages one part's answers as a GraphQL input object: a required part ID and an optional list
 * of AnswerInput objects. Its Builder rejects a null partId in build(). The marshaller writes the
 * answers list only when it is defined, delegating each element to that element's own marshaller.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * An input object representing a user's answers for one part of a question.
 * This object contains one part's ID and a list of answer objects.
 */
public final class PartAnswerInput implements InputType {
  private final String partId;

  private final Input<List<AnswerInput>> answers;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private; answers is never null because the Builder starts it absent and answersInput
   * rejects a null wrapper.
   */
  PartAnswerInput(String partId, Input<List<AnswerInput>> answers) {
    this.partId = partId;
    this.answers = answers;
  }

  public String partId() {
    return this.partId;
  }

  public List<AnswerInput> answers() {
    return this.answers.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      @SuppressWarnings({"unchecked", "rawtypes"})
      public void marshal(InputFieldWriter writer) throws IOException {
        // partId is always written first; build() has already ensured it is non-null.
        writer.writeString("partId", partId);
        // There are three outcomes. Absent leaves answers out; defined but null passes a null list
        // writer, so the field is null; a list writes each answer, with null entries written as
        // null objects rather than dropped.
        if (answers.defined) {
          writer.writeList("answers", answers.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (AnswerInput $item : answers.value) {
                writer.writeObject($item != null ? $item.marshaller() : null);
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
      // The hash is computed once and cached. A later change to the stored answers list would not
      // update it.
      int h = 1;
      h *= 1000003;
      h ^= partId.hashCode();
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
    if (o instanceof PartAnswerInput) {
      PartAnswerInput that = (PartAnswerInput) o;
      return this.partId.equals(that.partId)
       && this.answers.equals(that.answers);
    }
    return false;
  }

  public static final class Builder {
    private String partId;

    private Input<List<AnswerInput>> answers = Input.absent();

    Builder() {
    }

    public Builder partId(String partId) {
      this.partId = partId;
      return this;
    }

    /**
     * fromNullable makes answers(null) send an explicit null, whereas answersInput(Input.absent())
     * leaves the field out.
     */
    public Builder answers(List<AnswerInput> answers) {
      this.answers = Input.fromNullable(answers);
      return this;
    }

    public Builder answersInput(Input<List<AnswerInput>> answers) {
      this.answers = Utils.checkNotNull(answers, "answers == null");
      return this;
    }

    /**
     * Only partId is validated; the answers list and its contents are passed through as given.
     */
    public PartAnswerInput build() {
      Utils.checkNotNull(partId, "partId == null");
      return new PartAnswerInput(partId, answers);
    }
  }
}
