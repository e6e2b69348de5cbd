/*
 * Maps the PAYMENT and REFUND strings to constants, with $UNKNOWN for anything else.
 */
package topica.type;

public enum TransactionType {
  PAYMENT("PAYMENT"),

  REFUND("REFUND"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TransactionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans values() in order; "REFUND" returns REFUND, while "refund" or null returns $UNKNOWN.
   */
  public static TransactionType safeValueOf(String rawValue) {
    for (TransactionType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
