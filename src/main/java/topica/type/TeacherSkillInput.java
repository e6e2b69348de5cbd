/*
 * Holds an optional skill id and name, built through the Builder and marshalled as up to two
 * string fields, each written only when defined.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class TeacherSkillInput implements InputType {
  private final Input<String> id;

  private final Input<String> name;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private; Builder.build() is the way in, and it never passes null Inputs.
   */
  TeacherSkillInput(Input<String> id, Input<String> name) {
    this.id = id;
    this.name = name;
  }

  public String id() {
    return this.id.value;
  }

  public String name() {
    return this.name.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped, so a builder given only name(...) writes a single name key.
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (name.defined) {
          writer.writeString("name", name.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // 1 times 1000003, XOR the id hash, times 1000003 again, XOR the name hash; the result is
      // cached because both fields are final.
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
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
    if (o instanceof TeacherSkillInput) {
      TeacherSkillInput that = (TeacherSkillInput) o;
      return this.id.equals(that.id)
       && this.name.equals(that.name);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<String> name = Input.absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    /**
     * Accepts a whole Input so callers can pass Input.absent() to drop the id from the output; a
     * null reference throws.
     */
    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public TeacherSkillInput build() {
      return new TeacherSkillInput(id, name);
    }
  }
}
