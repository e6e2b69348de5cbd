package topica.type;

/**
 * Define display behaviour for a ribbon
 */
public enum RibbonBehaviour {
  /**
   * Display list
   */
  LIST("LIST"),
  /**
   * Display a banner, text, link
   */
  SINGLE("SINGLE"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RibbonBehaviour(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Raw values here are upper case, so "list" does not match LIST. Unmatched or null input returns
   * $UNKNOWN.
   */
  public static RibbonBehaviour safeValueOf(String rawValue) {
    for (RibbonBehaviour enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
