/*
 * Lists the two sort directions with the lowercase strings exchanged with the server, plus
 * $UNKNOWN for any other string.
 */
package topica.type;

/**
 * Sort directions
 */
public enum SortOperator {
  /**
   * Ascending
   */
  ASC("asc"),
  /**
   * Descending
   */
  DESC("desc"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SortOperator(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Case-sensitive linear scan, so "ASC" or null yields $UNKNOWN instead of throwing.
   */
  public static SortOperator safeValueOf(String rawValue) {
    for (SortOperator enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
