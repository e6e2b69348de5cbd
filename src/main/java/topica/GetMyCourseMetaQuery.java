/*
 * Sends a GraphQL query with no variables that asks only for the myCourseSorting field of the
 * getMeta object, plus __typename, and maps the JSON reply into typed objects. The outer class
 * exposes the query text, name and id and composes request bodies. All parsing goes through
 * SimpleOperationResponseParser, which is given this operation and builds Data with Data.Mapper,
 * which reads the nested object through GetMeta.Mapper. The marshallers write the same objects
 * back using the same positional $responseFields tables the mappers read, so those indices must
 * stay aligned.
 */
package topica;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import topica.type.CustomType;

public final class GetMyCourseMetaQuery implements Query<GetMyCourseMetaQuery.Data, GetMyCourseMetaQuery.Data, Operation.Variables> {
  /**
   * Constant identifier exposed by operationId() and handed to OperationRequestBodyComposer along
   * with this query.
   */
  public static final String OPERATION_ID = "ddce2979809ac7e4c0026a007e8cdad71ac23bee5efb7311b28f174d7fabeb6e";

  /**
   * Minified once at class load. It must request the same getMeta fields that GetMeta.Mapper
   * reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMyCourseMeta {\n"
        + "  getMeta {\n"
        + "    __typename\n"
        + "    myCourseSorting\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyCourseMeta";
    }
  };

  /**
   * No variables are declared, so the shared empty instance serves every call.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public Response<GetMyCourseMetaQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The overloads without adapters, and the ByteString overloads, all funnel into this call.
    // Adapters determine how the JSONOBJECT scalar is decoded.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMyCourseMetaQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that parsing happens only in the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetMyCourseMetaQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMyCourseMetaQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the
    // full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public GetMyCourseMetaQuery.Data wrapData(GetMyCourseMetaQuery.Data data) {
    // The raw and wrapped data types are the same class, so no conversion takes place.
    return data;
  }

  @Override
  public ResponseFieldMapper<GetMyCourseMetaQuery.Data> responseFieldMapper() {
    return new GetMyCourseMetaQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Package-private so instances are made through builder(). build() needs no prior setup
     * because there are no variables.
     */
    Builder() {
    }

    public GetMyCourseMetaQuery build() {
      return new GetMyCourseMetaQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single required object field. Index 0 is shared by the mapper and the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMeta", "getMeta", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final GetMyCourseMetaQuery.GetMeta getMeta;

    /**
     * Lazily filled toString cache. Volatile lets other threads see a value once it is stored, and
     * transient keeps it out of serialized form.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetMyCourseMetaQuery.GetMeta getMeta) {
      // A reply missing getMeta fails here with the given message. That guarantee is why equals
      // and hashCode dereference getMeta directly.
      this.getMeta = Utils.checkNotNull(getMeta, "getMeta == null");
    }

    public GetMyCourseMetaQuery.GetMeta getMeta() {
      return this.getMeta;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getMeta.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Computed on first use and then reused. Concurrent first calls may both build it, which
      // only repeats work.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("getMeta=").append(getMeta);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyCourseMetaQuery.Data) {
        GetMyCourseMetaQuery.Data that = (GetMyCourseMetaQuery.Data) o;
        return this.getMeta.equals(that.getMeta);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Gives 1000003 XOR getMeta's hash, so a getMeta hash of 0 yields 1000003. The flag is set
      // only after $hashCode is stored, so a reader that sees the flag true also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getMeta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyCourseMetaQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for each map call.
       */
      final GetMyCourseMetaQuery.GetMeta.Mapper getMetaFieldMapper = new GetMyCourseMetaQuery.GetMeta.Mapper();

      @Override
      public GetMyCourseMetaQuery.Data map(ResponseReader reader) {
        // The callback receives a reader limited to the getMeta object and hands it to the nested
        // mapper.
        final GetMyCourseMetaQuery.GetMeta getMeta = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<GetMyCourseMetaQuery.GetMeta>() {
            @Override
            public GetMyCourseMetaQuery.GetMeta read(ResponseReader reader) {
              return getMetaFieldMapper.map(reader);
            }
          });
        return new GetMyCourseMetaQuery.Data(getMeta);
      }
    }
  }

  public static class GetMeta {
    /**
     * __typename is required. myCourseSorting is an optional JSONOBJECT custom scalar that may be
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("myCourseSorting", "myCourseSorting", null, true, CustomType.JSONOBJECT, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Held as Object since its type depends on the adapter registered for JSONOBJECT.
     */
    final Object myCourseSorting;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetMeta(String __typename, Object myCourseSorting) {
      // Only __typename must be non-null. A missing myCourseSorting is stored as null and handled
      // by equals, hashCode and toString.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.myCourseSorting = myCourseSorting;
    }

    public String __typename() {
      return this.__typename;
    }

    public Object myCourseSorting() {
      return this.myCourseSorting;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is valid because entry 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], myCourseSorting);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("GetMeta{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("myCourseSorting=").append(myCourseSorting);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyCourseMetaQuery.GetMeta) {
        GetMyCourseMetaQuery.GetMeta that = (GetMyCourseMetaQuery.GetMeta) o;
        // myCourseSorting compares null-safely, so two nulls are equal and a null never equals a
        // value.
        return this.__typename.equals(that.__typename)
         && (this.myCourseSorting == null ? that.myCourseSorting == null : this.myCourseSorting.equals(that.myCourseSorting));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With t as __typename's hash and a null myCourseSorting, the result is (1000003 ^ t) *
      // 1000003, since XOR with 0 leaves it unchanged. A non-null value is XORed in after the
      // second multiplication, and overflow wraps as int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (myCourseSorting == null) ? 0 : myCourseSorting.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyCourseMetaQuery.GetMeta> {
      @Override
      public GetMyCourseMetaQuery.GetMeta map(ResponseReader reader) {
        // Fields are read by the same indices the marshaller writes. A null __typename makes the
        // constructor fail, while a null myCourseSorting is kept.
        final String __typename = reader.readString($responseFields[0]);
        final Object myCourseSorting = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new GetMyCourseMetaQuery.GetMeta(__typename, myCourseSorting);
      }
    }
  }
}
