/*
 * Builds and parses a single GraphQL query, on the Apollo runtime, that asks the server for the
 * suggested level of a program given its ID. A caller creates the query with a non-null programId,
 * either directly or through Builder. That value is held in Variables and written as an ID custom
 * scalar when composeRequestBody hands the operation to OperationRequestBodyComposer. Replies go
 * through parse into SimpleOperationResponseParser, which uses Data.Mapper; that mapper reads the
 * nested object with ViewSuggestedLevelForProgram.Mapper, following the field order in each
 * $responseFields array. The value classes are immutable and build their string and hash forms
 * lazily on first use.
 */
package topica.userstory.program;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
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
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import topica.type.CustomType;

/**
 * The raw data type and the wrapped data type are both Data, so wrapData has nothing to convert
 * and returns its argument.
 */
@SuppressWarnings("all") public final class ViewSuggestedLevelForProgramQuery implements Query<ViewSuggestedLevelForProgramQuery.Data, ViewSuggestedLevelForProgramQuery.Data, ViewSuggestedLevelForProgramQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request body composer receives it through this
   * operation.
   */
  public static final String OPERATION_ID = "0819b8225395f6828ac244f8f52c2565b037b9abe02ce419e59890f667de64e0";

  /**
   * Minified once at class load. The selection set must name exactly the five fields listed in
   * ViewSuggestedLevelForProgram.$responseFields, because the mapper reads only those response
   * names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query viewSuggestedLevelForProgram($programId: ID!) {\n"
        + "  viewSuggestedLevelForProgram(programId: $programId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    urlFriendlyTitle\n"
        + "    trialBatchId\n"
        + "    levelId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "viewSuggestedLevelForProgram";
    }
  };

  private final ViewSuggestedLevelForProgramQuery.Variables variables;

  /**
   * The null check runs before Variables is built, because the Variables constructor does not
   * check. As a result, no query instance ever holds a null programId.
   */
  public ViewSuggestedLevelForProgramQuery(String programId) {
    Utils.checkNotNull(programId, "programId == null");
    variables = new ViewSuggestedLevelForProgramQuery.Variables(programId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ViewSuggestedLevelForProgramQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ViewSuggestedLevelForProgramQuery.Data> responseFieldMapper() {
    // Each call returns a new mapper, and that mapper carries its own nested mapper for the inner
    // object.
    return new ViewSuggestedLevelForProgramQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ViewSuggestedLevelForProgramQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON body through responseFieldMapper() and wraps the mapped Data in a
    // Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ViewSuggestedLevelForProgramQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString overload can reuse the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ViewSuggestedLevelForProgramQuery.Data> parse(BufferedSource source) throws
      IOException {
    // The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT for custom scalars
    // such as ID.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ViewSuggestedLevelForProgramQuery.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: autoPersistQueries is false and withQueryDocument is true, so the full
    // QUERY_DOCUMENT text is included.
    return OperationRequestBodyComposer.compose(this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  /**
   * Lets the caller choose both flags. For example, (true, false, adapters) asks for a
   * persisted-query body without the document text.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public ViewSuggestedLevelForProgramQuery.Data wrapData(ViewSuggestedLevelForProgramQuery.Data
      data) {
    return data;
  }

  /**
   * Immutable value for the object the query returns. Of its fields, only __typename and id are
   * required.
   */
  public static class ViewSuggestedLevelForProgram {
    /**
     * Descriptors are indexed 0 to 4 by both marshal and Mapper.map, so reordering them here
     * changes which value lands in which field. The false flag on __typename and id marks them
     * non-nullable, matching the constructor checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("urlFriendlyTitle", "urlFriendlyTitle", null, true, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("trialBatchId", "trialBatchId", null, true, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("levelId", "levelId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String urlFriendlyTitle;

    final String trialBatchId;

    final String levelId;

    /**
     * Cache filled on the first toString call and skipped by serialization. Concurrent first calls
     * may each build the string, but because every field is final they produce equal text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws on a null __typename or id. The remaining three values may be null, since the server
     * can omit them.
     */
    public ViewSuggestedLevelForProgram(String __typename, String id, String urlFriendlyTitle,
        String trialBatchId, String levelId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.urlFriendlyTitle = urlFriendlyTitle;
      this.trialBatchId = trialBatchId;
      this.levelId = levelId;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String urlFriendlyTitle() {
      return this.urlFriendlyTitle;
    }

    public String trialBatchId() {
      return this.trialBatchId;
    }

    public String levelId() {
      return this.levelId;
    }

    /**
     * Writes every field back through a ResponseWriter, reusing the same descriptors as the reader
     * so the shape matches what was parsed.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ViewSuggestedLevelForProgram.this.__typename);
          writer.writeString($responseFields[1], ViewSuggestedLevelForProgram.this.id);
          writer.writeString($responseFields[2], ViewSuggestedLevelForProgram.this.urlFriendlyTitle);
          writer.writeString($responseFields[3], ViewSuggestedLevelForProgram.this.trialBatchId);
          writer.writeString($responseFields[4], ViewSuggestedLevelForProgram.this.levelId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("ViewSuggestedLevelForProgram")
        .append("{")
        .append("__typename=").append(__typename).append(", ")
        .append("id=").append(id).append(", ")
        .append("urlFriendlyTitle=").append(urlFriendlyTitle).append(", ")
        .append("trialBatchId=").append(trialBatchId).append(", ")
        .append("levelId=").append(levelId)
        .append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ViewSuggestedLevelForProgram) {
        ViewSuggestedLevelForProgram that = (ViewSuggestedLevelForProgram) o;
        // The required fields are compared directly because the constructor guarantees they are
        // non-null. The optional ones treat two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.urlFriendlyTitle == null) ? (that.urlFriendlyTitle == null) : this.urlFriendlyTitle.equals(that.urlFriendlyTitle))
         && ((this.trialBatchId == null) ? (that.trialBatchId == null) : this.trialBatchId.equals(that.trialBatchId))
         && ((this.levelId == null) ? (that.levelId == null) : this.levelId.equals(that.levelId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag records whether the hash is cached, because 0 is a valid hash and cannot
      // mark "not computed". Each step multiplies by 1000003 and XORs in one field's hash, with a
      // null field adding 0. For example, with every optional field null, h is the result of
      // 1*1000003 XOR hash(__typename), then *1000003 XOR hash(id), then three more
      // multiplications.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (urlFriendlyTitle == null) ? 0 : urlFriendlyTitle.hashCode();
        h *= 1000003;
        h ^= (trialBatchId == null) ? 0 : trialBatchId.hashCode();
        h *= 1000003;
        h ^= (levelId == null) ? 0 : levelId.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag as true also
        // reads the finished value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ViewSuggestedLevelForProgram> {
      public Mapper() {
      }

      @Override
      public ViewSuggestedLevelForProgram map(ResponseReader reader) {
        // Reads happen in descriptor order. If __typename or id comes back null, the constructor
        // call below throws.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String urlFriendlyTitle = reader.readString($responseFields[2]);
        final String trialBatchId = reader.readString($responseFields[3]);
        final String levelId = reader.readString($responseFields[4]);
        return new ViewSuggestedLevelForProgram(__typename, id, urlFriendlyTitle, trialBatchId, levelId);
      }
    }
  }

  /**
   * Root of the response. Its only field is the nullable object returned by the query.
   */
  public static class Data implements Operation.Data {
    /**
     * One object field whose argument map marks programId as a Variable reference named programId.
     * That name is the same key that Variables puts into valueMap.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewSuggestedLevelForProgram", "viewSuggestedLevelForProgram", new UnmodifiableMapBuilder<String, Object>(1)
       .put("programId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "programId")
       .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final ViewSuggestedLevelForProgram viewSuggestedLevelForProgram;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The argument is not checked, because the field is declared nullable; a null result means the
     * server returned no suggested level.
     */
    public Data(ViewSuggestedLevelForProgram viewSuggestedLevelForProgram) {
      this.viewSuggestedLevelForProgram = viewSuggestedLevelForProgram;
    }

    public ViewSuggestedLevelForProgram viewSuggestedLevelForProgram() {
      return this.viewSuggestedLevelForProgram;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null instead of calling marshaller() on it, which would
          // throw.
          writer.writeObject($responseFields[0], Data.this.viewSuggestedLevelForProgram != null ? Data.this.viewSuggestedLevelForProgram.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data")
        .append("{")
        .append("viewSuggestedLevelForProgram=").append(viewSuggestedLevelForProgram)
        .append("}");
        $toString = builder.toString();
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
        // Equal when both results are null or when their nested objects are equal.
        return ((this.viewSuggestedLevelForProgram == null) ? (that.viewSuggestedLevelForProgram == null) : this.viewSuggestedLevelForProgram.equals(that.viewSuggestedLevelForProgram));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Uses the same multiply-and-XOR scheme as the nested class, with a null result adding 0.
        h ^= (viewSuggestedLevelForProgram == null) ? 0 : viewSuggestedLevelForProgram.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read, since it holds no state.
       */
      final ViewSuggestedLevelForProgram.Mapper viewSuggestedLevelForProgramFieldMapper = new ViewSuggestedLevelForProgram.Mapper();

      public Mapper() {
      }

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper is handed to readObject through an ObjectReader callback, which
        // receives a reader scoped to the inner object.
        final ViewSuggestedLevelForProgram viewSuggestedLevelForProgram = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ViewSuggestedLevelForProgram>() {
          @Override
          public ViewSuggestedLevelForProgram read(ResponseReader reader) {
            return viewSuggestedLevelForProgramFieldMapper.map(reader);
          }
        });
        return new Data(viewSuggestedLevelForProgram);
      }
    }
  }

  /**
   * Holds the query's single argument and exposes it both as a map and as a marshaller for the
   * request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String programId;

    /**
     * Insertion-ordered map that is skipped by serialization. It is filled once in the constructor
     * and never changed afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String programId) {
      this.programId = programId;
      this.valueMap.put("programId", programId);
    }

    public String programId() {
      return programId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables behind the query's
      // back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the CustomType.ID adapter rather than as a plain string, so scalar
          // adapters decide how the ID is encoded.
          writer.writeCustom("programId", CustomType.ID, programId);
        }
      };
    }
  }

  /**
   * Lets callers set programId step by step. Validation waits until build().
   */
  public static final class Builder {
    private String programId;

    Builder() {
    }

    /**
     * Returns this so calls can be chained; calling it twice keeps the last value.
     */
    public Builder programId(String programId) {
      this.programId = programId;
      return this;
    }

    public ViewSuggestedLevelForProgramQuery build() {
      // Fails here with the same message as the query constructor, so a builder that is missing
      // programId never yields a query.
      Utils.checkNotNull(programId, "programId == null");
      return new ViewSuggestedLevelForProgramQuery(programId);
    }
  }
}
