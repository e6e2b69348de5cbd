/*
 * Holds an account-info payload as an immutable GraphQL input object whose eight fields are all
 * optional, each wrapped in an Apollo Input so a field that was never set can be told apart from
 * one set to null. Callers fill a Builder and call build(). The builder starts every field as
 * absent. marshaller() later walks the instance and writes only the fields whose wrapper is
 * defined. Nested input objects are written through their own marshallers. equals and hashCode run
 * over the same eight wrappers, and the hash is computed once and then cached.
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
 * The constructor is package-private, so code outside topica.type can only obtain instances
 * through builder().build().
 */
public final class AccountInfoInput implements InputType {
  /**
   * Each Input wrapper carries a value plus a defined flag, and the marshaller checks that flag to
   * decide whether the key is emitted at all.
   */
  private final Input<String> contactEmail;

  private final Input<String> apdPayment;

  private final Input<String> apdSharedRevenue;

  private final Input<List<String>> biography;

  private final Input<String> taxCode;

  private final Input<IdentificationCardInput> identificationCard;

  private final Input<TeacherBankInput> bank;

  private final Input<TeacherRepresentationInput> representation;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true; transient keeps both cache fields out
   * of Java serialization.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * No checks happen here; the Builder guarantees non-null wrappers, which matters because equals,
   * hashCode and marshal dereference every field.
   */
  AccountInfoInput(Input<String> contactEmail, Input<String> apdPayment,
      Input<String> apdSharedRevenue, Input<List<String>> biography, Input<String> taxCode,
      Input<IdentificationCardInput> identificationCard, Input<TeacherBankInput> bank,
      Input<TeacherRepresentationInput> representation) {
    this.contactEmail = contactEmail;
    this.apdPayment = apdPayment;
    this.apdSharedRevenue = apdSharedRevenue;
    this.biography = biography;
    this.taxCode = taxCode;
    this.identificationCard = identificationCard;
    this.bank = bank;
    this.representation = representation;
  }

  /**
   * Returns null both when the field was never set and when it was set to null, so only the
   * marshaller sees the difference.
   */
  public String contactEmail() {
    return this.contactEmail.value;
  }

  public String apdPayment() {
    return this.apdPayment.value;
  }

  public String apdSharedRevenue() {
    return this.apdSharedRevenue.value;
  }

  public List<String> biography() {
    return this.biography.value;
  }

  public String taxCode() {
    return this.taxCode.value;
  }

  public IdentificationCardInput identificationCard() {
    return this.identificationCard.value;
  }

  public TeacherBankInput bank() {
    return this.bank.value;
  }

  public TeacherRepresentationInput representation() {
    return this.representation.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads this instance's fields when marshal runs, not when
    // marshaller() is called.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent wrapper omits the key entirely, while a defined one whose value is null writes
        // an explicit null. For example, builder().contactEmail(null) sends contactEmail: null,
        // but never calling the setter sends nothing.
        if (AccountInfoInput.this.contactEmail.defined) {
          writer.writeString("contactEmail", AccountInfoInput.this.contactEmail.value);
        }
        if (AccountInfoInput.this.apdPayment.defined) {
          writer.writeString("apdPayment", AccountInfoInput.this.apdPayment.value);
        }
        if (AccountInfoInput.this.apdSharedRevenue.defined) {
          writer.writeString("apdSharedRevenue", AccountInfoInput.this.apdSharedRevenue.value);
        }
        if (AccountInfoInput.this.biography.defined) {
          // A ListWriter is built only for a non-null list, and a defined null list is written as
          // a null value; the items themselves are written when the writer invokes write.
          writer.writeList("biography", AccountInfoInput.this.biography.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : AccountInfoInput.this.biography.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (AccountInfoInput.this.taxCode.defined) {
          writer.writeString("taxCode", AccountInfoInput.this.taxCode.value);
        }
        if (AccountInfoInput.this.identificationCard.defined) {
          // A nested input object is serialized by its own marshaller, so its optional-field rules
          // apply inside the nested object.
          writer.writeObject("identificationCard", AccountInfoInput.this.identificationCard.value != null ? AccountInfoInput.this.identificationCard.value.marshaller() : null);
        }
        if (AccountInfoInput.this.bank.defined) {
          writer.writeObject("bank", AccountInfoInput.this.bank.value != null ? AccountInfoInput.this.bank.value.marshaller() : null);
        }
        if (AccountInfoInput.this.representation.defined) {
          writer.writeObject("representation", AccountInfoInput.this.representation.value != null ? AccountInfoInput.this.representation.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // $hashCode is stored before the volatile flag is set, so a thread that sees the flag as true
    // also sees the finished hash. Two threads racing here just compute the same value twice,
    // since every field is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next wrapper's hash, with int overflow
      // simply wrapping, so field order changes the result.
      h *= 1000003;
      h ^= contactEmail.hashCode();
      h *= 1000003;
      h ^= apdPayment.hashCode();
      h *= 1000003;
      h ^= apdSharedRevenue.hashCode();
      h *= 1000003;
      h ^= biography.hashCode();
      h *= 1000003;
      h ^= taxCode.hashCode();
      h *= 1000003;
      h ^= identificationCard.hashCode();
      h *= 1000003;
      h ^= bank.hashCode();
      h *= 1000003;
      h ^= representation.hashCode();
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
    // instanceof is false for null, so equals(null) reaches the final return false.
    if (o instanceof AccountInfoInput) {
      AccountInfoInput that = (AccountInfoInput) o;
      // Wrappers are compared in the same order hashCode mixes them, stopping at the first
      // mismatch.
      return contactEmail.equals(that.contactEmail)
          && apdPayment.equals(that.apdPayment)
          && apdSharedRevenue.equals(that.apdSharedRevenue)
          && biography.equals(that.biography)
          && taxCode.equals(that.taxCode)
          && identificationCard.equals(that.identificationCard)
          && bank.equals(that.bank)
          && representation.equals(that.representation);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every builder field starts absent, so a built instance omits any field whose setter was
     * never called.
     */
    private Input<String> contactEmail = Input.absent();

    private Input<String> apdPayment = Input.absent();

    private Input<String> apdSharedRevenue = Input.absent();

    private Input<List<String>> biography = Input.absent();

    private Input<String> taxCode = Input.absent();

    private Input<IdentificationCardInput> identificationCard = Input.absent();

    private Input<TeacherBankInput> bank = Input.absent();

    private Input<TeacherRepresentationInput> representation = Input.absent();

    Builder() {
    }

    /**
     * Plain setters wrap with fromNullable, so passing null marks the field defined with a null
     * value rather than leaving it out.
     */
    public Builder contactEmail(String contactEmail) {
      this.contactEmail = Input.fromNullable(contactEmail);
      return this;
    }

    public Builder apdPayment(String apdPayment) {
      this.apdPayment = Input.fromNullable(apdPayment);
      return this;
    }

    public Builder apdSharedRevenue(String apdSharedRevenue) {
      this.apdSharedRevenue = Input.fromNullable(apdSharedRevenue);
      return this;
    }

    public Builder biography(List<String> biography) {
      this.biography = Input.fromNullable(biography);
      return this;
    }

    public Builder taxCode(String taxCode) {
      this.taxCode = Input.fromNullable(taxCode);
      return this;
    }

    public Builder identificationCard(IdentificationCardInput identificationCard) {
      this.identificationCard = Input.fromNullable(identificationCard);
      return this;
    }

    public Builder bank(TeacherBankInput bank) {
      this.bank = Input.fromNullable(bank);
      return this;
    }

    public Builder representation(TeacherRepresentationInput representation) {
      this.representation = Input.fromNullable(representation);
      return this;
    }

    /**
     * The Input-taking setters store the wrapper as given, which lets a caller pass Input.absent()
     * to undo an earlier set. Only a null wrapper is rejected, by checkNotNull with the quoted
     * message.
     */
    public Builder contactEmailInput(Input<String> contactEmail) {
      this.contactEmail = Utils.<Input<String>>checkNotNull(contactEmail, "contactEmail == null");
      return this;
    }

    public Builder apdPaymentInput(Input<String> apdPayment) {
      this.apdPayment = Utils.<Input<String>>checkNotNull(apdPayment, "apdPayment == null");
      return this;
    }

    public Builder apdSharedRevenueInput(Input<String> apdSharedRevenue) {
      this.apdSharedRevenue = Utils.<Input<String>>checkNotNull(apdSharedRevenue, "apdSharedRevenue == null");
      return this;
    }

    public Builder biographyInput(Input<List<String>> biography) {
      this.biography = Utils.<Input<List<String>>>checkNotNull(biography, "biography == null");
      return this;
    }

    public Builder taxCodeInput(Input<String> taxCode) {
      this.taxCode = Utils.<Input<String>>checkNotNull(taxCode, "taxCode == null");
      return this;
    }

    public Builder identificationCardInput(Input<IdentificationCardInput> identificationCard) {
      this.identificationCard = Utils.<Input<IdentificationCardInput>>checkNotNull(identificationCard, "identificationCard == null");
      return this;
    }

    public Builder bankInput(Input<TeacherBankInput> bank) {
      this.bank = Utils.<Input<TeacherBankInput>>checkNotNull(bank, "bank == null");
      return this;
    }

    public Builder representationInput(Input<TeacherRepresentationInput> representation) {
      this.representation = Utils.<Input<TeacherRepresentationInput>>checkNotNull(representation, "representation == null");
      return this;
    }

    /**
     * No field is required, so build() never fails. Each call returns a new instance over the
     * builder's current wrappers.
     */
    public AccountInfoInput build() {
      return new AccountInfoInput(contactEmail, apdPayment, apdSharedRevenue, biography, taxCode, identificationCard, bank, representation);
    }
  }
}
