/*
 * Maps comment kinds to their raw GraphQL strings, and $UNKNOWN catches any value the enum does
 * not list.
 */
package topica.type;

public enum CommentType {
  DISCUSSION("discussion"),

  STORY("story"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  CommentType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The scan is case-sensitive, so "Story" or null returns $UNKNOWN.
   */
  public static CommentType safeValueOf(String rawValue) {
    for (CommentType value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
