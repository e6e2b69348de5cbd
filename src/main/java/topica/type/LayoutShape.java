/*
 * Lists the allowed layout shapes with their wire strings; safeValueOf does a case-sensitive
 * linear scan and returns $UNKNOWN for null or unmatched input.
 */
package topica.type;

public enum LayoutShape {
  SQUARE("SQUARE"), 
  CIRCLE("CIRCLE"), 
  PORTRAIT("PORTRAIT"), 
  LANDSCAPE("LANDSCAPE"), 
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LayoutShape(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * A null argument never matches because equals(null) is false, so it also gives $UNKNOWN.
   */
  public static LayoutShape safeValueOf(String rawValue) {
    for (LayoutShape enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
