/*
 * Pairs each entity status with the raw string used for it in requests and responses, and turns
 * raw strings back into constants, returning $UNKNOWN for anything unrecognised.
 */
package topica.type;

/**
 * Status of some entities in the system
 */
public enum EntityStatus {
  ACTIVE("active"), 
  
  DELETED("deleted"), 
  
  LOCKED("locked"), 
  
  DRAFT("draft"), 
  
  REJECTED("rejected"), 
  
  NEW_("new"), 
  
  RESOLVED("resolved"), 
  
  CLOSED("closed"), 
  
  AWAITINGRESPONSE("awaitingResponse"), 
  
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EntityStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Case-sensitive linear scan: "awaitingResponse" gives AWAITINGRESPONSE, while
   * "AWAITINGRESPONSE" or null gives $UNKNOWN.
   */
  public static EntityStatus safeValueOf(String rawValue) {
    for (EntityStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
