/*
 * Maps instructor kinds to the lowercase strings used on the wire; safeValueOf turns incoming
 * strings back into constants, giving $UNKNOWN for anything unmatched.
 */
package topica.type;

/**
 * Loại giảng viên (cá nhân, tổ chức…).
 */
public enum InstructorType {
  INDIVIDUAL("individual"), 
  ENTITY("entity"), 
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  InstructorType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is case-sensitive, so safeValueOf("INDIVIDUAL") returns $UNKNOWN, and so does a null
   * argument.
   */
  public static InstructorType safeValueOf(String rawValue) {
    for (InstructorType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
