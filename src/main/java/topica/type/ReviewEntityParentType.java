package topica.type;

/**
 * All parent entity type for review
 */
public enum ReviewEntityParentType {
  /**
   * Parent = TOPIC
   */
  TOPIC("topic"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReviewEntityParentType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Unlike valueOf, this never throws. Any string other than "topic" or "$UNKNOWN", including null
   * or "Topic", gives $UNKNOWN.
   */
  public static ReviewEntityParentType safeValueOf(String rawValue) {
    for (ReviewEntityParentType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
