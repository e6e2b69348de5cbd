/*
 * Holds a payment request as an immutable GraphQL input object and writes it through Apollo's
 * InputFieldWriter. A caller fills a Builder, and build() checks only that currencyCode is set.
 * marshaller() writes the three required fields on every call. It writes each optional field only
 * when its Input wrapper is defined, so "never set" and "set to null" produce different output.
 * The hash is computed on the first hashCode() call and cached in two volatile fields.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class PaymentInput implements InputType {
  /**
   * Optional. It stays absent unless a builder setter assigns it, and it is written as the enum's
   * raw string.
   */
  private final Input<TransactionType> transactionType;

  /**
   * Required primitive. If the builder never sets it, it stays 0.0 and is still written.
   */
  private final double transactionAmount;

  /**
   * Required primitive. It defaults to 0 when unset and is written regardless.
   */
  private final int paymentMethodId;

  private final Input<String> receipt;

  private final Input<Integer> userPaymentDetailId;

  /**
   * Checked non-null in build(), so hashCode and equals can call methods on it without a null
   * check.
   */
  private final String currencyCode;

  private final Input<Boolean> saveCard;

  private final Input<String> cardToken;

  private final Input<String> phoneNumber;

  private final Input<String> paymentInfo;

  /**
   * Cached result of hashCode(). It means something only once $hashCodeMemoized is true, and
   * transient keeps it out of Java serialization.
   */
  private volatile transient int $hashCode;

  /**
   * Written after $hashCode, and both fields are volatile, so a thread that reads true also sees
   * the stored hash. Two threads that race may both compute it, but they get the same value.
   */
  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private, so outside the package instances come from Builder.build().
   */
  PaymentInput(Input<TransactionType> transactionType, double transactionAmount,
      int paymentMethodId, Input<String> receipt, Input<Integer> userPaymentDetailId,
      String currencyCode, Input<Boolean> saveCard, Input<String> cardToken,
      Input<String> phoneNumber, Input<String> paymentInfo) {
    this.transactionType = transactionType;
    this.transactionAmount = transactionAmount;
    this.paymentMethodId = paymentMethodId;
    this.receipt = receipt;
    this.userPaymentDetailId = userPaymentDetailId;
    this.currencyCode = currencyCode;
    this.saveCard = saveCard;
    this.cardToken = cardToken;
    this.phoneNumber = phoneNumber;
    this.paymentInfo = paymentInfo;
  }

  /**
   * Returns null both when the field is absent and when it was set to null explicitly. The same
   * holds for the other wrapped getters below.
   */
  public TransactionType transactionType() {
    return this.transactionType.value;
  }

  public double transactionAmount() {
    return this.transactionAmount;
  }

  public int paymentMethodId() {
    return this.paymentMethodId;
  }

  public String receipt() {
    return this.receipt.value;
  }

  public Integer userPaymentDetailId() {
    return this.userPaymentDetailId.value;
  }

  public String currencyCode() {
    return this.currencyCode;
  }

  public Boolean saveCard() {
    return this.saveCard.value;
  }

  public String cardToken() {
    return this.cardToken.value;
  }

  public String phoneNumber() {
    return this.phoneNumber.value;
  }

  public String paymentInfo() {
    return this.paymentInfo.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new marshaller, which reads this instance's fields when marshal runs.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is skipped entirely, but a defined field with a null value is still
        // written as null. For example, builder().receipt(null) writes "receipt": null, while
        // never calling receipt leaves the key out.
        if (PaymentInput.this.transactionType.defined) {
          // Converts the enum to its raw string and keeps a null value as null.
          writer.writeString("transactionType", PaymentInput.this.transactionType.value != null ? ((TransactionType)PaymentInput.this.transactionType.value).rawValue() : null);
        }
        // The primitives are boxed for the writer. These two fields and currencyCode have no
        // defined check.
        writer.writeDouble("transactionAmount", Double.valueOf(PaymentInput.this.transactionAmount));
        writer.writeInt("paymentMethodId", Integer.valueOf(PaymentInput.this.paymentMethodId));
        if (PaymentInput.this.receipt.defined) {
          writer.writeString("receipt", (String)PaymentInput.this.receipt.value);
        }
        if (PaymentInput.this.userPaymentDetailId.defined) {
          writer.writeInt("userPaymentDetailId", (Integer)PaymentInput.this.userPaymentDetailId.value);
        }
        writer.writeString("currencyCode", PaymentInput.this.currencyCode);
        if (PaymentInput.this.saveCard.defined) {
          writer.writeBoolean("saveCard", (Boolean)PaymentInput.this.saveCard.value);
        }
        if (PaymentInput.this.cardToken.defined) {
          writer.writeString("cardToken", (String)PaymentInput.this.cardToken.value);
        }
        if (PaymentInput.this.phoneNumber.defined) {
          writer.writeString("phoneNumber", (String)PaymentInput.this.phoneNumber.value);
        }
        if (PaymentInput.this.paymentInfo.defined) {
          writer.writeString("paymentInfo", (String)PaymentInput.this.paymentInfo.value);
        }
      }
    };
  }

  /**
   * Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
   * field's hash, letting int overflow wrap around. Reordering the fields changes every hash.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.transactionType.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.transactionAmount).hashCode();
      h *= 1000003;
      h ^= this.paymentMethodId;
      h *= 1000003;
      h ^= this.receipt.hashCode();
      h *= 1000003;
      h ^= this.userPaymentDetailId.hashCode();
      h *= 1000003;
      h ^= this.currencyCode.hashCode();
      h *= 1000003;
      h ^= this.saveCard.hashCode();
      h *= 1000003;
      h ^= this.cardToken.hashCode();
      h *= 1000003;
      h ^= this.phoneNumber.hashCode();
      h *= 1000003;
      h ^= this.paymentInfo.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public boolean equals(Object o2) {
    if (o2 == this)
      return true;
    if (o2 instanceof PaymentInput) {
      PaymentInput that = (PaymentInput)o2;
      // Compares the amount by bit pattern, which treats NaN as equal to NaN and 0.0 as different
      // from -0.0. This agrees with the Double hash used in hashCode. Optional fields are compared
      // through their Input wrappers' equals.
      return (this.transactionType.equals(that.transactionType) && Double.doubleToLongBits(this.transactionAmount) == Double.doubleToLongBits(that.transactionAmount) && this.paymentMethodId == that.paymentMethodId && this.receipt.equals(that.receipt) && this.userPaymentDetailId.equals(that.userPaymentDetailId) && this.currencyCode.equals(that.currencyCode) && this.saveCard.equals(that.saveCard) && this.cardToken.equals(that.cardToken) && this.phoneNumber.equals(that.phoneNumber) && this.paymentInfo.equals(that.paymentInfo));
    }
    return false;
  }

  /**
   * Mutable collector for the fields. Optional fields start absent, the two primitives start at 0
   * and currencyCode starts at null.
   */
  public static final class Builder {
    private Input<TransactionType> transactionType = Input.absent();

    private double transactionAmount;

    private int paymentMethodId;

    private Input<String> receipt = Input.absent();

    private Input<Integer> userPaymentDetailId = Input.absent();

    private String currencyCode;

    private Input<Boolean> saveCard = Input.absent();

    private Input<String> cardToken = Input.absent();

    private Input<String> phoneNumber = Input.absent();

    private Input<String> paymentInfo = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field defined even when the argument is null, so passing null
     * sends an explicit null instead of omitting the field.
     */
    public Builder transactionType(TransactionType transactionType) {
      this.transactionType = Input.fromNullable(transactionType);
      return this;
    }

    public Builder transactionAmount(double transactionAmount) {
      this.transactionAmount = transactionAmount;
      return this;
    }

    public Builder paymentMethodId(int paymentMethodId) {
      this.paymentMethodId = paymentMethodId;
      return this;
    }

    public Builder receipt(String receipt) {
      this.receipt = Input.fromNullable(receipt);
      return this;
    }

    public Builder userPaymentDetailId(Integer userPaymentDetailId) {
      this.userPaymentDetailId = Input.fromNullable(userPaymentDetailId);
      return this;
    }

    public Builder currencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
      return this;
    }

    public Builder saveCard(Boolean saveCard) {
      this.saveCard = Input.fromNullable(saveCard);
      return this;
    }

    public Builder cardToken(String cardToken) {
      this.cardToken = Input.fromNullable(cardToken);
      return this;
    }

    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Input.fromNullable(phoneNumber);
      return this;
    }

    public Builder paymentInfo(String paymentInfo) {
      this.paymentInfo = Input.fromNullable(paymentInfo);
      return this;
    }

    /**
     * The *Input setters take a ready-made wrapper, so passing Input.absent() drops a field set
     * earlier. A null wrapper makes checkNotNull throw with the given message.
     */
    public Builder transactionTypeInput(Input<TransactionType> transactionType) {
      this.transactionType = Utils.<Input<TransactionType>>checkNotNull(transactionType, "transactionType == null");
      return this;
    }

    public Builder receiptInput(Input<String> receipt) {
      this.receipt = Utils.<Input<String>>checkNotNull(receipt, "receipt == null");
      return this;
    }

    public Builder userPaymentDetailIdInput(Input<Integer> userPaymentDetailId) {
      this.userPaymentDetailId = Utils.<Input<Integer>>checkNotNull(userPaymentDetailId, "userPaymentDetailId == null");
      return this;
    }

    public Builder saveCardInput(Input<Boolean> saveCard) {
      this.saveCard = Utils.<Input<Boolean>>checkNotNull(saveCard, "saveCard == null");
      return this;
    }

    public Builder cardTokenInput(Input<String> cardToken) {
      this.cardToken = Utils.<Input<String>>checkNotNull(cardToken, "cardToken == null");
      return this;
    }

    public Builder phoneNumberInput(Input<String> phoneNumber) {
      this.phoneNumber = Utils.<Input<String>>checkNotNull(phoneNumber, "phoneNumber == null");
      return this;
    }

    public Builder paymentInfoInput(Input<String> paymentInfo) {
      this.paymentInfo = Utils.<Input<String>>checkNotNull(paymentInfo, "paymentInfo == null");
      return this;
    }

    public PaymentInput build() {
      // Only currencyCode is enforced here. The amount and the method id fall back to 0 when
      // unset.
      Utils.checkNotNull(this.currencyCode, "currencyCode == null");
      // Each setter replaces a builder field instead of mutating it, so later builder calls do not
      // change an instance already built.
      return new PaymentInput(this.transactionType, this.transactionAmount, this.paymentMethodId, this.receipt, this.userPaymentDetailId, this.currencyCode, this.saveCard, this.cardToken, this.phoneNumber, this.paymentInfo);
    }
  }
}
