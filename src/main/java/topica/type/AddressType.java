/*
 * Lists address kinds, each paired with the string sent on the wire, with $UNKNOWN as the fallback
 * for unrecognized strings.
 */
package topica.type;

public enum AddressType {
  HOME("home"),

  OFFICE("office"),

  GUEST("guest"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AddressType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * A null argument matches no constant and so returns $UNKNOWN rather than throwing.
   */
  public static AddressType safeValueOf(String rawValue) {
    for (AddressType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
