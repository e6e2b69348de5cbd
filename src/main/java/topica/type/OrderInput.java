/*
 * Holds the fields of an order and turns them into named GraphQL input fields through its
 * marshaller. A Builder collects the values, and build() rejects a null item list or platform
 * before calling the package-private constructor, so an instance's fields never change once built.
 * Ten fields are wrapped in Input, which records whether a value was supplied at all. marshal()
 * writes each of those only when it is defined, so an unset field is left out while a field set to
 * null is sent as null. Item and note lists are written by delegating to each element's own
 * marshaller, and equality and a cached hash cover every field.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class OrderInput implements InputType {
  /**
   * Required and non-null after build(); marshal() iterates it, so an empty list is sent as an
   * empty list and null elements are sent as null objects.
   */
  private final List<OrderItemInput> items;

  private final Platforms platform;

  /**
   * Each Input holds a value plus a defined flag. The accessors below return only the value, so an
   * absent field and one set to null both read as null, while marshal() and equals() still see the
   * wrapper.
   */
  private final Input<String> couponCode;

  private final Input<String> leadToken;

  private final Input<Double> discountAmount;

  private final Input<Double> paymentMethodDiscountAmount;

  private final Input<String> userId;

  private final Input<List<OrderNoteInput>> orderNotes;

  private final Input<String> accessTradeTrackingId;

  private final Input<String> anonymousCartToken;

  private final Input<Boolean> isMultiProductCheckout;

  private final Input<Boolean> isTrial;

  /**
   * Cached result of hashCode(); transient keeps it out of serialized form.
   */
  private volatile transient int $hashCode;

  /**
   * Written after $hashCode, and both are volatile, so a thread that reads true here also sees the
   * stored hash.
   */
  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private so instances come only through Builder.build(). The Input arguments are never
   * null, because the Builder starts each one at Input.absent() and its *Input setters reject
   * null.
   */
  OrderInput(List<OrderItemInput> items, Platforms platform, Input<String> couponCode,
      Input<String> leadToken, Input<Double> discountAmount,
      Input<Double> paymentMethodDiscountAmount, Input<String> userId,
      Input<List<OrderNoteInput>> orderNotes, Input<String> accessTradeTrackingId,
      Input<String> anonymousCartToken, Input<Boolean> isMultiProductCheckout,
      Input<Boolean> isTrial) {
    this.items = items;
    this.platform = platform;
    this.couponCode = couponCode;
    this.leadToken = leadToken;
    this.discountAmount = discountAmount;
    this.paymentMethodDiscountAmount = paymentMethodDiscountAmount;
    this.userId = userId;
    this.orderNotes = orderNotes;
    this.accessTradeTrackingId = accessTradeTrackingId;
    this.anonymousCartToken = anonymousCartToken;
    this.isMultiProductCheckout = isMultiProductCheckout;
    this.isTrial = isTrial;
  }

  public List<OrderItemInput> items() {
    return this.items;
  }

  public Platforms platform() {
    return this.platform;
  }

  public String couponCode() {
    return this.couponCode.value;
  }

  public String leadToken() {
    return this.leadToken.value;
  }

  public Double discountAmount() {
    return this.discountAmount.value;
  }

  public Double paymentMethodDiscountAmount() {
    return this.paymentMethodDiscountAmount.value;
  }

  public String userId() {
    return this.userId.value;
  }

  public List<OrderNoteInput> orderNotes() {
    return this.orderNotes.value;
  }

  public String accessTradeTrackingId() {
    return this.accessTradeTrackingId.value;
  }

  public String anonymousCartToken() {
    return this.anonymousCartToken.value;
  }

  public Boolean isMultiProductCheckout() {
    return this.isMultiProductCheckout.value;
  }

  public Boolean isTrial() {
    return this.isTrial.value;
  }

  /**
   * Starts with items and platform unset, so build() fails until both are given, and with every
   * optional field absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      @SuppressWarnings({"unchecked", "rawtypes"})
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally. Each element writes through its own marshaller, and a null
        // element becomes a null object rather than being skipped.
        writer.writeList("items", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
            for (OrderItemInput $item : items) {
              writer.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        // platform is required, so its raw string is always sent; the enum constant itself is not
        // written.
        writer.writeString("platform", platform.rawValue());
        // Only defined fields are written. An absent field is omitted from the object entirely,
        // while one defined as null is written with a null value.
        if (couponCode.defined) {
          writer.writeString("couponCode", (String) couponCode.value);
        }
        if (leadToken.defined) {
          writer.writeString("leadToken", (String) leadToken.value);
        }
        if (discountAmount.defined) {
          writer.writeDouble("discountAmount", (Double) discountAmount.value);
        }
        if (paymentMethodDiscountAmount.defined) {
          writer.writeDouble("paymentMethodDiscountAmount", (Double) paymentMethodDiscountAmount.value);
        }
        if (userId.defined) {
          writer.writeString("userId", (String) userId.value);
        }
        if (orderNotes.defined) {
          // A defined but null list gets a null list writer instead of the anonymous one, so the
          // field is written as null. Otherwise each note delegates to its own marshaller, and
          // null entries are written as null objects.
          writer.writeList("orderNotes", orderNotes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (OrderNoteInput $item : orderNotes.value) {
                writer.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (accessTradeTrackingId.defined) {
          writer.writeString("accessTradeTrackingId", (String) accessTradeTrackingId.value);
        }
        if (anonymousCartToken.defined) {
          writer.writeString("anonymousCartToken", (String) anonymousCartToken.value);
        }
        if (isMultiProductCheckout.defined) {
          writer.writeBoolean("isMultiProductCheckout", (Boolean) isMultiProductCheckout.value);
        }
        if (isTrial.defined) {
          writer.writeBoolean("isTrial", (Boolean) isTrial.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed once from the fields and then reused. If a stored list's contents
    // change later, the cached value is not recomputed.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003, then XORs in one field's hash, and int overflow wraps
      // silently. For example, with an empty item list (hash 1), the first two steps give 1000003
      // ^ 1 = 1000002. Reordering the steps changes every hash.
      int h = 1;
      h *= 1000003;
      h ^= items.hashCode();
      h *= 1000003;
      h ^= platform.hashCode();
      h *= 1000003;
      h ^= couponCode.hashCode();
      h *= 1000003;
      h ^= leadToken.hashCode();
      h *= 1000003;
      h ^= discountAmount.hashCode();
      h *= 1000003;
      h ^= paymentMethodDiscountAmount.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= orderNotes.hashCode();
      h *= 1000003;
      h ^= accessTradeTrackingId.hashCode();
      h *= 1000003;
      h ^= anonymousCartToken.hashCode();
      h *= 1000003;
      h ^= isMultiProductCheckout.hashCode();
      h *= 1000003;
      h ^= isTrial.hashCode();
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
    if (o instanceof OrderInput) {
      OrderInput that = (OrderInput) o;
      // Compares the Input wrappers themselves, not the bare values the accessors return; items
      // and platform are non-null after build(), so no null checks are needed.
      return this.items.equals(that.items)
       && this.platform.equals(that.platform)
       && this.couponCode.equals(that.couponCode)
       && this.leadToken.equals(that.leadToken)
       && this.discountAmount.equals(that.discountAmount)
       && this.paymentMethodDiscountAmount.equals(that.paymentMethodDiscountAmount)
       && this.userId.equals(that.userId)
       && this.orderNotes.equals(that.orderNotes)
       && this.accessTradeTrackingId.equals(that.accessTradeTrackingId)
       && this.anonymousCartToken.equals(that.anonymousCartToken)
       && this.isMultiProductCheckout.equals(that.isMultiProductCheckout)
       && this.isTrial.equals(that.isTrial);
    }
    return false;
  }

  /**
   * Each setter returns this for chaining. items and platform start null and are checked only in
   * build(), while optional fields start absent so that unset ones are left out of the marshalled
   * object.
   */
  public static final class Builder {
    private List<OrderItemInput> items;

    private Platforms platform;

    private Input<String> couponCode = Input.absent();

    private Input<String> leadToken = Input.absent();

    private Input<Double> discountAmount = Input.absent();

    private Input<Double> paymentMethodDiscountAmount = Input.absent();

    private Input<String> userId = Input.absent();

    private Input<List<OrderNoteInput>> orderNotes = Input.absent();

    private Input<String> accessTradeTrackingId = Input.absent();

    private Input<String> anonymousCartToken = Input.absent();

    private Input<Boolean> isMultiProductCheckout = Input.absent();

    private Input<Boolean> isTrial = Input.absent();

    Builder() {
    }

    public Builder items(List<OrderItemInput> items) {
      this.items = items;
      return this;
    }

    public Builder platform(Platforms platform) {
      this.platform = platform;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even for a null argument, so couponCode(null)
     * sends an explicit null. Use couponCodeInput(Input.absent()) to omit the field again; the
     * other plain optional setters behave the same way.
     */
    public Builder couponCode(String couponCode) {
      this.couponCode = Input.fromNullable(couponCode);
      return this;
    }

    public Builder leadToken(String leadToken) {
      this.leadToken = Input.fromNullable(leadToken);
      return this;
    }

    public Builder discountAmount(Double discountAmount) {
      this.discountAmount = Input.fromNullable(discountAmount);
      return this;
    }

    public Builder paymentMethodDiscountAmount(Double paymentMethodDiscountAmount) {
      this.paymentMethodDiscountAmount = Input.fromNullable(paymentMethodDiscountAmount);
      return this;
    }

    public Builder userId(String userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public Builder orderNotes(List<OrderNoteInput> orderNotes) {
      this.orderNotes = Input.fromNullable(orderNotes);
      return this;
    }

    public Builder accessTradeTrackingId(String accessTradeTrackingId) {
      this.accessTradeTrackingId = Input.fromNullable(accessTradeTrackingId);
      return this;
    }

    public Builder anonymousCartToken(String anonymousCartToken) {
      this.anonymousCartToken = Input.fromNullable(anonymousCartToken);
      return this;
    }

    public Builder isMultiProductCheckout(Boolean isMultiProductCheckout) {
      this.isMultiProductCheckout = Input.fromNullable(isMultiProductCheckout);
      return this;
    }

    public Builder isTrial(Boolean isTrial) {
      this.isTrial = Input.fromNullable(isTrial);
      return this;
    }

    /**
     * Takes a ready Input so the caller chooses between defined and absent. A null wrapper is
     * rejected at once, because marshal(), equals() and hashCode() all dereference it.
     */
    public Builder couponCodeInput(Input<String> couponCode) {
      this.couponCode = Utils.checkNotNull(couponCode, "couponCode == null");
      return this;
    }

    public Builder leadTokenInput(Input<String> leadToken) {
      this.leadToken = Utils.checkNotNull(leadToken, "leadToken == null");
      return this;
    }

    public Builder discountAmountInput(Input<Double> discountAmount) {
      this.discountAmount = Utils.checkNotNull(discountAmount, "discountAmount == null");
      return this;
    }

    public Builder paymentMethodDiscountAmountInput(
        Input<Double> paymentMethodDiscountAmount) {
      this.paymentMethodDiscountAmount = Utils.checkNotNull(paymentMethodDiscountAmount, "paymentMethodDiscountAmount == null");
      return this;
    }

    public Builder userIdInput(Input<String> userId) {
      this.userId = Utils.checkNotNull(userId, "userId == null");
      return this;
    }

    public Builder orderNotesInput(Input<List<OrderNoteInput>> orderNotes) {
      this.orderNotes = Utils.checkNotNull(orderNotes, "orderNotes == null");
      return this;
    }

    public Builder accessTradeTrackingIdInput(Input<String> accessTradeTrackingId) {
      this.accessTradeTrackingId = Utils.checkNotNull(accessTradeTrackingId, "accessTradeTrackingId == null");
      return this;
    }

    public Builder anonymousCartTokenInput(Input<String> anonymousCartToken) {
      this.anonymousCartToken = Utils.checkNotNull(anonymousCartToken, "anonymousCartToken == null");
      return this;
    }

    public Builder isMultiProductCheckoutInput(Input<Boolean> isMultiProductCheckout) {
      this.isMultiProductCheckout = Utils.checkNotNull(isMultiProductCheckout, "isMultiProductCheckout == null");
      return this;
    }

    public Builder isTrialInput(Input<Boolean> isTrial) {
      this.isTrial = Utils.checkNotNull(isTrial, "isTrial == null");
      return this;
    }

    /**
     * Only items and platform are validated. The Input fields are already non-null by
     * construction, and list contents are not inspected.
     */
    public OrderInput build() {
      Utils.checkNotNull(items, "items == null");
      Utils.checkNotNull(platform, "platform == null");
      return new OrderInput(items, platform, couponCode, leadToken, discountAmount, paymentMethodDiscountAmount, userId, orderNotes, accessTradeTrackingId, anonymousCartToken, isMultiProductCheckout, isTrial);
    }
  }
}
