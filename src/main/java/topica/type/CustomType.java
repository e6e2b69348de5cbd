/*
 * Maps each GraphQL custom scalar name to the Java class it is represented as. The input types
 * here pass DATETIME and ID to writeCustom, so each value is tagged with its scalar.
 */
package topica.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  DATE {
    public String typeName() {
      return "Date";
    }

    public String className() {
      return "java.lang.Object";
    }
  },
  DATETIME {
    public String typeName() {
      return "DateTime";
    }

    public String className() {
      return "java.lang.Object";
    }
  },
  ID {
    public String typeName() {
      return "ID";
    }

    public String className() {
      return "java.lang.String";
    }
  },
  JSONOBJECT {
    public String typeName() {
      return "JSONObject";
    }

    public String className() {
      return "java.lang.Object";
    }
  };
}
