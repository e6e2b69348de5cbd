package topica.type;

/**
 * All entity type for review
 */
public enum ReviewEntityType {
  /**
   * entity = LIVECLASS
   */
  LIVECLASS("liveClass"),
  /**
   * entity = SCHEDULEDEVENT
   */
  SCHEDULEDEVENT("scheduledEvent"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReviewEntityType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching is case-sensitive on the raw value, so "liveClass" maps to LIVECLASS, but "LIVECLASS"
   * and null map to $UNKNOWN.
   */
  public static ReviewEntityType safeValueOf(String rawValue) {
    for (ReviewEntityType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
