/*
 * Models a checkout input that holds a required order and an optional payment, both serialized as
 * nested objects. The payment follows the absent/defined scheme: left unset it is omitted, and set
 * to null it is written as an explicit null.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * A checkout composes of an Order and an optional Payment
 */
public final class CheckoutInput implements InputType {
  private final OrderInput order;

  private final Input<PaymentInput> payments;

  private volatile transient int $hashCode;
  private volatile transient boolean $hashCodeMemoized;

  CheckoutInput(OrderInput order, Input<PaymentInput> payments) {
    this.order = order;
    this.payments = payments;
  }

  public OrderInput order() {
    return this.order;
  }

  public PaymentInput payments() {
    return this.payments.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // order is non-null after build(), so its marshaller is always written as the nested
        // "order" object.
        writer.writeObject("order", order.marshaller());
        if (payments.defined) {
          // Writes the nested payment object when one is present; a defined null is written as
          // null.
          writer.writeObject("payments", payments.value != null ? payments.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Uses the same multiply-by-1000003-and-XOR scheme over order and then payments, cached
      // after the first call.
      int h = 1;
      h *= 1000003;
      h ^= order.hashCode();
      h *= 1000003;
      h ^= payments.hashCode();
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
    if (o instanceof CheckoutInput) {
      CheckoutInput that = (CheckoutInput) o;
      return this.order.equals(that.order)
       && this.payments.equals(that.payments);
    }
    return false;
  }

  public static final class Builder {
    private OrderInput order;

    private Input<PaymentInput> payments = Input.absent();

    Builder() {
    }

    public Builder order(OrderInput order) {
      this.order = order;
      return this;
    }

    public Builder payments(PaymentInput payments) {
      // Passing null still marks payments as defined, so marshal writes payments as null instead
      // of leaving it out.
      this.payments = Input.fromNullable(payments);
      return this;
    }

    public Builder paymentsInput(Input<PaymentInput> payments) {
      this.payments = Utils.<Input<PaymentInput>>checkNotNull(payments, "payments == null");
      return this;
    }

    public CheckoutInput build() {
      // Throws when order is unset; no other field is validated.
      Utils.checkNotNull(order, "order == null");
      return new CheckoutInput(order, payments);
    }
  }
}
