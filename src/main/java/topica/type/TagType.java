/*
 * Maps tag kind strings to constants, with $UNKNOWN for any string that matches none.
 */
package topica.type;

public enum TagType {
  INTEREST("interest"),

  SKILL("skill"),

  TOOL("tool"),

  PROGRAM("program"),

  CATEGORY("category"),

  SUBCATEGORY("subCategory"),

  SUBSUBCATEGORY("subSubCategory"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TagType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching is exact and case-sensitive against rawValue: "subCategory" gives SUBCATEGORY, while
   * "SUBCATEGORY" or null gives $UNKNOWN.
   */
  public static TagType safeValueOf(String rawValue) {
    for (TagType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
