/*
 * Enrollment stages whose raw strings are identical to their uppercase names. safeValueOf does an
 * exact, case-sensitive scan and returns $UNKNOWN when nothing matches, for example for "testing".
 */
package topica.type;

public enum EnrollStageType {
  INFORMATION("INFORMATION"),
  TESTING("TESTING"),
  PLAN("PLAN"),
  START("START"),
  PAY("PAY"),
  $UNKNOWN("$UNKNOWN");
  private final String rawValue;

  EnrollStageType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static EnrollStageType safeValueOf(String rawValue) {
    for (EnrollStageType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
