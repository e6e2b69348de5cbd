/*
 * Names the two ribbon update modes, automatic and manual, by their raw strings, with $UNKNOWN as
 * the fallback.
 */
package topica.type;

public enum RibbonType {
  /**
   * Automatically update
   */
  AUTO("AUTO"),
  /**
   * Manually update
   */
  MANUAL("MANUAL"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RibbonType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matches the exact raw string, so "auto" or null gives $UNKNOWN.
   */
  public static RibbonType safeValueOf(String rawValue) {
    for (RibbonType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
