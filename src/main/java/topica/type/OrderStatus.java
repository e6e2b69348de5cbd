/*
 * Maps each order status to the raw string used on the wire. safeValueOf scans the constants in
 * order and returns $UNKNOWN for any unmatched string, including null or a different letter case.
 */
package topica.type;

/**
 * Order status
 */
public enum OrderStatus {
  /**
   * Canceled
   */
  CANCELED("Canceled"),

  /**
   * Completed
   */
  COMPLETED("Completed"),

  /**
   * New
   */
  NEW("New"),

  /**
   * Processing
   */
  PROCESSING("Processing"),

  /**
   * Failed
   */
  FAILED("Failed"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OrderStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static OrderStatus safeValueOf(String rawValue) {
    for (OrderStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
