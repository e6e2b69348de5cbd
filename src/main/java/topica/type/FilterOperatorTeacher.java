package topica.type;

public enum FilterOperatorTeacher {
  EQ("eq"), 
  
  LT("lt"), 
  
  GT("gt"), 
  
  LTE("lte"), 
  
  GTE("gte"), 
  
  BTW("btw"), 
  
  BTWE("btwe"), 
  
  NEQ("neq"), 
  
  ENUM_("enum"), 
  
  REGEX("regex"), 
  
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FilterOperatorTeacher(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Same lookup as FilterOperator, with "regex" added; null or unmatched strings give $UNKNOWN
   * rather than an exception.
   */
  public static FilterOperatorTeacher safeValueOf(String rawValue) {
    for (FilterOperatorTeacher enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
