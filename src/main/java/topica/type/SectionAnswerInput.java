/*
 * Packs the answers for one section as GraphQL input: a required section id and an optional list
 * of part answers. Builder starts the list as absent, and build() rejects a missing section id.
 * When marshalled, the list is written element by element. Each element delegates to its own
 * PartAnswerInput marshaller, so nested input objects are written in turn.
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
 * Input of answer in single section
 */
public final class SectionAnswerInput implements InputType {
  private final String sectionId;

  /**
   * Wrapped in Input so that an unset list, which is omitted, differs from a list explicitly set
   * to null.
   */
  private final Input<List<PartAnswerInput>> parts;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  SectionAnswerInput(String sectionId, Input<List<PartAnswerInput>> parts) {
    this.sectionId = sectionId;
    this.parts = parts;
  }

  /**
   * Section ID
   */
  public String sectionId() {
    return this.sectionId;
  }

  /**
   * Array of parts
   */
  public List<PartAnswerInput> parts() {
    // Returns null both when the list was never set and when it was set to null; the wrapper's
    // defined flag is what tells them apart.
    return this.parts.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("sectionId", SectionAnswerInput.this.sectionId);
        if (SectionAnswerInput.this.parts.defined) {
          // A defined but null list is written as null. Otherwise an anonymous ListWriter is
          // handed over, and the writer calls it to emit the items.
          writer.writeList("parts", SectionAnswerInput.this.parts.value !=null?new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PartAnswerInput $item : SectionAnswerInput.this.parts.value) {
                // Null elements are written as null objects, and others contribute their own
                // marshaller; a two-item list yields two writeObject calls.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          }:null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= sectionId.hashCode();
      h *= 1000003;
      // Hashes the Input wrapper rather than the list, so the result follows Input.hashCode.
      h ^= parts.hashCode();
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
    if (o instanceof SectionAnswerInput) {
      SectionAnswerInput that = (SectionAnswerInput) o;
      return this.sectionId.equals(that.sectionId)
       && this.parts.equals(that.parts);
    }
    return false;
  }

  public static final class Builder {
    private String sectionId;

    private Input<List<PartAnswerInput>> parts = Input.absent();

    Builder() {
    }

    /**
     * Section ID
     */
    public Builder sectionId(String sectionId) {
      this.sectionId = sectionId;
      return this;
    }

    /**
     * Array of parts
     */
    public Builder parts(List<PartAnswerInput> parts) {
      // fromNullable marks the list as defined even when parts is null, so parts(null) sends an
      // explicit null.
      this.parts = Input.fromNullable(parts);
      return this;
    }

    /**
     * Array of parts
     */
    public Builder partsInput(Input<List<PartAnswerInput>> parts) {
      this.parts = Utils.checkNotNull(parts, "parts == null");
      return this;
    }

    public SectionAnswerInput build() {
      // Only sectionId is required; a null here throws NullPointerException with "sectionId ==
      // null".
      Utils.checkNotNull(sectionId, "sectionId == null");
      return new SectionAnswerInput(sectionId, parts);
    }
  }
}
