/*
 * Carries a teacher's bank account details and contract number as five optional string fields,
 * each wrapped in an Input. The Builder starts every field absent; marshaller() writes only
 * defined fields under their names in a fixed order, sending a field set to null as an explicit
 * null. equals and hashCode compare all five wrappers, and the hash is computed once and cached.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class TeacherBankInput implements InputType {
  private final Input<String> bankAccountNumber;

  private final Input<String> bankAccountHolder;

  private final Input<String> bankName;

  private final Input<String> bankBranch;

  private final Input<String> contractNumber;

  /**
   * Memoized hash, read only after $hashCodeMemoized is true; both are volatile and the flag is
   * written second, so a thread that sees the flag set also sees the stored value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private; reached through Builder.build(), which supplies a non-null Input for every
   * field.
   */
  TeacherBankInput(Input<String> bankAccountNumber, Input<String> bankAccountHolder, Input<String> bankName,
      Input<String> bankBranch, Input<String> contractNumber) {
    this.bankAccountNumber = bankAccountNumber;
    this.bankAccountHolder = bankAccountHolder;
    this.bankName = bankName;
    this.bankBranch = bankBranch;
    this.contractNumber = contractNumber;
  }

  public String bankAccountNumber() {
    return this.bankAccountNumber.value;
  }

  public String bankAccountHolder() {
    return this.bankAccountHolder.value;
  }

  public String bankName() {
    return this.bankName.value;
  }

  public String bankBranch() {
    return this.bankBranch.value;
  }

  public String contractNumber() {
    return this.contractNumber.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads the fields when marshal runs, not when marshaller() is
    // called; since the fields are final, both give the same values.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is skipped so its key is omitted entirely; for example, a builder that
        // only set bankName writes just that one key.
        if (bankAccountNumber.defined) {
          writer.writeString("bankAccountNumber", bankAccountNumber.value);
        }
        if (bankAccountHolder.defined) {
          writer.writeString("bankAccountHolder", bankAccountHolder.value);
        }
        if (bankName.defined) {
          writer.writeString("bankName", bankName.value);
        }
        if (bankBranch.defined) {
          writer.writeString("bankBranch", bankBranch.value);
        }
        if (contractNumber.defined) {
          writer.writeString("contractNumber", contractNumber.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same 1000003 multiply-then-XOR chain over the five fields in declaration order; reordering
      // these steps changes every hash value, though equal objects would still hash equally.
      int h = 1;
      h *= 1000003;
      h ^= bankAccountNumber.hashCode();
      h *= 1000003;
      h ^= bankAccountHolder.hashCode();
      h *= 1000003;
      h ^= bankName.hashCode();
      h *= 1000003;
      h ^= bankBranch.hashCode();
      h *= 1000003;
      h ^= contractNumber.hashCode();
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
    // Only another TeacherBankInput can be equal, and since the class is final no subclass
    // instance can reach this branch.
    if (o instanceof TeacherBankInput) {
      TeacherBankInput that = (TeacherBankInput) o;
      return this.bankAccountNumber.equals(that.bankAccountNumber)
       && this.bankAccountHolder.equals(that.bankAccountHolder)
       && this.bankName.equals(that.bankName)
       && this.bankBranch.equals(that.bankBranch)
       && this.contractNumber.equals(that.contractNumber);
    }
    return false;
  }

  /**
   * Mutable builder; each setter replaces one field and returns this for chaining, and build() can
   * be called repeatedly, each time capturing the current fields.
   */
  public static final class Builder {
    private Input<String> bankAccountNumber = Input.absent();

    private Input<String> bankAccountHolder = Input.absent();

    private Input<String> bankName = Input.absent();

    private Input<String> bankBranch = Input.absent();

    private Input<String> contractNumber = Input.absent();

    Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, so passing null marks the field as defined and
     * null, which marshals as an explicit null rather than leaving the key out.
     */
    public Builder bankAccountNumber(String bankAccountNumber) {
      this.bankAccountNumber = Input.fromNullable(bankAccountNumber);
      return this;
    }

    public Builder bankAccountHolder(String bankAccountHolder) {
      this.bankAccountHolder = Input.fromNullable(bankAccountHolder);
      return this;
    }

    public Builder bankName(String bankName) {
      this.bankName = Input.fromNullable(bankName);
      return this;
    }

    public Builder bankBranch(String bankBranch) {
      this.bankBranch = Input.fromNullable(bankBranch);
      return this;
    }

    public Builder contractNumber(String contractNumber) {
      this.contractNumber = Input.fromNullable(contractNumber);
      return this;
    }

    /**
     * Takes a ready Input, letting a caller pass Input.absent() to return the field to omitted; a
     * null reference throws with the message shown.
     */
    public Builder bankAccountNumberInput(Input<String> bankAccountNumber) {
      this.bankAccountNumber = Utils.checkNotNull(bankAccountNumber, "bankAccountNumber == null");
      return this;
    }

    public Builder bankAccountHolderInput(Input<String> bankAccountHolder) {
      this.bankAccountHolder = Utils.checkNotNull(bankAccountHolder, "bankAccountHolder == null");
      return this;
    }

    public Builder bankNameInput(Input<String> bankName) {
      this.bankName = Utils.checkNotNull(bankName, "bankName == null");
      return this;
    }

    public Builder bankBranchInput(Input<String> bankBranch) {
      this.bankBranch = Utils.checkNotNull(bankBranch, "bankBranch == null");
      return this;
    }

    public Builder contractNumberInput(Input<String> contractNumber) {
      this.contractNumber = Utils.checkNotNull(contractNumber, "contractNumber == null");
      return this;
    }

    public TeacherBankInput build() {
      return new TeacherBankInput(bankAccountNumber, bankAccountHolder, bankName, bankBranch, contractNumber);
    }
  }
}
