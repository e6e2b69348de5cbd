/*
 * Describes one order line as a GraphQL input object: two integer prices, a product ID, a quantity
 * and two optional subscription fields. Values arrive through the Builder, whose build() checks
 * only that productId is non-null; the int fields stay 0 if never set. The marshaller always
 * writes the four required fields and writes the optional ones only when their Input is defined.
 * OrderInput's marshaller calls this one for each element of its item list.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input of an item in the order.
 */
public final class OrderItemInput implements InputType {
  /**
   * Stored and sent as a plain int with no range check, so a negative value or an unset 0 passes
   * through unchanged.
   */
  private final int sellingPrice;

  private final int actualPrice;

  private final String productId;

  private final int quantity;

  private final Input<String> subscriptionPackageId;

  private final Input<Boolean> isAutoRenewed;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private so instances come only from Builder.build(); both Input arguments are non-null
   * because the Builder starts them absent and rejects null wrappers.
   */
  OrderItemInput(int sellingPrice, int actualPrice, String productId, int quantity,
      Input<String> subscriptionPackageId, Input<Boolean> isAutoRenewed) {
    this.sellingPrice = sellingPrice;
    this.actualPrice = actualPrice;
    this.productId = productId;
    this.quantity = quantity;
    this.subscriptionPackageId = subscriptionPackageId;
    this.isAutoRenewed = isAutoRenewed;
  }

  public int sellingPrice() {
    return this.sellingPrice;
  }

  public int actualPrice() {
    return this.actualPrice;
  }

  public String productId() {
    return this.productId;
  }

  public int quantity() {
    return this.quantity;
  }

  public String subscriptionPackageId() {
    return this.subscriptionPackageId.value;
  }

  public Boolean isAutoRenewed() {
    return this.isAutoRenewed.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The required fields are written unconditionally and in this order. A Builder that never
        // set a price or quantity sends 0 for it.
        writer.writeInt("sellingPrice", sellingPrice);
        writer.writeInt("actualPrice", actualPrice);
        writer.writeString("productId", productId);
        writer.writeInt("quantity", quantity);
        // Optional fields are skipped when absent and sent as null when set to null through the
        // plain setter.
        if (subscriptionPackageId.defined) {
          writer.writeString("subscriptionPackageId", (String) subscriptionPackageId.value);
        }
        if (isAutoRenewed.defined) {
          writer.writeBoolean("isAutoRenewed", (Boolean) isAutoRenewed.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Primitive ints are XORed in directly, without boxing. For example, with sellingPrice 5 the
      // first step gives 1000003 ^ 5 = 1000006 before the next multiply.
      int h = 1;
      h *= 1000003;
      h ^= sellingPrice;
      h *= 1000003;
      h ^= actualPrice;
      h *= 1000003;
      h ^= productId.hashCode();
      h *= 1000003;
      h ^= quantity;
      h *= 1000003;
      h ^= subscriptionPackageId.hashCode();
      h *= 1000003;
      h ^= isAutoRenewed.hashCode();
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
    if (o instanceof OrderItemInput) {
      OrderItemInput that = (OrderItemInput) o;
      // Ints are compared by value and the rest through equals(); productId is non-null after
      // build(), so it can be dereferenced.
      return this.sellingPrice == that.sellingPrice
       && this.actualPrice == that.actualPrice
       && this.productId.equals(that.productId)
       && this.quantity == that.quantity
       && this.subscriptionPackageId.equals(that.subscriptionPackageId)
       && this.isAutoRenewed.equals(that.isAutoRenewed);
    }
    return false;
  }

  public static final class Builder {
    private int sellingPrice;

    private int actualPrice;

    private String productId;

    private int quantity;

    private Input<String> subscriptionPackageId = Input.absent();

    private Input<Boolean> isAutoRenewed = Input.absent();

    Builder() {
    }

    public Builder sellingPrice(int sellingPrice) {
      this.sellingPrice = sellingPrice;
      return this;
    }

    public Builder actualPrice(int actualPrice) {
      this.actualPrice = actualPrice;
      return this;
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }

    /**
     * fromNullable marks the field defined even for null, so passing null sends an explicit null;
     * subscriptionPackageIdInput(Input.absent()) omits it instead.
     */
    public Builder subscriptionPackageId(String subscriptionPackageId) {
      this.subscriptionPackageId = Input.fromNullable(subscriptionPackageId);
      return this;
    }

    public Builder isAutoRenewed(Boolean isAutoRenewed) {
      this.isAutoRenewed = Input.fromNullable(isAutoRenewed);
      return this;
    }

    public Builder subscriptionPackageIdInput(Input<String> subscriptionPackageId) {
      this.subscriptionPackageId = Utils.checkNotNull(subscriptionPackageId, "subscriptionPackageId == null");
      return this;
    }

    public Builder isAutoRenewedInput(Input<Boolean> isAutoRenewed) {
      this.isAutoRenewed = Utils.checkNotNull(isAutoRenewed, "isAutoRenewed == null");
      return this;
    }

    /**
     * Only productId is checked here. The price and quantity fields are primitives that cannot be
     * null, so they keep 0 when their setters were never called.
     */
    public OrderItemInput build() {
      Utils.checkNotNull(productId, "productId == null");
      return new OrderItemInput(sellingPrice, actualPrice, productId, quantity, subscriptionPackageId, isAutoRenewed);
    }
  }
}
