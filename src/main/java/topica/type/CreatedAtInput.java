/*
 * Holds an optional lower and upper DateTime bound, gte and lte, collected through Builder and
 * written out by marshaller() as input fields. Each bound is wrapped in an Apollo Input, which
 * keeps three states apart: never set (absent), set to null, and set to a value. The fields are
 * final once built, so hashCode() computes its result once and caches it.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CreatedAtInput implements InputType {
  private final Input<Object> gte;

  private final Input<Object> lte;

  /**
   * Cached hash, read only after $hashCodeMemoized is set; the fields it covers are final, so it
   * never needs recomputing.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CreatedAtInput(Input<Object> gte, Input<Object> lte) {
    this.gte = gte;
    this.lte = lte;
  }

  public Object gte() {
    return this.gte.value;
  }

  public Object lte() {
    return this.lte.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // A bound is written only when it was set: a bound set to null is still handed to the
        // writer with a null value, while an absent one produces no key at all.
        if (CreatedAtInput.this.gte.defined) {
          writer.writeCustom("gte", CustomType.DATETIME, (CreatedAtInput.this.gte.value != null) ? CreatedAtInput.this.gte.value : null);
        }
        if (CreatedAtInput.this.lte.defined) {
          writer.writeCustom("lte", CustomType.DATETIME, (CreatedAtInput.this.lte.value != null) ? CreatedAtInput.this.lte.value : null);
        }
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
      // field's hash; int overflow simply wraps.
      int h = 1;
      h *= 1000003;
      h ^= this.gte.hashCode();
      h *= 1000003;
      h ^= this.lte.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof CreatedAtInput) {
      CreatedAtInput that = (CreatedAtInput)o;
      return (this.gte.equals(that.gte) && this.lte.equals(that.lte));
    } 
    return false;
  }

  public static final class Builder {
    /**
     * Both bounds start absent, so if neither setter is called the built object writes no fields.
     */
    private Input<Object> gte = Input.absent();

    private Input<Object> lte = Input.absent();

    Builder() {
    }

    public Builder gte(Object gte) {
      this.gte = Input.fromNullable(gte);
      return this;
    }

    public Builder lte(Object lte) {
      this.lte = Input.fromNullable(lte);
      return this;
    }

    public Builder gteInput(Input<Object> gte) {
      this.gte = Utils.checkNotNull(gte, "gte == null");
      return this;
    }

    public Builder lteInput(Input<Object> lte) {
      this.lte = Utils.checkNotNull(lte, "lte == null");
      return this;
    }

    public CreatedAtInput build() {
      return new CreatedAtInput(this.gte, this.lte);
    }
  }
}
