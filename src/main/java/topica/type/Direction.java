/*
 * Two layout directions plus $UNKNOWN, each tied to its raw string; safeValueOf returns $UNKNOWN
 * for any string that matches none, null included.
 */
package topica.type;

public enum Direction {
  HORIZONTAL("HORIZONTAL"),
  VERTICAL("VERTICAL"),
  $UNKNOWN("$UNKNOWN");
  private final String rawValue;

  Direction(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static Direction safeValueOf(String rawValue) {
    for (Direction enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
