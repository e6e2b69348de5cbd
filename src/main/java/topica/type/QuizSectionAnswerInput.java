/*
 * Holds one quiz section's answers as a GraphQL input object: a required sectionId and an optional
 * list of part answers. It sits above QuizPartAnswerInput. Marshalling writes sectionId, then, if
 * parts is defined, each part through its own marshaller, which in turn writes that part's answers
 * and sub-parts. Instances come from Builder.build(), which requires sectionId.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class QuizSectionAnswerInput implements InputType {
  private final String sectionId;

  /**
   * Optional list. When absent, the key is left out. When defined with a null value, null is sent.
   */
  private final Input<List<QuizPartAnswerInput>> parts;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  QuizSectionAnswerInput(String sectionId, Input<List<QuizPartAnswerInput>> parts) {
    this.sectionId = sectionId;
    this.parts = parts;
  }

  public String sectionId() {
    return this.sectionId;
  }

  public List<QuizPartAnswerInput> parts() {
    return this.parts.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("sectionId", QuizSectionAnswerInput.this.sectionId);
        if (QuizSectionAnswerInput.this.parts.defined) {
          // An empty list is written as an empty list, and a null item inside it is written as a
          // null object.
          writer.writeList("parts", QuizSectionAnswerInput.this.parts.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QuizPartAnswerInput $item : (List<QuizPartAnswerInput>)QuizSectionAnswerInput.this.parts.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  /**
   * Starts at 1, and for each field multiplies by 1000003 with wraparound, then XORs in the
   * field's hash. The result is stored on the first call and reused afterwards.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.sectionId.hashCode();
      h *= 1000003;
      h ^= this.parts.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public boolean equals(Object o2) {
    if (o2 == this)
      return true;
    if (o2 instanceof QuizSectionAnswerInput) {
      QuizSectionAnswerInput that = (QuizSectionAnswerInput)o2;
      return (this.sectionId.equals(that.sectionId) && this.parts.equals(that.parts));
    }
    return false;
  }

  public static final class Builder {
    private String sectionId;

    private Input<List<QuizPartAnswerInput>> parts = Input.absent();

    Builder() {
    }

    public Builder sectionId(String sectionId) {
      this.sectionId = sectionId;
      return this;
    }

    /**
     * Wraps with fromNullable, so even parts(null) makes the field defined.
     */
    public Builder parts(List<QuizPartAnswerInput> parts) {
      this.parts = Input.fromNullable(parts);
      return this;
    }

    /**
     * Accepts a prepared wrapper, such as Input.absent() to unset parts. A null wrapper is
     * rejected with an exception.
     */
    public Builder partsInput(Input<List<QuizPartAnswerInput>> parts) {
      this.parts = Utils.<Input<List<QuizPartAnswerInput>>>checkNotNull(parts, "parts == null");
      return this;
    }

    public QuizSectionAnswerInput build() {
      // sectionId is the only field checked. It must be non-null because hashCode and equals call
      // methods on it directly.
      Utils.checkNotNull(this.sectionId, "sectionId == null");
      return new QuizSectionAnswerInput(this.sectionId, this.parts);
    }
  }
}
