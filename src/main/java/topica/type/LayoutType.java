/*
 * Lists the allowed layout types with their wire strings; safeValueOf matches an exact string and
 * falls back to $UNKNOWN, so "grid" gives $UNKNOWN.
 */
package topica.type;

public enum LayoutType {
  GRID("GRID"), 
  CAROUSEL("CAROUSEL"), 
  TILE("TILE"), 
  BANNER_CAROUSEL("BANNER_CAROUSEL"), 
  MINI_TILE("MINI_TILE"), 
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LayoutType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The scan covers $UNKNOWN as well, so the literal "$UNKNOWN" maps to that constant.
   */
  public static LayoutType safeValueOf(String rawValue) {
    for (LayoutType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
