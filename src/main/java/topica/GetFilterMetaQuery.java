/*
 * Describes a GraphQL query that takes no variables and asks getMeta, with its version argument
 * fixed at 2, for __typename, filters and sorting, then turns the JSON reply into Data and GetMeta
 * values. A caller gets an instance from builder(), and the transport layer takes queryDocument(),
 * operationId() and composeRequestBody() to send it. parse() hands the reply to
 * SimpleOperationResponseParser, which walks Data.Mapper and then GetMeta.Mapper through
 * responseFieldMapper(). Each value class keeps a static $responseFields table whose index order
 * its mapper and marshaller share, and caches its toString and hashCode results after the first
 * call.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import topica.type.CustomType;

public final class GetFilterMetaQuery implements Query<GetFilterMetaQuery.Data, GetFilterMetaQuery.Data, Operation.Variables> {

  /**
   * Identifies this exact document to a server that supports persisted queries, so it belongs with
   * QUERY_DOCUMENT and should not be edited apart from it.
   */
  public static final String OPERATION_ID = "602071e0e6a34edcd4a16a57c12ea73c21cb9f2ef5329cdd20389efd7385fefa";

  /**
   * Minified once at class load; the selected fields must stay in step with
   * GetMeta.$responseFields, because the mapper reads only those names from the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetFilterMeta {\n"
          + "  getMeta(version: 2) {\n"
          + "    __typename\n"
          + "    filters\n"
          + "    sorting\n"
          + "  }\n"
          + "}");

  /**
   * Matches the operation name written in QUERY_DOCUMENT and is the name the request body carries
   * for this operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFilterMeta";
    }
  };

  /**
   * The query declares no variables, so the shared empty set is used and no variable values are
   * sent.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper is returned on each call, so each parse starts its own mapper chain at the
   * root getMeta field.
   */
  @Override
  public ResponseFieldMapper<GetFilterMetaQuery.Data> responseFieldMapper() {
    return new GetFilterMetaQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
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
  public Response<GetFilterMetaQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end here, with ScalarTypeAdapters.DEFAULT filled in when
    // none is given.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetFilterMetaQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an in-memory okio Buffer so they take the same path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetFilterMetaQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetFilterMetaQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // query text.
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
  public GetFilterMetaQuery.Data wrapData(GetFilterMetaQuery.Data data) {
    // Data is already the type the caller receives, so it is returned unchanged.
    return data;
  }

  /**
   * This class represents {@link com.apollographql.apollo.api.Operation.Data} as a java object mapped from GraphQL
   * response with it's children objects.
   * The GraphQL operation which query from is:
   * <pre>
   * {@code
   *
   *  query GetFilterMeta {
   *    getMeta(version: 2) {
   *      __typename
   *      filters
   *      sorting
   *    }
   *  }
   *
   * }
   * </pre>
   */
  public static class Data implements Operation.Data {
    /**
     * Holds one root field, getMeta, with version fixed at 2 and marked non-nullable by the false
     * flag; Mapper reads it and the marshaller writes it by index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMeta", "getMeta", new UnmodifiableMapBuilder<String, Object>(1)
        .put("version", 2)
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final GetMeta getMeta;

    /**
     * Cached toString result; transient keeps it out of serialized form, and volatile makes a
     * value written by one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode so that a computed hash of 0 still counts as cached instead of
     * being recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(GetMeta getMeta) {
      // Throws from Utils.checkNotNull when getMeta is null, which matches the non-nullable root
      // field; equals and hashCode call getMeta without a null check and rely on this.
      this.getMeta = Utils.checkNotNull(getMeta, "getMeta == null");
    }

    public GetMeta getMeta() {
      return this.getMeta;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the object back in response shape and hands the nested fields to GetMeta's own
      // marshaller.
      return new ResponseFieldMarshaller() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getMeta.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call; two threads may both build it, and they produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "getMeta=" + getMeta
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.getMeta.equals(that.getMeta);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, h goes from 1 to 1 × 1000003 = 1000003 and is then XORed with getMeta's hash;
      // the result is stored before the flag is set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getMeta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for the nested getMeta object.
       */
      final GetMeta.Mapper getMetaFieldMapper = new GetMeta.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject moves to the getMeta object and gives the callback a reader scoped to its
        // contents, which GetMeta.Mapper fills from.
        final GetMeta getMeta = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMeta>() {
          @Override
          public GetMeta read(ResponseReader reader) {
            return getMetaFieldMapper.map(reader);
          }
        });
        return new Data(getMeta);
      }
    }
  }

  /**
   * This class represents a {@link Data} object field.
   */
  public static class GetMeta {
    /**
     * Index order is the contract shared with marshaller and Mapper: 0 is __typename, a required
     * string; 1 and 2 are filters and sorting, nullable JSONOBJECT custom scalars decoded through
     * the ScalarTypeAdapters given to parse.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("filters", "filters", null, true, CustomType.JSONOBJECT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("sorting", "sorting", null, true, CustomType.JSONOBJECT, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holds whatever the JSONOBJECT adapter produced, so it is typed Object and may be null.
     */
    final Object filters;

    final Object sorting;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetMeta(String __typename, Object filters, Object sorting) {
      // Only __typename is checked; filters and sorting are nullable in $responseFields and are
      // stored as given.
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
          // The casts hold because entries 1 and 2 were built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], filters);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], sorting);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetMeta{"
          + "__typename=" + __typename + ", "
          + "filters=" + filters + ", "
          + "sorting=" + sorting
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMeta) {
        GetMeta that = (GetMeta) o;
        // A nullable field matches when both sides are null; otherwise its own equals decides.
        return this.__typename.equals(that.__typename)
         && (this.filters == null ? that.filters == null : this.filters.equals(that.filters))
         && (this.sorting == null ? that.sorting == null : this.sorting.equals(that.sorting));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode over three fields; a null field adds 0, so with both JSON
      // values null and __typename hash t, h is ((1000003 ^ t) × 1000003) × 1000003, wrapping on
      // int overflow.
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

    public static final class Mapper implements ResponseFieldMapper<GetMeta> {
      @Override
      public GetMeta map(ResponseReader reader) {
        // Fields are read in $responseFields order; a null __typename is rejected by the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final Object filters = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Object sorting = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new GetMeta(__typename, filters, sorting);
      }
    }
  }

  /**
   * Has nothing to set because the query takes no variables; its constructor is package-private,
   * so callers go through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public GetFilterMetaQuery build() {
      return new GetFilterMetaQuery();
    }
  }
}
