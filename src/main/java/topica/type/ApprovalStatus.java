package topica.type;

/**
 *
 * Logic Status ( approved / pending / rejected)
 *
 */
public enum ApprovalStatus {
  APPROVED("approved"),

  REJECTED("rejected"),

  PENDING("pending"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ApprovalStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive. Null or any unlisted string, such as "Approved", yields
   * $UNKNOWN instead of throwing.
   */
  public static ApprovalStatus safeValueOf(String rawValue) {
    for (ApprovalStatus value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
