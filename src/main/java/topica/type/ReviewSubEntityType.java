package topica.type;

/**
 * All sub entity type for review
 */
public enum ReviewSubEntityType {
  /**
   * Sub entity = MATERIALS
   */
  MATERIALS("materials"),
  /**
   * Sub entity = TEACHER
   */
  TEACHER("teacher"),
  /**
   * Sub entity = SYSTEM
   */
  SYSTEM("system"),
  /**
   * Sub entity = GENERAL
   */
  GENERAL("general"),
  /**
   * Sub entity = TECH_SUPPORT
   */
  TECH_SUPPORT("tech_support"),
  /**
   * Sub entity = STUDENT
   */
  STUDENT("student"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReviewSubEntityType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * A linear scan over all seven constants with exact matching. "tech_support" is lowercase with
   * an underscore, and anything unmatched, including null, yields $UNKNOWN.
   */
  public static ReviewSubEntityType safeValueOf(String rawValue) {
    for (ReviewSubEntityType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
