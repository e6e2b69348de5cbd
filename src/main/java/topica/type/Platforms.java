/*
 * Same raw-string mapping as Platform but over a different set. Here "APPLE" matches, while "IOS"
 * or null falls back to $UNKNOWN.
 */
package topica.type;

public enum Platforms {
  WEB("WEB"),
  APPLE("APPLE"),
  ANDROID("ANDROID"),
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Platforms(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static Platforms safeValueOf(String rawValue) {
    for (Platforms enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) return enumValue;
    }
    return $UNKNOWN;
  }
}
