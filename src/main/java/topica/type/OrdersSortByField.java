/*
 * Lists the fields that orders can be sorted by, each with its raw wire name. safeValueOf matches
 * exactly, so "createdAt" gives CREATEDAT and "CreatedAt" gives $UNKNOWN.
 */
package topica.type;

/**
 * Order sorting fields
 */
public enum OrdersSortByField {
  ID("id"),

  CREATEDAT("createdAt"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OrdersSortByField(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static OrdersSortByField safeValueOf(String rawValue) {
    for (OrdersSortByField enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
