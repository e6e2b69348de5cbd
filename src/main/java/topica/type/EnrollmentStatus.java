/*
 * Enrollment statuses whose raw strings are camel-case, unlike the constant names. So
 * safeValueOf("inProgress") gives INPROGRESS, while safeValueOf("INPROGRESS") falls through to
 * $UNKNOWN.
 */
package topica.type;

public enum EnrollmentStatus {
  /**
   * safeValueOf matches against these raw strings, not against name(), so rawValue() is the form
   * that round-trips.
   */
  PENDING("pending"),
  INPROGRESS("inProgress"),
  APPROVED("approved"),
  REJECTED("rejected"),
  COMPLETED("completed"),
  $UNKNOWN("$UNKNOWN");
  private final String rawValue;

  EnrollmentStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static EnrollmentStatus safeValueOf(String rawValue) {
    for (EnrollmentStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue))
        return enumValue; 
    } 
    return $UNKNOWN;
  }
}
