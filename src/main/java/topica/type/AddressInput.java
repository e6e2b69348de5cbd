/*
 * Holds a postal address as an immutable GraphQL input object that mixes seven required
 * plain-String fields with nine optional fields wrapped in Apollo Input. The Builder leaves
 * required fields null until they are set. It starts optional ones as absent, and build() refuses
 * to construct while any required field is null. marshaller() always writes the required strings
 * but writes optional ones only when their wrapper is defined. It turns the address-type enum into
 * its raw string and writes each metafield through its own marshaller. equals and a cached
 * hashCode cover all sixteen fields.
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
 * The package-private constructor leaves builder().build() as the only route for outside callers,
 * and that route enforces the required-field checks.
 */
public final class AddressInput implements InputType {
  /**
   * Required fields are bare Strings with no defined flag; the marshaller always writes them, and
   * build() ensures they are non-null.
   */
  private final String address1;

  /**
   * Optional fields use Input so that absent (key omitted) differs from explicitly null (key
   * written as null).
   */
  private final Input<String> address2;

  private final Input<AddressType> addressType;

  private final String city;

  private final Input<String> company;

  private final String country;

  private final Input<String> firstName;

  private final String fullName;

  private final Input<Boolean> isBillingDefault;

  private final Input<Boolean> isCommercial;

  private final Input<Boolean> isShippingDefault;

  private final Input<String> lastName;

  private final Input<List<MetafieldInput>> metafields;

  private final String phone;

  private final String postal;

  private final String region;

  /**
   * Cached hash, meaningful only after $hashCodeMemoized turns true; both cache fields are
   * transient.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * No validation here: a null required field passed directly would surface later as a
   * NullPointerException in hashCode or equals.
   */
  AddressInput(String address1, Input<String> address2, Input<AddressType> addressType, String city,
      Input<String> company, String country, Input<String> firstName, String fullName,
      Input<Boolean> isBillingDefault, Input<Boolean> isCommercial, Input<Boolean> isShippingDefault,
      Input<String> lastName, Input<List<MetafieldInput>> metafields, String phone, String postal,
      String region) {
    this.address1 = address1;
    this.address2 = address2;
    this.addressType = addressType;
    this.city = city;
    this.company = company;
    this.country = country;
    this.firstName = firstName;
    this.fullName = fullName;
    this.isBillingDefault = isBillingDefault;
    this.isCommercial = isCommercial;
    this.isShippingDefault = isShippingDefault;
    this.lastName = lastName;
    this.metafields = metafields;
    this.phone = phone;
    this.postal = postal;
    this.region = region;
  }

  /**
   * When built through the Builder this never returns null.
   */
  public String address1() {
    return this.address1;
  }

  /**
   * Returns null whether address2 was never set or was set to null; the two cases differ only in
   * what marshal writes.
   */
  public String address2() {
    return this.address2.value;
  }

  public AddressType addressType() {
    return this.addressType.value;
  }

  public String city() {
    return this.city;
  }

  public String company() {
    return this.company.value;
  }

  public String country() {
    return this.country;
  }

  public String firstName() {
    return this.firstName.value;
  }

  public String fullName() {
    return this.fullName;
  }

  public Boolean isBillingDefault() {
    return this.isBillingDefault.value;
  }

  public Boolean isCommercial() {
    return this.isCommercial.value;
  }

  public Boolean isShippingDefault() {
    return this.isShippingDefault.value;
  }

  public String lastName() {
    return this.lastName.value;
  }

  public List<MetafieldInput> metafields() {
    return this.metafields.value;
  }

  public String phone() {
    return this.phone;
  }

  public String postal() {
    return this.postal;
  }

  public String region() {
    return this.region;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Required and optional writes are interleaved in declaration order, with required keys
        // written unconditionally.
        writer.writeString("address1", AddressInput.this.address1);
        if (AddressInput.this.address2.defined) {
          writer.writeString("address2", AddressInput.this.address2.value);
        }
        if (AddressInput.this.addressType.defined) {
          // The enum goes out as its raw string, for example OFFICE becomes "office"; a defined
          // null addressType writes null.
          writer.writeString("addressType", AddressInput.this.addressType.value != null ? AddressInput.this.addressType.value.rawValue() : null);
        }
        writer.writeString("city", AddressInput.this.city);
        if (AddressInput.this.company.defined) {
          writer.writeString("company", AddressInput.this.company.value);
        }
        writer.writeString("country", AddressInput.this.country);
        if (AddressInput.this.firstName.defined) {
          writer.writeString("firstName", AddressInput.this.firstName.value);
        }
        writer.writeString("fullName", AddressInput.this.fullName);
        // Booleans are boxed, so a defined wrapper holding null passes null through to
        // writeBoolean.
        if (AddressInput.this.isBillingDefault.defined) {
          writer.writeBoolean("isBillingDefault", AddressInput.this.isBillingDefault.value);
        }
        if (AddressInput.this.isCommercial.defined) {
          writer.writeBoolean("isCommercial", AddressInput.this.isCommercial.value);
        }
        if (AddressInput.this.isShippingDefault.defined) {
          writer.writeBoolean("isShippingDefault", AddressInput.this.isShippingDefault.value);
        }
        if (AddressInput.this.lastName.defined) {
          writer.writeString("lastName", AddressInput.this.lastName.value);
        }
        if (AddressInput.this.metafields.defined) {
          // A defined null list is written as null. Otherwise each element is marshalled through
          // its own marshaller, and a null element becomes a null list item, so list length is
          // kept.
          writer.writeList("metafields", AddressInput.this.metafields.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (MetafieldInput $item : AddressInput.this.metafields.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // The last three required fields are again written without any defined check.
        writer.writeString("phone", AddressInput.this.phone);
        writer.writeString("postal", AddressInput.this.postal);
        writer.writeString("region", AddressInput.this.region);
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is written before the volatile flag, so any thread that reads the flag as true also
    // reads the finished value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Required Strings are hashed directly, which depends on build() having rejected nulls.
      // Optional fields hash their Input wrappers instead.
      h ^= address1.hashCode();
      h *= 1000003;
      h ^= address2.hashCode();
      h *= 1000003;
      h ^= addressType.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= company.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= fullName.hashCode();
      h *= 1000003;
      h ^= isBillingDefault.hashCode();
      h *= 1000003;
      h ^= isCommercial.hashCode();
      h *= 1000003;
      h ^= isShippingDefault.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= metafields.hashCode();
      h *= 1000003;
      h ^= phone.hashCode();
      h *= 1000003;
      h ^= postal.hashCode();
      h *= 1000003;
      h ^= region.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    // A same-instance check skips comparing all sixteen fields.
    if (o == this) {
      return true;
    }
    if (o instanceof AddressInput) {
      AddressInput that = (AddressInput) o;
      // Fields are compared in hashCode order, stopping at the first mismatch; the required
      // Strings compare by String.equals.
      return address1.equals(that.address1)
          && address2.equals(that.address2)
          && addressType.equals(that.addressType)
          && city.equals(that.city)
          && company.equals(that.company)
          && country.equals(that.country)
          && firstName.equals(that.firstName)
          && fullName.equals(that.fullName)
          && isBillingDefault.equals(that.isBillingDefault)
          && isCommercial.equals(that.isCommercial)
          && isShippingDefault.equals(that.isShippingDefault)
          && lastName.equals(that.lastName)
          && metafields.equals(that.metafields)
          && phone.equals(that.phone)
          && postal.equals(that.postal)
          && region.equals(that.region);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Required fields start as null and must each be set before build().
     */
    private String address1;

    /**
     * Optional fields start absent, so an unset optional field is left out of the request
     * entirely.
     */
    private Input<String> address2 = Input.absent();

    private Input<AddressType> addressType = Input.absent();

    private String city;

    private Input<String> company = Input.absent();

    private String country;

    private Input<String> firstName = Input.absent();

    private String fullName;

    private Input<Boolean> isBillingDefault = Input.absent();

    private Input<Boolean> isCommercial = Input.absent();

    private Input<Boolean> isShippingDefault = Input.absent();

    private Input<String> lastName = Input.absent();

    private Input<List<MetafieldInput>> metafields = Input.absent();

    private String phone;

    private String postal;

    private String region;

    Builder() {
    }

    /**
     * Required setters store the value as given; a null here is accepted now but makes build()
     * fail.
     */
    public Builder address1(String address1) {
      this.address1 = address1;
      return this;
    }

    /**
     * fromNullable marks the field defined even for null, so address2(null) sends an explicit
     * null.
     */
    public Builder address2(String address2) {
      this.address2 = Input.fromNullable(address2);
      return this;
    }

    public Builder addressType(AddressType addressType) {
      this.addressType = Input.fromNullable(addressType);
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder company(String company) {
      this.company = Input.fromNullable(company);
      return this;
    }

    public Builder country(String country) {
      this.country = country;
      return this;
    }

    public Builder firstName(String firstName) {
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public Builder fullName(String fullName) {
      this.fullName = fullName;
      return this;
    }

    public Builder isBillingDefault(Boolean isBillingDefault) {
      this.isBillingDefault = Input.fromNullable(isBillingDefault);
      return this;
    }

    public Builder isCommercial(Boolean isCommercial) {
      this.isCommercial = Input.fromNullable(isCommercial);
      return this;
    }

    public Builder isShippingDefault(Boolean isShippingDefault) {
      this.isShippingDefault = Input.fromNullable(isShippingDefault);
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    public Builder metafields(List<MetafieldInput> metafields) {
      this.metafields = Input.fromNullable(metafields);
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder postal(String postal) {
      this.postal = postal;
      return this;
    }

    public Builder region(String region) {
      this.region = region;
      return this;
    }

    /**
     * Only optional fields get Input-taking setters; each rejects a null wrapper but accepts
     * Input.absent() to clear the field.
     */
    public Builder address2Input(Input<String> address2) {
      this.address2 = Utils.<Input<String>>checkNotNull(address2, "address2 == null");
      return this;
    }

    public Builder addressTypeInput(Input<AddressType> addressType) {
      this.addressType = Utils.<Input<AddressType>>checkNotNull(addressType, "addressType == null");
      return this;
    }

    public Builder companyInput(Input<String> company) {
      this.company = Utils.<Input<String>>checkNotNull(company, "company == null");
      return this;
    }

    public Builder firstNameInput(Input<String> firstName) {
      this.firstName = Utils.<Input<String>>checkNotNull(firstName, "firstName == null");
      return this;
    }

    public Builder isBillingDefaultInput(Input<Boolean> isBillingDefault) {
      this.isBillingDefault = Utils.<Input<Boolean>>checkNotNull(isBillingDefault, "isBillingDefault == null");
      return this;
    }

    public Builder isCommercialInput(Input<Boolean> isCommercial) {
      this.isCommercial = Utils.<Input<Boolean>>checkNotNull(isCommercial, "isCommercial == null");
      return this;
    }

    public Builder isShippingDefaultInput(Input<Boolean> isShippingDefault) {
      this.isShippingDefault = Utils.<Input<Boolean>>checkNotNull(isShippingDefault, "isShippingDefault == null");
      return this;
    }

    public Builder lastNameInput(Input<String> lastName) {
      this.lastName = Utils.<Input<String>>checkNotNull(lastName, "lastName == null");
      return this;
    }

    public Builder metafieldsInput(Input<List<MetafieldInput>> metafields) {
      this.metafields = Utils.<Input<List<MetafieldInput>>>checkNotNull(metafields, "metafields == null");
      return this;
    }

    public AddressInput build() {
      // The checks run in this fixed order and the first null stops the build, so a builder
      // missing both city and phone fails with "city == null".
      Utils.checkNotNull(address1, "address1 == null");
      Utils.checkNotNull(city, "city == null");
      Utils.checkNotNull(country, "country == null");
      Utils.checkNotNull(fullName, "fullName == null");
      Utils.checkNotNull(phone, "phone == null");
      Utils.checkNotNull(postal, "postal == null");
      Utils.checkNotNull(region, "region == null");
      // Each build() call creates a new instance from the builder's current state, so the builder
      // can be reused.
      return new AddressInput(address1, address2, addressType, city, company, country, firstName, fullName, isBillingDefault, isCommercial, isShippingDefault, lastName, metafields, phone, postal, region);
    }
  }
}
