/*
 * Sends a GraphQL query with no variables that asks for the getMeta object's __typename, filters
 * and sorting fields, and turns the JSON reply into typed objects. The outer class supplies the
 * query text, name and id and builds request bodies. Every parse overload ends in
 * SimpleOperationResponseParser, which receives this operation and fills Data through Data.Mapper,
 * which in turn reads the nested object through GetMeta.Mapper. Data and GetMeta can also be
 * written back out through their marshallers. Each marshaller and mapper reads the same
 * $responseFields array by position, so the entries in those arrays must stay in the order the
 * code indexes them.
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

public final class GetMetaQuery implements Query<GetMetaQuery.Data, GetMetaQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId() and passed to OperationRequestBodyComposer together
   * with this query.
   */
  public static final String OPERATION_ID = "aa98765548535f9ac86fb0beaf60326bf2741dc4eb8a92a6a079856a510f5879";

  /**
   * Minified once when the class loads. The fields requested here are the ones GetMeta.Mapper
   * reads back, so the two lists must agree.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMeta {\n"
        + "  getMeta {\n"
        + "    __typename\n"
        + "    filters\n"
        + "    sorting\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMeta";
    }
  };

  /**
   * The query declares no variables, so variables() always returns the shared empty instance.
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
  public Response<GetMetaQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The two-argument overloads with no adapters and the ByteString overloads all end here.
    // Adapters decide how custom scalars such as the JSONOBJECT fields are decoded.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMetaQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetMetaQuery.Data> parse(BufferedSource source) throws IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMetaQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument overload with autoPersistQueries false and withQueryDocument
    // true, so the full query text goes into the body.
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
  public GetMetaQuery.Data wrapData(GetMetaQuery.Data data) {
    // Data is both the raw and the wrapped type in Query<Data, Data, ...>, so it is returned
    // unchanged.
    return data;
  }

  @Override
  public ResponseFieldMapper<GetMetaQuery.Data> responseFieldMapper() {
    return new GetMetaQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor is package-private, so callers go through builder(). With no variables there
   * is nothing to set before build().
   */
  public static final class Builder {
    Builder() {
    }

    public GetMetaQuery build() {
      return new GetMetaQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required object field, read by Data.Mapper and written by the marshaller at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMeta", "getMeta", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final GetMetaQuery.GetMeta getMeta;

    /**
     * Cached toString result. Transient keeps it out of serialized state, and volatile lets a
     * value cached by one thread be seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetMetaQuery.GetMeta getMeta) {
      // getMeta is required, so a reply without it fails here with the given message. Because of
      // this, equals and hashCode call getMeta without null checks.
      this.getMeta = Utils.checkNotNull(getMeta, "getMeta == null");
    }

    public GetMetaQuery.GetMeta getMeta() {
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
      // Built on first call and reused afterwards. Two threads racing here may each build the
      // string, which only costs extra work.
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
      if (o instanceof GetMetaQuery.Data) {
        GetMetaQuery.Data that = (GetMetaQuery.Data) o;
        return this.getMeta.equals(that.getMeta);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value is 1 * 1000003 XOR getMeta's hash. For example, a getMeta hash of 0 gives
      // 1000003. $hashCode is written before the flag, and both are volatile, so a thread that
      // sees the flag true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getMeta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMetaQuery.Data> {
      /**
       * A single GetMeta mapper is created per Data.Mapper and reused on every map call.
       */
      final GetMetaQuery.GetMeta.Mapper getMetaFieldMapper = new GetMetaQuery.GetMeta.Mapper();

      @Override
      public GetMetaQuery.Data map(ResponseReader reader) {
        // readObject passes a reader scoped to the getMeta object into the callback, which
        // delegates to the GetMeta mapper.
        final GetMetaQuery.GetMeta getMeta = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<GetMetaQuery.GetMeta>() {
            @Override
            public GetMetaQuery.GetMeta read(ResponseReader reader) {
              return getMetaFieldMapper.map(reader);
            }
          });
        return new GetMetaQuery.Data(getMeta);
      }
    }
  }

  public static class GetMeta {
    /**
     * __typename is required. filters and sorting are optional JSONOBJECT custom scalars, so
     * either may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("filters", "filters", null, true, CustomType.JSONOBJECT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("sorting", "sorting", null, true, CustomType.JSONOBJECT, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Typed as Object because its value is whatever the adapter for JSONOBJECT produces.
     */
    final Object filters;

    final Object sorting;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetMeta(String __typename, Object filters, Object sorting) {
      // Only __typename is checked. A null filters or sorting is accepted, and equals, hashCode
      // and toString handle it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.filters = filters;
      this.sorting = sorting;
    }

    public String __typename() {
      return this.__typename;
    }

    public Object filters() {
      return this.filters;
    }

    public Object sorting() {
      return this.sorting;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // These casts hold because entries 1 and 2 were created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], filters);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], sorting);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("GetMeta{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("filters=").append(filters).append(", ");
        builder.append("sorting=").append(sorting);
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
      if (o instanceof GetMetaQuery.GetMeta) {
        GetMetaQuery.GetMeta that = (GetMetaQuery.GetMeta) o;
        // The optional fields compare null-safely: two nulls are equal, while a null and a
        // non-null are not.
        return this.__typename.equals(that.__typename)
         && (this.filters == null ? that.filters == null : this.filters.equals(that.filters))
         && (this.sorting == null ? that.sorting == null : this.sorting.equals(that.sorting));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field multiplies h by 1000003 and then XORs in its hash, using 0 for null. With both
      // optional fields null and t as __typename's hash, the result is ((1000003 ^ t) * 1000003) *
      // 1000003 with int overflow wrapping. The multiplications still run for null fields, so
      // field position affects the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (filters == null) ? 0 : filters.hashCode();
        h *= 1000003;
        h ^= (sorting == null) ? 0 : sorting.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMetaQuery.GetMeta> {
      @Override
      public GetMetaQuery.GetMeta map(ResponseReader reader) {
        // Reads the fields by the same indices the marshaller writes. The constructor rejects a
        // null __typename but keeps null filters or sorting as they are.
        final String __typename = reader.readString($responseFields[0]);
        final Object filters = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Object sorting = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new GetMetaQuery.GetMeta(__typename, filters, sorting);
      }
    }
  }
}
