package topica.type;

/**
 * This type is all types of reaction
 */
public enum ReactionType {
  /**
   * Type of like
   */
  LIKE("like"),
  /**
   * Type of dislike
   */
  DISLIKE("dislike"),
  /**
   * Type of follow
   */
  FOLLOW("follow"),
  /**
   * Type of shared
   */
  SHARED("shared"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReactionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive match on the raw value. Unmatched or null input yields $UNKNOWN instead
   * of throwing as valueOf would.
   */
  public static ReactionType safeValueOf(String rawValue) {
    for (ReactionType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
