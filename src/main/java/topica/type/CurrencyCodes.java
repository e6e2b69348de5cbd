/*
 * Currency codes carried as their raw strings; safeValueOf maps a string back and returns $UNKNOWN
 * for anything unmatched, null included.
 */
package topica.type;

public enum CurrencyCodes {
  VND("VND"),
  THB("THB"),
  $UNKNOWN("$UNKNOWN");
  private final String rawValue;

  CurrencyCodes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static CurrencyCodes safeValueOf(String rawValue) {
    for (CurrencyCodes enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
