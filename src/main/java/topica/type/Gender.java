/*
 * Maps gender values to their raw strings and back; safeValueOf returns $UNKNOWN for any string
 * other than exactly "male", "female", "others" or "$UNKNOWN".
 */
package topica.type;

public enum Gender {
  MALE("male"), FEMALE("female"), OTHERS("others"), 
  
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Gender(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static Gender safeValueOf(String rawValue) {
    for (Gender enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
