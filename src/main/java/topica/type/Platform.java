/*
 * Pairs each platform constant with its raw string. safeValueOf matches exactly and returns
 * $UNKNOWN for null or any unlisted string such as "APPLE".
 */
package topica.type;

public enum Platform {
  WEB("WEB"),
  ANDROID("ANDROID"),
  IOS("IOS"),
  SMART_TV("SMART_TV"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Platform(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static Platform safeValueOf(String rawValue) {
    for (Platform enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) return enumValue;
    }
    return $UNKNOWN;
  }
}
