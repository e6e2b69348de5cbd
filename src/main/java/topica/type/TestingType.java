/*
 * Maps the WRITING and QUIZ strings to constants, falling back to $UNKNOWN.
 */
package topica.type;

public enum TestingType {
  WRITING("WRITING"),

  QUIZ("QUIZ"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TestingType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive match: "QUIZ" gives QUIZ, while "quiz" or null returns $UNKNOWN.
   */
  public static TestingType safeValueOf(String rawValue) {
    for (TestingType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
