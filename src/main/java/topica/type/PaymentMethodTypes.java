/*
 * Lists payment method kinds, each with a raw string equal to its constant name. safeValueOf scans
 * values() in order and returns the first exact, case-sensitive match. So "creditcard" or null
 * yields $UNKNOWN.
 */
package topica.type;

public enum PaymentMethodTypes {
  CREDITCARD("CREDITCARD"),
  EWALLET("EWALLET"),
  APPLEPAY("APPLEPAY"),
  INTERNET_BANKING("INTERNET_BANKING"),
  BANK_TRANSFER("BANK_TRANSFER"),
  BILL_PAYMENT("BILL_PAYMENT"),
  LOCALATM("LOCALATM"),
  VIRTUAL_BANKING("VIRTUAL_BANKING"),
  VNPAY("VNPAY"),
  PAYDOLLAR("PAYDOLLAR"),
  GOOGLEPAY("GOOGLEPAY"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PaymentMethodTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static PaymentMethodTypes safeValueOf(String rawValue) {
    for (PaymentMethodTypes enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) return enumValue;
    }
    return $UNKNOWN;
  }
}
