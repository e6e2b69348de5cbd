package topica.type;

public enum FilterOperator {
  EQ("eq"), 
  
  LT("lt"), 
  
  GT("gt"), 
  
  LTE("lte"), 
  
  GTE("gte"), 
  
  BTW("btw"), 
  
  BTWE("btwe"), 
  
  NEQ("neq"), 
  
  ENUM_("enum"), 
  
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FilterOperator(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact, case-sensitive match on rawValue: "enum" resolves to ENUM_, and null or unknown strings
   * return $UNKNOWN.
   */
  public static FilterOperator safeValueOf(String rawValue) {
    for (FilterOperator enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
