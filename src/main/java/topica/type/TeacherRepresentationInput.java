/*
 * Gathers a teacher's company identity, contact details and related links as nine optional string
 * fields. Callers fill them through the Builder, whose fields start absent, and build() hands them
 * to the package-private constructor. marshaller() later writes each defined field by name in
 * declaration order, while equals and hashCode compare all nine Input wrappers and the hash is
 * cached after its first computation.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class TeacherRepresentationInput implements InputType {
  private final Input<String> companyName;

  private final Input<String> companyTaxId;

  private final Input<String> companyAddress;

  private final Input<String> contactPerson;

  private final Input<String> contactEmail;

  private final Input<String> contactPhone;

  private final Input<String> businessLicenseUrl;

  private final Input<String> relatedUrl;

  private final Input<String> representative;

  /**
   * Cached hash and its flag; the flag is written after the value, so a reader seeing it true sees
   * the finished hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the Inputs as given; each is non-null when it comes from the Builder, and an absent
   * Input stays absent rather than being turned into null.
   */
  TeacherRepresentationInput(Input<String> companyName, Input<String> companyTaxId, Input<String> companyAddress,
      Input<String> contactPerson, Input<String> contactEmail, Input<String> contactPhone,
      Input<String> businessLicenseUrl, Input<String> relatedUrl, Input<String> representative) {
    this.companyName = companyName;
    this.companyTaxId = companyTaxId;
    this.companyAddress = companyAddress;
    this.contactPerson = contactPerson;
    this.contactEmail = contactEmail;
    this.contactPhone = contactPhone;
    this.businessLicenseUrl = businessLicenseUrl;
    this.relatedUrl = relatedUrl;
    this.representative = representative;
  }

  public String companyName() {
    // Like every getter here, returns null both for an absent field and for one set to null.
    return this.companyName.value;
  }

  public String companyTaxId() {
    return this.companyTaxId.value;
  }

  public String companyAddress() {
    return this.companyAddress.value;
  }

  public String contactPerson() {
    return this.contactPerson.value;
  }

  public String contactEmail() {
    return this.contactEmail.value;
  }

  public String contactPhone() {
    return this.contactPhone.value;
  }

  public String businessLicenseUrl() {
    return this.businessLicenseUrl.value;
  }

  public String relatedUrl() {
    return this.relatedUrl.value;
  }

  public String representative() {
    return this.representative.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Writes at most nine keys; a field left at its builder default never appears, while one set
    // through a plain setter appears even if its value is null.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each check reads the defined flag, not the value, so a defined null still reaches
        // writeString.
        if (companyName.defined) {
          writer.writeString("companyName", companyName.value);
        }
        if (companyTaxId.defined) {
          writer.writeString("companyTaxId", companyTaxId.value);
        }
        if (companyAddress.defined) {
          writer.writeString("companyAddress", companyAddress.value);
        }
        if (contactPerson.defined) {
          writer.writeString("contactPerson", contactPerson.value);
        }
        if (contactEmail.defined) {
          writer.writeString("contactEmail", contactEmail.value);
        }
        if (contactPhone.defined) {
          writer.writeString("contactPhone", contactPhone.value);
        }
        // URLs are written as plain strings; no format check happens here.
        if (businessLicenseUrl.defined) {
          writer.writeString("businessLicenseUrl", businessLicenseUrl.value);
        }
        if (relatedUrl.defined) {
          writer.writeString("relatedUrl", relatedUrl.value);
        }
        if (representative.defined) {
          writer.writeString("representative", representative.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds the nine field hashes in declaration order: h starts at 1, becomes 1000003 before
      // the first XOR, and each later multiply by 1000003 wraps around within int range.
      int h = 1;
      h *= 1000003;
      h ^= companyName.hashCode();
      h *= 1000003;
      h ^= companyTaxId.hashCode();
      h *= 1000003;
      h ^= companyAddress.hashCode();
      h *= 1000003;
      h ^= contactPerson.hashCode();
      h *= 1000003;
      h ^= contactEmail.hashCode();
      h *= 1000003;
      h ^= contactPhone.hashCode();
      h *= 1000003;
      h ^= businessLicenseUrl.hashCode();
      h *= 1000003;
      h ^= relatedUrl.hashCode();
      h *= 1000003;
      h ^= representative.hashCode();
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
    // Compares all nine wrappers with short-circuit &&, stopping at the first field that differs.
    if (o instanceof TeacherRepresentationInput) {
      TeacherRepresentationInput that = (TeacherRepresentationInput) o;
      return this.companyName.equals(that.companyName)
       && this.companyTaxId.equals(that.companyTaxId)
       && this.companyAddress.equals(that.companyAddress)
       && this.contactPerson.equals(that.contactPerson)
       && this.contactEmail.equals(that.contactEmail)
       && this.contactPhone.equals(that.contactPhone)
       && this.businessLicenseUrl.equals(that.businessLicenseUrl)
       && this.relatedUrl.equals(that.relatedUrl)
       && this.representative.equals(that.representative);
    }
    return false;
  }

  /**
   * Fields start as Input.absent(), so build() with no setters called yields an input that
   * marshals to no keys at all.
   */
  public static final class Builder {
    private Input<String> companyName = Input.absent();

    private Input<String> companyTaxId = Input.absent();

    private Input<String> companyAddress = Input.absent();

    private Input<String> contactPerson = Input.absent();

    private Input<String> contactEmail = Input.absent();

    private Input<String> contactPhone = Input.absent();

    private Input<String> businessLicenseUrl = Input.absent();

    private Input<String> relatedUrl = Input.absent();

    private Input<String> representative = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable keeps a null argument as a defined null, so companyName(null) sends an
     * explicit null instead of omitting the key.
     */
    public Builder companyName(String companyName) {
      this.companyName = Input.fromNullable(companyName);
      return this;
    }

    public Builder companyTaxId(String companyTaxId) {
      this.companyTaxId = Input.fromNullable(companyTaxId);
      return this;
    }

    public Builder companyAddress(String companyAddress) {
      this.companyAddress = Input.fromNullable(companyAddress);
      return this;
    }

    public Builder contactPerson(String contactPerson) {
      this.contactPerson = Input.fromNullable(contactPerson);
      return this;
    }

    public Builder contactEmail(String contactEmail) {
      this.contactEmail = Input.fromNullable(contactEmail);
      return this;
    }

    public Builder contactPhone(String contactPhone) {
      this.contactPhone = Input.fromNullable(contactPhone);
      return this;
    }

    public Builder businessLicenseUrl(String businessLicenseUrl) {
      this.businessLicenseUrl = Input.fromNullable(businessLicenseUrl);
      return this;
    }

    public Builder relatedUrl(String relatedUrl) {
      this.relatedUrl = Input.fromNullable(relatedUrl);
      return this;
    }

    public Builder representative(String representative) {
      this.representative = Input.fromNullable(representative);
      return this;
    }

    /**
     * Unlike companyName, this accepts the Input as is, so Input.absent() clears an earlier
     * setting; a null reference throws with the given message.
     */
    public Builder companyNameInput(Input<String> companyName) {
      this.companyName = Utils.checkNotNull(companyName, "companyName == null");
      return this;
    }

    public Builder companyTaxIdInput(Input<String> companyTaxId) {
      this.companyTaxId = Utils.checkNotNull(companyTaxId, "companyTaxId == null");
      return this;
    }

    public Builder companyAddressInput(Input<String> companyAddress) {
      this.companyAddress = Utils.checkNotNull(companyAddress, "companyAddress == null");
      return this;
    }

    public Builder contactPersonInput(Input<String> contactPerson) {
      this.contactPerson = Utils.checkNotNull(contactPerson, "contactPerson == null");
      return this;
    }

    public Builder contactEmailInput(Input<String> contactEmail) {
      this.contactEmail = Utils.checkNotNull(contactEmail, "contactEmail == null");
      return this;
    }

    public Builder contactPhoneInput(Input<String> contactPhone) {
      this.contactPhone = Utils.checkNotNull(contactPhone, "contactPhone == null");
      return this;
    }

    public Builder businessLicenseUrlInput(Input<String> businessLicenseUrl) {
      this.businessLicenseUrl = Utils.checkNotNull(businessLicenseUrl, "businessLicenseUrl == null");
      return this;
    }

    public Builder relatedUrlInput(Input<String> relatedUrl) {
      this.relatedUrl = Utils.checkNotNull(relatedUrl, "relatedUrl == null");
      return this;
    }

    public Builder representativeInput(Input<String> representative) {
      this.representative = Utils.checkNotNull(representative, "representative == null");
      return this;
    }

    /**
     * Passes the nine current Inputs in constructor order; later setter calls replace the
     * builder's references, so an instance already built keeps the Inputs it was given.
     */
    public TeacherRepresentationInput build() {
      return new TeacherRepresentationInput(companyName, companyTaxId, companyAddress, contactPerson, contactEmail, contactPhone, businessLicenseUrl, relatedUrl, representative);
    }
  }
}
