/*
 * Maps FIXED and PERCENT to and from their raw strings. safeValueOf turns any unmatched or null
 * string into $UNKNOWN instead of throwing.
 */
package topica.type;

public enum PaymentMethodDiscountType {
  FIXED("FIXED"),
  PERCENT("PERCENT"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PaymentMethodDiscountType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static PaymentMethodDiscountType safeValueOf(String rawValue) {
    for (PaymentMethodDiscountType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) return enumValue;
    }
    return $UNKNOWN;
  }
}
