/*
 * Lists the supported country codes, each with a raw value identical to its constant name, plus
 * $UNKNOWN as a fallback.
 */
package topica.type;

public enum CountryCodes {
  VNM("VNM"),

  THA("THA"),

  GLOBAL("GLOBAL"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  CountryCodes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matches exactly, so "vnm" or null yields $UNKNOWN.
   */
  public static CountryCodes safeValueOf(String rawValue) {
    for (CountryCodes value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
