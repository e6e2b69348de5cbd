/*
 * Describes a contact or lead submission in which every field is optional. The fields are user and
 * product ids, a product id list, origin, name, email, mobile, source URL, lead type and
 * subscription package id. Builder starts each field absent and build() performs no validation, so
 * an empty Builder yields an instance that marshals to an object with no fields. marshal writes
 * each defined field in declaration order, writing a defined null as null and the lead type as its
 * raw value. equals and the memoized hash combine all ten Input wrappers.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ContactInput implements InputType {
  /**
   * Each field is an Input wrapper. Through the Builder none is ever null, because its defaults
   * are absent and each *Input setter rejects null. hashCode and equals therefore call methods on
   * all ten without checks.
   */
  private final Input<String> userId;

  private final Input<String> productId;

  private final Input<List<String>> productIds;

  private final Input<String> origin;

  private final Input<String> name;

  private final Input<String> email;

  private final Input<String> mobile;

  private final Input<String> sourceUrl;

  private final Input<LeadType> type;

  private final Input<String> subscriptionPackageId;

  /**
   * Cached hash, written before the volatile flag below, so a thread that sees the flag set also
   * sees this value.
   */
  private volatile transient int $hashCode;
  private volatile transient boolean $hashCodeMemoized;

  ContactInput(Input<String> userId, Input<String> productId, Input<List<String>> productIds,
      Input<String> origin, Input<String> name, Input<String> email, Input<String> mobile,
      Input<String> sourceUrl, Input<LeadType> type, Input<String> subscriptionPackageId) {
    this.userId = userId;
    this.productId = productId;
    this.productIds = productIds;
    this.origin = origin;
    this.name = name;
    this.email = email;
    this.mobile = mobile;
    this.sourceUrl = sourceUrl;
    this.type = type;
    this.subscriptionPackageId = subscriptionPackageId;
  }

  public String userId() {
    // Null both when userId is absent and when it was set to null.
    return this.userId.value;
  }

  public String productId() {
    return this.productId.value;
  }

  public List<String> productIds() {
    // Null when the list is absent or was set to null.
    return this.productIds.value;
  }

  public String origin() {
    return this.origin.value;
  }

  public String name() {
    return this.name.value;
  }

  public String email() {
    return this.email.value;
  }

  public String mobile() {
    return this.mobile.value;
  }

  public String sourceUrl() {
    return this.sourceUrl.value;
  }

  public LeadType type() {
    return this.type.value;
  }

  public String subscriptionPackageId() {
    return this.subscriptionPackageId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields left absent in the Builder are skipped, so the written object holds only the keys
        // the caller set.
        if (userId.defined) {
          writer.writeString("userId", userId.value);
        }
        if (productId.defined) {
          // productId and productIds are written independently, so setting both sends both.
          writer.writeString("productId", productId.value);
        }
        if (productIds.defined) {
          // A null list writes null; otherwise each id is written in list order, with null ids as
          // null items.
          writer.writeList("productIds", productIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : productIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (origin.defined) {
          writer.writeString("origin", origin.value);
        }
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (mobile.defined) {
          writer.writeString("mobile", mobile.value);
        }
        if (sourceUrl.defined) {
          writer.writeString("sourceUrl", sourceUrl.value);
        }
        if (type.defined) {
          // The lead type is sent as its raw string, and a defined null type is written as null.
          writer.writeString("type", type.value != null ? type.value.rawValue() : null);
        }
        if (subscriptionPackageId.defined) {
          writer.writeString("subscriptionPackageId", subscriptionPackageId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds all ten wrappers, each step multiplying by 1000003 and then XORing. After the first
      // step h is 1000003 XOR userId's hash, and int overflow wraps silently.
      int h = 1;
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= productId.hashCode();
      h *= 1000003;
      h ^= productIds.hashCode();
      h *= 1000003;
      h ^= origin.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= mobile.hashCode();
      h *= 1000003;
      h ^= sourceUrl.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= subscriptionPackageId.hashCode();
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
    if (o instanceof ContactInput) {
      ContactInput that = (ContactInput) o;
      // Compares all ten wrappers in declaration order and stops at the first mismatch.
      return this.userId.equals(that.userId)
       && this.productId.equals(that.productId)
       && this.productIds.equals(that.productIds)
       && this.origin.equals(that.origin)
       && this.name.equals(that.name)
       && this.email.equals(that.email)
       && this.mobile.equals(that.mobile)
       && this.sourceUrl.equals(that.sourceUrl)
       && this.type.equals(that.type)
       && this.subscriptionPackageId.equals(that.subscriptionPackageId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Defaults to absent, so unset fields are left out of the marshalled object.
     */
    private Input<String> userId = Input.absent();

    private Input<String> productId = Input.absent();

    private Input<List<String>> productIds = Input.absent();

    private Input<String> origin = Input.absent();

    private Input<String> name = Input.absent();

    private Input<String> email = Input.absent();

    private Input<String> mobile = Input.absent();

    private Input<String> sourceUrl = Input.absent();

    private Input<LeadType> type = Input.absent();

    private Input<String> subscriptionPackageId = Input.absent();

    Builder() {
    }

    public Builder userId(String userId) {
      // fromNullable marks the field defined even for null, so userId(null) sends an explicit
      // null, unlike never calling this method.
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public Builder productId(String productId) {
      this.productId = Input.fromNullable(productId);
      return this;
    }

    public Builder productIds(List<String> productIds) {
      this.productIds = Input.fromNullable(productIds);
      return this;
    }

    public Builder origin(String origin) {
      this.origin = Input.fromNullable(origin);
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = Input.fromNullable(mobile);
      return this;
    }

    public Builder sourceUrl(String sourceUrl) {
      this.sourceUrl = Input.fromNullable(sourceUrl);
      return this;
    }

    public Builder type(LeadType type) {
      // Passing null writes type as null rather than omitting it.
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder subscriptionPackageId(String subscriptionPackageId) {
      this.subscriptionPackageId = Input.fromNullable(subscriptionPackageId);
      return this;
    }

    public Builder userIdInput(Input<String> userId) {
      // For callers that already hold an Input, for example Input.absent() to clear a value set
      // earlier; a null wrapper throws with the given message.
      this.userId = Utils.<Input<String>>checkNotNull(userId, "userId == null");
      return this;
    }

    public Builder productIdInput(Input<String> productId) {
      this.productId = Utils.<Input<String>>checkNotNull(productId, "productId == null");
      return this;
    }

    public Builder productIdsInput(Input<List<String>> productIds) {
      this.productIds = Utils.<Input<List<String>>>checkNotNull(productIds, "productIds == null");
      return this;
    }

    public Builder originInput(Input<String> origin) {
      this.origin = Utils.<Input<String>>checkNotNull(origin, "origin == null");
      return this;
    }

    public Builder nameInput(Input<String> name) {
      this.name = Utils.<Input<String>>checkNotNull(name, "name == null");
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.<Input<String>>checkNotNull(email, "email == null");
      return this;
    }

    public Builder mobileInput(Input<String> mobile) {
      this.mobile = Utils.<Input<String>>checkNotNull(mobile, "mobile == null");
      return this;
    }

    public Builder sourceUrlInput(Input<String> sourceUrl) {
      this.sourceUrl = Utils.<Input<String>>checkNotNull(sourceUrl, "sourceUrl == null");
      return this;
    }

    public Builder typeInput(Input<LeadType> type) {
      this.type = Utils.<Input<LeadType>>checkNotNull(type, "type == null");
      return this;
    }

    public Builder subscriptionPackageIdInput(Input<String> subscriptionPackageId) {
      // Follows the same contract as the other *Input setters: the wrapper replaces the current
      // value and must not be null.
      this.subscriptionPackageId = Utils.<Input<String>>checkNotNull(subscriptionPackageId, "subscriptionPackageId == null");
      return this;
    }

    public ContactInput build() {
      // There are no required fields, so build() never throws and passes the wrappers straight to
      // the constructor.
      return new ContactInput(userId, productId, productIds, origin, name, email, mobile, sourceUrl, type, subscriptionPackageId);
    }
  }
}
