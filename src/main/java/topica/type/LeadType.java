/*
 * Lists the lead kinds together with the raw strings used on the wire, and maps each constant to
 * its string and back.
 */
package topica.type;

import org.jetbrains.annotations.NotNull;

/**
 * Lead type
 */
public enum LeadType {
  DIRECT("direct"),

  CART("cart"),

  SUBSCRIPTION("subscription"),

  /**
   * fallback for unrecognized raw values
   */
  $UNKNOWN("$UNKNOWN");

  private final @NotNull String rawValue;

  LeadType(@NotNull String rawValue) {
    this.rawValue = rawValue;
  }

  public @NotNull String rawValue() {
    return this.rawValue;
  }

  public static @NotNull LeadType safeValueOf(@NotNull String rawValue) {
    // Linear scan with exact, case-sensitive matching; any other string, null included, yields
    // $UNKNOWN.
    for (LeadType value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
