/*
 * Lists ascending and descending order by their lowercase raw strings, with $UNKNOWN for anything
 * unrecognised.
 */
package topica.type;

/**
 * Sort directions
 */
public enum SortOrder {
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

  SortOrder(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive match on the raw value; "Desc" or null falls through to $UNKNOWN.
   */
  public static SortOrder safeValueOf(String rawValue) {
    for (SortOrder enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
