/*
 * Describes one GraphQL query that fetches a single course product by a required productId and an
 * optional programId, and turns the JSON reply into a tree of immutable value objects. A caller
 * makes the query through Builder or the constructor, which stores one Variables object. The
 * Apollo client then reads queryDocument, variables and composeRequestBody to send the request,
 * and hands the reply to parse or to the mapper from responseFieldMapper. Data.Mapper reads the
 * root productDetails field and walks down through nested Mapper classes; each one reads its own
 * $responseFields table by index and calls child mappers for objects and lists. Every value class
 * can also write itself back out through marshaller, using the same table and indices, and caches
 * its toString and hashCode after first use.
 */
package topica;

import com.apollographql.apollo.api.Input;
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import topica.type.CustomType;

/**
 * Implements Query with Data as both the raw and the wrapped result type, so wrapData hands back
 * its argument unchanged. The only instance state is the Variables made in the constructor, so
 * each instance is fixed to one productId and programId pair; reuse the builder to make a query
 * with other values.
 */
public final class GetCourseDetailQuery implements Query<GetCourseDetailQuery.Data, GetCourseDetailQuery.Data, GetCourseDetailQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(). The request composer can send it in place of the
   * document text when the three-argument composeRequestBody is called with autoPersistQueries
   * true. Nothing in the class derives it from QUERY_DOCUMENT, so editing the query text leaves
   * this value unchanged.
   */
  public static final String OPERATION_ID = "aef73fc7f6134b95eaa70d1186ed1466c514af82b16a134336331ec672418f36";

  /**
   * Query text sent to the server, with its whitespace collapsed once by QueryDocumentMinifier
   * when the class loads. Each field selected here is read by the $responseFields table of the
   * nested class at the same depth: Data reads productDetails, ProductDetails reads its 31 fields,
   * and so on down to Media and DocUrl. A field added here without a matching table entry, class
   * field and mapper read arrives in the reply but is never stored.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getCourseDetail($productId: String!, $programId: String) {\n"
        + "  productDetails(productId:$productId, programId:$programId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    androidProductId\n"
        + "    programId\n"
        + "    introLink\n"
        + "    introImage\n"
        + "    rating\n"
        + "    shortDescriptionEditor\n"
        + "    webHost\n"
        + "    urlFriendlyTitle\n"
        + "    productType\n"
        + "    type\n"
        + "    hashTags {\n"
        + "      __typename\n"
        + "      interests {\n"
        + "        __typename\n"
        + "        slug\n"
        + "        skills {\n"
        + "          __typename\n"
        + "          name\n"
        + "          slug\n"
        + "        }\n"
        + "        tools {\n"
        + "          __typename\n"
        + "          name\n"
        + "          slug\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    introImage\n"
        + "    thumbnail {\n"
        + "      __typename\n"
        + "      circle\n"
        + "      landscape\n"
        + "    }\n"
        + "    currencySymbol\n"
        + "    currencyCode\n"
        + "    createdAt\n"
        + "    updatedAt\n"
        + "    title\n"
        + "    views\n"
        + "    userLikeCourse {\n"
        + "      __typename\n"
        + "      isLiked\n"
        + "    }\n"
        + "    isTrial\n"
        + "    myCourse {\n"
        + "      __typename\n"
        + "      isPurchased\n"
        + "      isExpired\n"
        + "      expiresAt\n"
        + "    }\n"
        + "    isFree\n"
        + "    description\n"
        + "    duration\n"
        + "    tags\n"
        + "    benefits\n"
        + "    authors {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "    pricing {\n"
        + "      __typename\n"
        + "      currencyCode\n"
        + "      price\n"
        + "      sellingPrice\n"
        + "      applePrice\n"
        + "      appleSellingPrice\n"
        + "      discount\n"
        + "      appleDiscount\n"
        + "      androidPrice\n"
        + "      androidSellingPrice\n"
        + "      androidDiscount\n"
        + "    }\n"
        + "    learningPlans {\n"
        + "      __typename\n"
        + "      id\n"
        + "      totalContentCount\n"
        + "      numRate\n"
        + "      progress {\n"
        + "        __typename\n"
        + "        completedDuration\n"
        + "      }\n"
        + "      content {\n"
        + "        __typename\n"
        + "        learningUnitId\n"
        + "        learningPlanId\n"
        + "        evaluationPlanId\n"
        + "        learningPlan {\n"
        + "          __typename\n"
        + "          id\n"
        + "          type\n"
        + "          title\n"
        + "          content {\n"
        + "            __typename\n"
        + "            order\n"
        + "            evaluationPlan {\n"
        + "              __typename\n"
        + "              title\n"
        + "              id\n"
        + "              type\n"
        + "            }\n"
        + "            learningUnit {\n"
        + "              __typename\n"
        + "              id\n"
        + "              title\n"
        + "              type\n"
        + "              url\n"
        + "              docUrl {\n"
        + "                __typename\n"
        + "                url\n"
        + "              }\n"
        + "              content\n"
        + "              description\n"
        + "              duration\n"
        + "              privilege\n"
        + "              status\n"
        + "              liveClassRecording {\n"
        + "                __typename\n"
        + "                recordings {\n"
        + "                  __typename\n"
        + "                  _id\n"
        + "                  media {\n"
        + "                    __typename\n"
        + "                    url\n"
        + "                  }\n"
        + "                }\n"
        + "              }\n"
        + "              progress {\n"
        + "                __typename\n"
        + "                result\n"
        + "                completedDuration\n"
        + "                isCompleted\n"
        + "                contentTotalScore\n"
        + "                contentTotalDuration\n"
        + "                evaluatedScore\n"
        + "              }\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported by name(); one shared instance serves every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getCourseDetail";
    }
  };

  /**
   * Set once in the constructor and returned unchanged by variables(), so every request body and
   * cache lookup for this instance uses the same values.
   */
  private final GetCourseDetailQuery.Variables variables;

  /**
   * Both arguments must be non-null; an optional programId is given as Input.absent(), not as
   * null. The checks run before Variables is built, so a null never reaches valueMap or the
   * variables marshaller.
   */
  public GetCourseDetailQuery(@NotNull String productId, @NotNull Input<String> programId) {
    Utils.checkNotNull(productId, "productId == null");
    Utils.checkNotNull(programId, "programId == null");
    variables = new GetCourseDetailQuery.Variables(productId, programId);
  }

  @Override
  public String queryDocument() {
    // Returns the minified text, not the multi-line source above.
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCourseDetailQuery.Variables variables() {
    // The same Variables object on every call; its map view cannot be changed by callers.
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper per call. Building it builds ProductDetails.Mapper and, through
   * the mapper fields, the whole chain of child mappers down to Media and DocUrl, so mappers are
   * not shared between calls.
   */
  @Override
  public ResponseFieldMapper<GetCourseDetailQuery.Data> responseFieldMapper() {
    return new GetCourseDetailQuery.Data.Mapper();
  }

  /**
   * Starts with productId unset and programId absent; build() fails until productId has been set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Hands the whole JSON read to the library parser, which drives this query's responseFieldMapper
   * and uses the given adapters for the custom scalar fields read through readCustomType: the
   * DATE, ID and JSONOBJECT values below.
   */
  @Override
  public Response<GetCourseDetailQuery.Data> parse(final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetCourseDetailQuery.Data> parse(final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetCourseDetailQuery.Data> parse(final BufferedSource source) throws
      IOException {
    // Uses the library's default adapter set, so custom scalars are decoded without any adapter
    // the application registered.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetCourseDetailQuery.Data> parse(final ByteString byteString) throws IOException {
    // Goes through the ByteString overload with the default adapters, then through the Buffer copy
    // to the parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: autoPersistQueries false and withQueryDocument true, so the body carries the
    // full QUERY_DOCUMENT text together with the variables written by Variables.marshaller.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default adapter set.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The caller picks both flags here; the other two overloads fix them at false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public GetCourseDetailQuery.Data wrapData(GetCourseDetailQuery.Data data) {
    // Identity, because Data is already the wrapped result type declared on the class.
    return data;
  }

  /**
   * Mutable collector for the two variables. Each setter returns this so calls chain, and build()
   * may be called more than once; each call makes a new query from the values held at that moment.
   */
  public static final class Builder {
    /**
     * Starts null; build() rejects that, so productId is the one value a caller must set.
     */
    private @NotNull String productId;

    /**
     * Starts absent, so the programId key is left out of the variables entirely unless a setter
     * changes it.
     */
    private @NotNull Input<String> programId = Input.absent();

    Builder() {
    }

    /**
     * No null check here; a null productId is only caught when build() runs.
     */
    public Builder productId(@NotNull String productId) {
      this.productId = productId;
      return this;
    }

    /**
     * Input.fromNullable marks the input as defined even for null, so programId(null) sends an
     * explicit null while never calling it leaves the key out. Example:
     * builder().productId("p").programId(null).build() gives a valueMap of {productId=p,
     * programId=null}; without the programId call it is {productId=p}.
     */
    public Builder programId(@Nullable String programId) {
      this.programId = Input.fromNullable(programId);
      return this;
    }

    /**
     * For callers that already hold an Input, such as Input.absent() to undo an earlier programId
     * call. A null Input is rejected here at once rather than at build().
     */
    public Builder programIdInput(@NotNull Input<String> programId) {
      this.programId = Utils.checkNotNull(programId, "programId == null");
      return this;
    }

    public GetCourseDetailQuery build() {
      // Fails with the message "productId == null" when productId was never set or was set to
      // null.
      Utils.checkNotNull(productId, "productId == null");
      return new GetCourseDetailQuery(productId, programId);
    }
  }

  /**
   * Snapshot of the operation's inputs, exposed two ways: as a map through valueMap and as writer
   * calls through marshaller. Both views apply the same rule, so programId appears in each only
   * when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so productId always comes before programId in the map; transient keeps it
     * out of Java serialization of this object. Filled only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String productId;

    private final @NotNull Input<String> programId;

    /**
     * Package-private, so outside code goes through the query constructor or Builder, which
     * perform the null checks; this constructor performs none itself.
     */
    Variables(@NotNull String productId, @NotNull Input<String> programId) {
      this.productId = productId;
      this.programId = programId;
      this.valueMap.put("productId", productId);
      // An absent Input adds no key; a defined one adds its value even when that value is null.
      if (programId.defined) {
        this.valueMap.put("programId", programId.value);
      }
    }

    public @NotNull String productId() {
      return productId;
    }

    public @NotNull Input<String> programId() {
      return programId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the backing map, so callers cannot add or remove variables; a new view
      // is made on each call.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables into the request body. It reads the fields rather than valueMap but
      // applies the same defined test, so the sent variables match the map view.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("productId", productId);
          if (programId.defined) {
            writer.writeString("programId", (String) programId.value);
          }
        }
      };
    }
  }

  /**
   * Value object for the evaluationPlan selection inside Content1; id and type must be present and
   * title may be null. Like every nested class here it pairs a field table with a Mapper that
   * reads it and a marshaller that writes it back.
   */
  public static class EvaluationPlan {
    /**
     * Field table shared by the Mapper and the marshaller through fixed indices 0 to 3. Reordering
     * entries without changing every index that uses them sends values to the wrong fields. The
     * fourth argument marks a field optional: false for __typename, id and type, which the
     * constructor also refuses as null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Type name the query selects on every object; required, so a reply lacking it fails
     * construction.
     */
    final @NotNull String __typename;

    final @Nullable String title;

    final @NotNull String id;

    final @NotNull String type;

    /**
     * Cache for toString. Volatile so a string built on one thread is seen whole by another; if
     * two threads build it at once both get the same text, since every field it reads is final.
     */
    private volatile String $toString;

    /**
     * Cached hash; valid only once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * Set after $hashCode is written. Because both fields are volatile, a thread that reads true
     * here also sees the stored hash rather than the initial 0.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Required values are checked in parameter order, so the first missing one names itself in the
     * error message; a null title is stored as given.
     */
    public EvaluationPlan(@NotNull String __typename, @Nullable String title, @NotNull String id,
        @NotNull String type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.id = Utils.checkNotNull(id, "id == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String type() {
      return this.type;
    }

    /**
     * Writes the four fields in table order with the same indices the Mapper reads, so reading a
     * reply and marshalling it back reproduces the same selection.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], id);
          writer.writeString($responseFields[3], type);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after; a null title prints as the text null.
      if ($toString == null) {
        $toString = "EvaluationPlan{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "id=" + id + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // The same instance skips all field comparisons.
      if (o == this) {
        return true;
      }
      // The class is not final, so instanceof also admits subclass instances here.
      if (o instanceof EvaluationPlan) {
        EvaluationPlan that = (EvaluationPlan) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null; the nullable title treats two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && this.id.equals(that.id)
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds fields in table order: start at 1, then for each field multiply by 1000003 and xor
      // in that field's hash, or 0 for null. Because the multiply comes before each xor, the
      // result depends on field order, so swapping two string values gives a different hash. Int
      // overflow simply wraps, as Java integer arithmetic does.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        // Hash is stored before the flag; with the two lines swapped another thread could see the
        // flag true and return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads the four fields in table order and passes them to the constructor, which
     * rejects a reply missing __typename, id or type.
     */
    public static final class Mapper implements ResponseFieldMapper<EvaluationPlan> {
      @Override
      public EvaluationPlan map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String id = reader.readString($responseFields[2]);
        final String type = reader.readString($responseFields[3]);
        return new EvaluationPlan(__typename, title, id, type);
      }
    }
  }

  /**
   * Holds the optional list of recordings for one learning unit; the object itself is also
   * optional in LearningUnit.
   */
  public static class LiveClassRecording {
    /**
     * Index 1 is a list field, read and written through per-item callbacks rather than a single
     * scalar call.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("recordings", "recordings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Stored as the list given, so equals, hashCode and toString reflect that list's contents and
     * order.
     */
    final @Nullable List<Recording> recordings;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public LiveClassRecording(@NotNull String __typename, @Nullable List<Recording> recordings) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.recordings = recordings;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Recording> recordings() {
      return this.recordings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is written as a nested object through its own marshaller, which in turn
          // writes its media object; the raw List is cast on the assumption that every item is a
          // Recording.
          writer.writeList($responseFields[1], recordings, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Recording item : (List<Recording>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The list prints through List.toString, which calls each Recording's own cached toString.
        $toString = "LiveClassRecording{"
          + "__typename=" + __typename + ", "
          + "recordings=" + recordings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LiveClassRecording) {
        LiveClassRecording that = (LiveClassRecording) o;
        // List equality is element by element in order, so the same recordings in another order
        // compare unequal.
        return this.__typename.equals(that.__typename)
         && ((this.recordings == null) ? (that.recordings == null) : this.recordings.equals(that.recordings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // List.hashCode combines the element hashes, and each Recording memoizes its own.
        h ^= (recordings == null) ? 0 : recordings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LiveClassRecording> {
      /**
       * One Recording mapper reused for every list item; it holds the Media mapper, so all items
       * share that as well.
       */
      final Recording.Mapper recordingFieldMapper = new Recording.Mapper();

      @Override
      public LiveClassRecording map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element in reply order; each element is read as
        // an object and handed to the shared Recording mapper.
        final List<Recording> recordings = reader.readList($responseFields[1], new ResponseReader.ListReader<Recording>() {
          @Override
          public Recording read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Recording>() {
              @Override
              public Recording read(ResponseReader reader) {
                return recordingFieldMapper.map(reader);
              }
            });
          }
        });
        return new LiveClassRecording(__typename, recordings);
      }
    }
  }

  /**
   * Progress selected directly under a top-level LearningPlan, with only completedDuration;
   * Progress1, selected under a learning unit, is a separate type with more fields.
   */
  public static class Progress {
    /**
     * completedDuration is an optional Int, so a missing or null value becomes a null Integer
     * rather than 0.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("completedDuration", "completedDuration", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Boxed so null can be told apart from a real 0 duration.
     */
    final @Nullable Integer completedDuration;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Progress(@NotNull String __typename, @Nullable Integer completedDuration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.completedDuration = completedDuration;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer completedDuration() {
      return this.completedDuration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed value, so a null is written as null.
          writer.writeInt($responseFields[1], completedDuration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Progress{"
          + "__typename=" + __typename + ", "
          + "completedDuration=" + completedDuration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Progress) {
        Progress that = (Progress) o;
        // completedDuration uses Integer.equals, which compares values, so two separately boxed
        // equal numbers match.
        return this.__typename.equals(that.__typename)
         && ((this.completedDuration == null) ? (that.completedDuration == null) : this.completedDuration.equals(that.completedDuration));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null duration adds 0, the same as a duration whose Integer hash is 0; equals still
        // tells them apart.
        h ^= (completedDuration == null) ? 0 : completedDuration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads __typename and completedDuration in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<Progress> {
      @Override
      public Progress map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer completedDuration = reader.readInt($responseFields[1]);
        return new Progress(__typename, completedDuration);
      }
    }
  }

  /**
   * Two optional image strings, circle and landscape, under ProductDetails; only __typename is
   * required.
   */
  public static class Thumbnail {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("circle", "circle", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("landscape", "landscape", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String circle;

    final @Nullable String landscape;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Thumbnail(@NotNull String __typename, @Nullable String circle,
        @Nullable String landscape) {
      // Only the type name is checked; either image string may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.circle = circle;
      this.landscape = landscape;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String circle() {
      return this.circle;
    }

    public @Nullable String landscape() {
      return this.landscape;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three fields in table order; null strings are passed through to the writer
          // as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], circle);
          writer.writeString($responseFields[2], landscape);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Thumbnail{"
          + "__typename=" + __typename + ", "
          + "circle=" + circle + ", "
          + "landscape=" + landscape
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
        // Each image string is compared with its own null guard, so a null circle equals only
        // another null circle.
        return this.__typename.equals(that.__typename)
         && ((this.circle == null) ? (that.circle == null) : this.circle.equals(that.circle))
         && ((this.landscape == null) ? (that.landscape == null) : this.landscape.equals(that.landscape));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (circle == null) ? 0 : circle.hashCode();
        h *= 1000003;
        h ^= (landscape == null) ? 0 : landscape.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads the three strings in table order and builds the value.
     */
    public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
      @Override
      public Thumbnail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String circle = reader.readString($responseFields[1]);
        final String landscape = reader.readString($responseFields[2]);
        return new Thumbnail(__typename, circle, landscape);
      }
    }
  }

  /**
   * One skill under an Interest: slug is required and name optional. Tool has the same three
   * fields but is a separate type, so a Skill never equals a Tool.
   */
  public static class Skill {
    /**
     * slug is marked non-optional and name optional, matching the constructor's checks.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String name;

    final @NotNull String slug;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename first, then slug; a null name is stored as given.
     */
    public Skill(@NotNull String __typename, @Nullable String name, @NotNull String slug) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.slug = Utils.checkNotNull(slug, "slug == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @NotNull String slug() {
      return this.slug;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], slug);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Skill{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "slug=" + slug
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Skill) {
        Skill that = (Skill) o;
        // slug is compared without a null guard because the constructor guarantees it.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.slug.equals(that.slug);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads __typename, name and slug in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<Skill> {
      @Override
      public Skill map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String slug = reader.readString($responseFields[2]);
        return new Skill(__typename, name, slug);
      }
    }
  }

  /**
   * The course record itself: 31 selected fields, of which __typename, id, urlFriendlyTitle,
   * currencySymbol, currencyCode, pricing and learningPlans are required and the rest may be null.
   * It owns the nested objects and lists that the other classes describe.
   */
  public static class ProductDetails {
    /**
     * Indices 0 to 30 are used by both the Mapper and the marshaller. Entries 16 and 17 are built
     * with forCustomType and CustomType.DATE, so they are read and written through a scalar
     * adapter, and both sides cast them to CustomTypeField. pricing at 29 and learningPlans at 30
     * are the only non-optional object and list.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("androidProductId", "androidProductId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("programId", "programId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("introLink", "introLink", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("introImage", "introImage", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("rating", "rating", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("shortDescriptionEditor", "shortDescriptionEditor", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("webHost", "webHost", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("urlFriendlyTitle", "urlFriendlyTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("productType", "productType", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("hashTags", "hashTags", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("currencySymbol", "currencySymbol", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("currencyCode", "currencyCode", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("views", "views", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("userLikeCourse", "userLikeCourse", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isTrial", "isTrial", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("myCourse", "myCourse", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isFree", "isFree", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("benefits", "benefits", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("authors", "authors", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pricing", "pricing", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("learningPlans", "learningPlans", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String androidProductId;

    final @Nullable String programId;

    final @Nullable String introLink;

    final @Nullable String introImage;

    /**
     * Boxed Double so an unrated product can be null rather than 0.0.
     */
    final @Nullable Double rating;

    final @Nullable String shortDescriptionEditor;

    final @Nullable String webHost;

    final @NotNull String urlFriendlyTitle;

    final @Nullable String productType;

    final @Nullable String type;

    /**
     * Null when the reply has no hashTags object; otherwise carries the interest, skill and tool
     * lists.
     */
    final @Nullable HashTags hashTags;

    final @Nullable Thumbnail thumbnail;

    final @NotNull String currencySymbol;

    final @NotNull String currencyCode;

    /**
     * Object because readCustomType returns whatever the DATE adapter produces; equals and
     * hashCode depend on that type's own methods.
     */
    final @Nullable Object createdAt;

    final @Nullable Object updatedAt;

    final @Nullable String title;

    final @Nullable Integer views;

    final @Nullable UserLikeCourse userLikeCourse;

    final @Nullable Boolean isTrial;

    final @Nullable MyCourse myCourse;

    final @Nullable Boolean isFree;

    /**
     * A list of strings rather than one string; each element is read with readString, and the list
     * itself may be null.
     */
    final @Nullable List<String> description;

    final @Nullable Integer duration;

    final @Nullable List<String> tags;

    final @Nullable List<String> benefits;

    /**
     * Each author carries only a type name and a required id.
     */
    final @Nullable List<Author> authors;

    /**
     * Required object; the marshaller calls pricing.marshaller() without a null guard because the
     * constructor rules null out.
     */
    final @NotNull Pricing pricing;

    /**
     * Required list, which may still be empty; only a null list is rejected at construction.
     */
    final @NotNull List<LearningPlan> learningPlans;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Positional, with 31 parameters in the same order as the field table. The Mapper's single
     * call must keep that order, and since many neighbours share a type (String, Double, Boolean,
     * List of String) a swap still compiles.
     */
    public ProductDetails(@NotNull String __typename, @NotNull String id,
        @Nullable String androidProductId, @Nullable String programId, @Nullable String introLink,
        @Nullable String introImage, @Nullable Double rating,
        @Nullable String shortDescriptionEditor, @Nullable String webHost,
        @NotNull String urlFriendlyTitle, @Nullable String productType, @Nullable String type,
        @Nullable HashTags hashTags, @Nullable Thumbnail thumbnail, @NotNull String currencySymbol,
        @NotNull String currencyCode, @Nullable Object createdAt, @Nullable Object updatedAt,
        @Nullable String title, @Nullable Integer views, @Nullable UserLikeCourse userLikeCourse,
        @Nullable Boolean isTrial, @Nullable MyCourse myCourse, @Nullable Boolean isFree,
        @Nullable List<String> description, @Nullable Integer duration, @Nullable List<String> tags,
        @Nullable List<String> benefits, @Nullable List<Author> authors,
        @NotNull Pricing pricing, @NotNull List<LearningPlan> learningPlans) {
      // Seven required values are checked here and below; the first null among them throws with
      // its own name and stops construction.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.androidProductId = androidProductId;
      this.programId = programId;
      this.introLink = introLink;
      this.introImage = introImage;
      this.rating = rating;
      this.shortDescriptionEditor = shortDescriptionEditor;
      this.webHost = webHost;
      this.urlFriendlyTitle = Utils.checkNotNull(urlFriendlyTitle, "urlFriendlyTitle == null");
      this.productType = productType;
      this.type = type;
      this.hashTags = hashTags;
      this.thumbnail = thumbnail;
      this.currencySymbol = Utils.checkNotNull(currencySymbol, "currencySymbol == null");
      this.currencyCode = Utils.checkNotNull(currencyCode, "currencyCode == null");
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.title = title;
      this.views = views;
      this.userLikeCourse = userLikeCourse;
      this.isTrial = isTrial;
      this.myCourse = myCourse;
      this.isFree = isFree;
      // Lists are stored as given, with no copy, so the cached toString and hash reflect their
      // contents at first use.
      this.description = description;
      this.duration = duration;
      this.tags = tags;
      this.benefits = benefits;
      this.authors = authors;
      // Checked last among the objects so a reply missing pricing fails before learningPlans is
      // looked at.
      this.pricing = Utils.checkNotNull(pricing, "pricing == null");
      this.learningPlans = Utils.checkNotNull(learningPlans, "learningPlans == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String androidProductId() {
      return this.androidProductId;
    }

    public @Nullable String programId() {
      return this.programId;
    }

    public @Nullable String introLink() {
      return this.introLink;
    }

    public @Nullable String introImage() {
      return this.introImage;
    }

    public @Nullable Double rating() {
      return this.rating;
    }

    public @Nullable String shortDescriptionEditor() {
      return this.shortDescriptionEditor;
    }

    public @Nullable String webHost() {
      return this.webHost;
    }

    public @NotNull String urlFriendlyTitle() {
      return this.urlFriendlyTitle;
    }

    public @Nullable String productType() {
      return this.productType;
    }

    public @Nullable String type() {
      return this.type;
    }

    public @Nullable HashTags hashTags() {
      return this.hashTags;
    }

    public @Nullable Thumbnail thumbnail() {
      return this.thumbnail;
    }

    public @NotNull String currencySymbol() {
      return this.currencySymbol;
    }

    public @NotNull String currencyCode() {
      return this.currencyCode;
    }

    public @Nullable Object createdAt() {
      return this.createdAt;
    }

    public @Nullable Object updatedAt() {
      return this.updatedAt;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable Integer views() {
      return this.views;
    }

    public @Nullable UserLikeCourse userLikeCourse() {
      return this.userLikeCourse;
    }

    public @Nullable Boolean isTrial() {
      return this.isTrial;
    }

    public @Nullable MyCourse myCourse() {
      return this.myCourse;
    }

    public @Nullable Boolean isFree() {
      return this.isFree;
    }

    public @Nullable List<String> description() {
      return this.description;
    }

    public @Nullable Integer duration() {
      return this.duration;
    }

    public @Nullable List<String> tags() {
      return this.tags;
    }

    public @Nullable List<String> benefits() {
      return this.benefits;
    }

    public @Nullable List<Author> authors() {
      return this.authors;
    }

    public @NotNull Pricing pricing() {
      return this.pricing;
    }

    public @NotNull List<LearningPlan> learningPlans() {
      return this.learningPlans;
    }

    /**
     * Writes all 31 fields in table order. Optional nested objects pass null instead of a
     * marshaller; list fields pass a ListWriter that writes each element.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], androidProductId);
          writer.writeString($responseFields[3], programId);
          writer.writeString($responseFields[4], introLink);
          writer.writeString($responseFields[5], introImage);
          writer.writeDouble($responseFields[6], rating);
          writer.writeString($responseFields[7], shortDescriptionEditor);
          writer.writeString($responseFields[8], webHost);
          writer.writeString($responseFields[9], urlFriendlyTitle);
          writer.writeString($responseFields[10], productType);
          writer.writeString($responseFields[11], type);
          // For a null hashTags the field is written as null and no nested marshaller is made.
          writer.writeObject($responseFields[12], hashTags != null ? hashTags.marshaller() : null);
          writer.writeObject($responseFields[13], thumbnail != null ? thumbnail.marshaller() : null);
          writer.writeString($responseFields[14], currencySymbol);
          writer.writeString($responseFields[15], currencyCode);
          // The cast lets the writer find the DATE adapter for the value; it holds because entry
          // 16 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[17], updatedAt);
          writer.writeString($responseFields[18], title);
          writer.writeInt($responseFields[19], views);
          writer.writeObject($responseFields[20], userLikeCourse != null ? userLikeCourse.marshaller() : null);
          writer.writeBoolean($responseFields[21], isTrial);
          writer.writeObject($responseFields[22], myCourse != null ? myCourse.marshaller() : null);
          writer.writeBoolean($responseFields[23], isFree);
          // Each description string is written as a plain list item; a null list is passed to
          // writeList as is.
          writer.writeList($responseFields[24], description, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeInt($responseFields[25], duration);
          writer.writeList($responseFields[26], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeList($responseFields[27], benefits, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          // Authors are objects, so each item goes through its own marshaller rather than
          // writeString.
          writer.writeList($responseFields[28], authors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Author item : (List<Author>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // No null guard, unlike the optional objects above, because pricing is required.
          writer.writeObject($responseFields[29], pricing.marshaller());
          // Each LearningPlan writes its own progress and content, so marshalling one
          // ProductDetails writes the full plan tree below it.
          writer.writeList($responseFields[30], learningPlans, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LearningPlan item : (List<LearningPlan>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Concatenates every field, and nested objects print through their own cached toString; the
      // first call walks the whole tree once and later calls return the stored string.
      if ($toString == null) {
        $toString = "ProductDetails{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "androidProductId=" + androidProductId + ", "
          + "programId=" + programId + ", "
          + "introLink=" + introLink + ", "
          + "introImage=" + introImage + ", "
          + "rating=" + rating + ", "
          + "shortDescriptionEditor=" + shortDescriptionEditor + ", "
          + "webHost=" + webHost + ", "
          + "urlFriendlyTitle=" + urlFriendlyTitle + ", "
          + "productType=" + productType + ", "
          + "type=" + type + ", "
          + "hashTags=" + hashTags + ", "
          + "thumbnail=" + thumbnail + ", "
          + "currencySymbol=" + currencySymbol + ", "
          + "currencyCode=" + currencyCode + ", "
          + "createdAt=" + createdAt + ", "
          + "updatedAt=" + updatedAt + ", "
          + "title=" + title + ", "
          + "views=" + views + ", "
          + "userLikeCourse=" + userLikeCourse + ", "
          + "isTrial=" + isTrial + ", "
          + "myCourse=" + myCourse + ", "
          + "isFree=" + isFree + ", "
          + "description=" + description + ", "
          + "duration=" + duration + ", "
          + "tags=" + tags + ", "
          + "benefits=" + benefits + ", "
          + "authors=" + authors + ", "
          + "pricing=" + pricing + ", "
          + "learningPlans=" + learningPlans
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductDetails) {
        ProductDetails that = (ProductDetails) o;
        // Compares all 31 fields; nested objects and lists delegate to their own equals, so two
        // products are equal only if every plan, unit and progress value below also matches.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.androidProductId == null) ? (that.androidProductId == null) : this.androidProductId.equals(that.androidProductId))
         && ((this.programId == null) ? (that.programId == null) : this.programId.equals(that.programId))
         && ((this.introLink == null) ? (that.introLink == null) : this.introLink.equals(that.introLink))
         && ((this.introImage == null) ? (that.introImage == null) : this.introImage.equals(that.introImage))
         && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating))
         && ((this.shortDescriptionEditor == null) ? (that.shortDescriptionEditor == null) : this.shortDescriptionEditor.equals(that.shortDescriptionEditor))
         && ((this.webHost == null) ? (that.webHost == null) : this.webHost.equals(that.webHost))
         && this.urlFriendlyTitle.equals(that.urlFriendlyTitle)
         && ((this.productType == null) ? (that.productType == null) : this.productType.equals(that.productType))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.hashTags == null) ? (that.hashTags == null) : this.hashTags.equals(that.hashTags))
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && this.currencySymbol.equals(that.currencySymbol)
         && this.currencyCode.equals(that.currencyCode)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.views == null) ? (that.views == null) : this.views.equals(that.views))
         && ((this.userLikeCourse == null) ? (that.userLikeCourse == null) : this.userLikeCourse.equals(that.userLikeCourse))
         && ((this.isTrial == null) ? (that.isTrial == null) : this.isTrial.equals(that.isTrial))
         && ((this.myCourse == null) ? (that.myCourse == null) : this.myCourse.equals(that.myCourse))
         && ((this.isFree == null) ? (that.isFree == null) : this.isFree.equals(that.isFree))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
         && ((this.benefits == null) ? (that.benefits == null) : this.benefits.equals(that.benefits))
         && ((this.authors == null) ? (that.authors == null) : this.authors.equals(that.authors))
         && this.pricing.equals(that.pricing)
         && this.learningPlans.equals(that.learningPlans);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other classes over 31 fields: for each, h times 1000003, then xor that
      // field's hash or 0. Nested objects feed in their own memoized hashes, so after first use
      // the cost is one pass over this level.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (androidProductId == null) ? 0 : androidProductId.hashCode();
        h *= 1000003;
        h ^= (programId == null) ? 0 : programId.hashCode();
        h *= 1000003;
        h ^= (introLink == null) ? 0 : introLink.hashCode();
        h *= 1000003;
        h ^= (introImage == null) ? 0 : introImage.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : rating.hashCode();
        h *= 1000003;
        h ^= (shortDescriptionEditor == null) ? 0 : shortDescriptionEditor.hashCode();
        h *= 1000003;
        h ^= (webHost == null) ? 0 : webHost.hashCode();
        h *= 1000003;
        h ^= urlFriendlyTitle.hashCode();
        h *= 1000003;
        h ^= (productType == null) ? 0 : productType.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (hashTags == null) ? 0 : hashTags.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= currencySymbol.hashCode();
        h *= 1000003;
        h ^= currencyCode.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (views == null) ? 0 : views.hashCode();
        h *= 1000003;
        h ^= (userLikeCourse == null) ? 0 : userLikeCourse.hashCode();
        h *= 1000003;
        h ^= (isTrial == null) ? 0 : isTrial.hashCode();
        h *= 1000003;
        h ^= (myCourse == null) ? 0 : myCourse.hashCode();
        h *= 1000003;
        h ^= (isFree == null) ? 0 : isFree.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003;
        h ^= (benefits == null) ? 0 : benefits.hashCode();
        h *= 1000003;
        h ^= (authors == null) ? 0 : authors.hashCode();
        h *= 1000003;
        h ^= pricing.hashCode();
        h *= 1000003;
        h ^= learningPlans.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested object type; they are made with this mapper and reused for
     * every call of map and every list item.
     */
    public static final class Mapper implements ResponseFieldMapper<ProductDetails> {
      final HashTags.Mapper hashTagsFieldMapper = new HashTags.Mapper();

      final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

      final UserLikeCourse.Mapper userLikeCourseFieldMapper = new UserLikeCourse.Mapper();

      final MyCourse.Mapper myCourseFieldMapper = new MyCourse.Mapper();

      final Author.Mapper authorFieldMapper = new Author.Mapper();

      final Pricing.Mapper pricingFieldMapper = new Pricing.Mapper();

      final LearningPlan.Mapper learningPlanFieldMapper = new LearningPlan.Mapper();

      @Override
      public ProductDetails map(ResponseReader reader) {
        // Fields are read through their table entries in index order, and each local is then
        // passed to the constructor in the same order.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String androidProductId = reader.readString($responseFields[2]);
        final String programId = reader.readString($responseFields[3]);
        final String introLink = reader.readString($responseFields[4]);
        final String introImage = reader.readString($responseFields[5]);
        // rating is read as a Double and stays null when the reply has null.
        final Double rating = reader.readDouble($responseFields[6]);
        final String shortDescriptionEditor = reader.readString($responseFields[7]);
        final String webHost = reader.readString($responseFields[8]);
        final String urlFriendlyTitle = reader.readString($responseFields[9]);
        final String productType = reader.readString($responseFields[10]);
        final String type = reader.readString($responseFields[11]);
        // readObject gives null for a null hashTags in the reply; otherwise it calls the
        // ObjectReader with a reader over the nested object.
        final HashTags hashTags = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<HashTags>() {
          @Override
          public HashTags read(ResponseReader reader) {
            return hashTagsFieldMapper.map(reader);
          }
        });
        final Thumbnail thumbnail = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailFieldMapper.map(reader);
          }
        });
        final String currencySymbol = reader.readString($responseFields[14]);
        final String currencyCode = reader.readString($responseFields[15]);
        // The DATE adapter in the ScalarTypeAdapters passed to parse decides the Java type of this
        // value.
        final Object createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[16]);
        final Object updatedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[17]);
        final String title = reader.readString($responseFields[18]);
        final Integer views = reader.readInt($responseFields[19]);
        final UserLikeCourse userLikeCourse = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<UserLikeCourse>() {
          @Override
          public UserLikeCourse read(ResponseReader reader) {
            return userLikeCourseFieldMapper.map(reader);
          }
        });
        final Boolean isTrial = reader.readBoolean($responseFields[21]);
        final MyCourse myCourse = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<MyCourse>() {
          @Override
          public MyCourse read(ResponseReader reader) {
            return myCourseFieldMapper.map(reader);
          }
        });
        final Boolean isFree = reader.readBoolean($responseFields[23]);
        // Each list element is read as a plain string; the list keeps the reply's order.
        final List<String> description = reader.readList($responseFields[24], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final Integer duration = reader.readInt($responseFields[25]);
        final List<String> tags = reader.readList($responseFields[26], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<String> benefits = reader.readList($responseFields[27], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Each author element is read as an object and mapped by the shared Author mapper.
        final List<Author> authors = reader.readList($responseFields[28], new ResponseReader.ListReader<Author>() {
          @Override
          public Author read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Author>() {
              @Override
              public Author read(ResponseReader reader) {
                return authorFieldMapper.map(reader);
              }
            });
          }
        });
        // Read like the optional objects; a null that reaches the constructor is rejected there.
        final Pricing pricing = reader.readObject($responseFields[29], new ResponseReader.ObjectReader<Pricing>() {
          @Override
          public Pricing read(ResponseReader reader) {
            return pricingFieldMapper.map(reader);
          }
        });
        // Each plan is mapped by the shared LearningPlan mapper, which descends through Content,
        // LearningPlan1 and Content1 to the learning units.
        final List<LearningPlan> learningPlans = reader.readList($responseFields[30], new ResponseReader.ListReader<LearningPlan>() {
          @Override
          public LearningPlan read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LearningPlan>() {
              @Override
              public LearningPlan read(ResponseReader reader) {
                return learningPlanFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order mirrors the field table and the constructor's parameter list.
        return new ProductDetails(__typename, id, androidProductId, programId, introLink, introImage, rating, shortDescriptionEditor, webHost, urlFriendlyTitle, productType, type, hashTags, thumbnail, currencySymbol, currencyCode, createdAt, updatedAt, title, views, userLikeCourse, isTrial, myCourse, isFree, description, duration, tags, benefits, authors, pricing, learningPlans);
      }
    }
  }

  /**
   * One entry of ProductDetails.learningPlans: the plan's id, counts, its overall Progress and a
   * list of Content entries. id and __typename are required.
   */
  public static class LearningPlan {
    /**
     * Index 4 is an object and index 5 a list; numRate is a Double while totalContentCount is an
     * Int.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalContentCount", "totalContentCount", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("numRate", "numRate", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("progress", "progress", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable Integer totalContentCount;

    final @Nullable Double numRate;

    final @Nullable Progress progress;

    /**
     * Content items, not Content1; each may hold a LearningPlan1 with its own Content1 list.
     */
    final @Nullable List<Content> content;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public LearningPlan(@NotNull String __typename, @NotNull String id,
        @Nullable Integer totalContentCount, @Nullable Double numRate, @Nullable Progress progress,
        @Nullable List<Content> content) {
      // Only __typename and id are checked; the counts, progress and content may all be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.totalContentCount = totalContentCount;
      this.numRate = numRate;
      this.progress = progress;
      this.content = content;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable Integer totalContentCount() {
      return this.totalContentCount;
    }

    public @Nullable Double numRate() {
      return this.numRate;
    }

    public @Nullable Progress progress() {
      return this.progress;
    }

    public @Nullable List<Content> content() {
      return this.content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeInt($responseFields[2], totalContentCount);
          writer.writeDouble($responseFields[3], numRate);
          // A null progress writes null; otherwise Progress writes its two fields.
          writer.writeObject($responseFields[4], progress != null ? progress.marshaller() : null);
          // Each Content item writes its nested learningPlan, so this call writes the plan's whole
          // content tree.
          writer.writeList($responseFields[5], content, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Content item : (List<Content>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LearningPlan{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "totalContentCount=" + totalContentCount + ", "
          + "numRate=" + numRate + ", "
          + "progress=" + progress + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningPlan) {
        LearningPlan that = (LearningPlan) o;
        // Compares content lists element by element in order, after the scalar fields.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.totalContentCount == null) ? (that.totalContentCount == null) : this.totalContentCount.equals(that.totalContentCount))
         && ((this.numRate == null) ? (that.numRate == null) : this.numRate.equals(that.numRate))
         && ((this.progress == null) ? (that.progress == null) : this.progress.equals(that.progress))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as elsewhere over six fields; a null progress or content adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (totalContentCount == null) ? 0 : totalContentCount.hashCode();
        h *= 1000003;
        h ^= (numRate == null) ? 0 : numRate.hashCode();
        h *= 1000003;
        h ^= (progress == null) ? 0 : progress.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the Progress and Content mappers; the Content mapper in turn holds the LearningPlan1
     * mapper, so one LearningPlan mapper carries the chain down to the units.
     */
    public static final class Mapper implements ResponseFieldMapper<LearningPlan> {
      final Progress.Mapper progressFieldMapper = new Progress.Mapper();

      final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public LearningPlan map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final Integer totalContentCount = reader.readInt($responseFields[2]);
        final Double numRate = reader.readDouble($responseFields[3]);
        final Progress progress = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Progress>() {
          @Override
          public Progress read(ResponseReader reader) {
            return progressFieldMapper.map(reader);
          }
        });
        // Each content element is read as an object and mapped by the shared Content mapper, in
        // reply order.
        final List<Content> content = reader.readList($responseFields[5], new ResponseReader.ListReader<Content>() {
          @Override
          public Content read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
              @Override
              public Content read(ResponseReader reader) {
                return contentFieldMapper.map(reader);
              }
            });
          }
        });
        return new LearningPlan(__typename, id, totalContentCount, numRate, progress, content);
      }
    }
  }

  /**
   * Item of LearningPlan1.content: an order number, an optional evaluation plan and an optional
   * learning unit. The code requires neither, so an item may hold one, both or neither.
   */
  public static class Content1 {
    /**
     * Indices 2 and 3 are objects read through EvaluationPlan and LearningUnit mappers.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("evaluationPlan", "evaluationPlan", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("learningUnit", "learningUnit", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Boxed so a missing order stays null; nothing here sorts items by it, so list order is the
     * reply's order.
     */
    final @Nullable Integer order;

    final @Nullable EvaluationPlan evaluationPlan;

    final @Nullable LearningUnit learningUnit;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Content1(@NotNull String __typename, @Nullable Integer order,
        @Nullable EvaluationPlan evaluationPlan, @Nullable LearningUnit learningUnit) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.order = order;
      this.evaluationPlan = evaluationPlan;
      this.learningUnit = learningUnit;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer order() {
      return this.order;
    }

    public @Nullable EvaluationPlan evaluationPlan() {
      return this.evaluationPlan;
    }

    public @Nullable LearningUnit learningUnit() {
      return this.learningUnit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], order);
          // Each optional object is written through its own marshaller when present and as null
          // when absent.
          writer.writeObject($responseFields[2], evaluationPlan != null ? evaluationPlan.marshaller() : null);
          writer.writeObject($responseFields[3], learningUnit != null ? learningUnit.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content1{"
          + "__typename=" + __typename + ", "
          + "order=" + order + ", "
          + "evaluationPlan=" + evaluationPlan + ", "
          + "learningUnit=" + learningUnit
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content1) {
        Content1 that = (Content1) o;
        // An item with a null evaluationPlan equals only another item whose evaluationPlan is also
        // null.
        return this.__typename.equals(that.__typename)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.evaluationPlan == null) ? (that.evaluationPlan == null) : this.evaluationPlan.equals(that.evaluationPlan))
         && ((this.learningUnit == null) ? (that.learningUnit == null) : this.learningUnit.equals(that.learningUnit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (evaluationPlan == null) ? 0 : evaluationPlan.hashCode();
        h *= 1000003;
        h ^= (learningUnit == null) ? 0 : learningUnit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the EvaluationPlan and LearningUnit mappers for reuse across all Content1 items.
     */
    public static final class Mapper implements ResponseFieldMapper<Content1> {
      final EvaluationPlan.Mapper evaluationPlanFieldMapper = new EvaluationPlan.Mapper();

      final LearningUnit.Mapper learningUnitFieldMapper = new LearningUnit.Mapper();

      @Override
      public Content1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer order = reader.readInt($responseFields[1]);
        final EvaluationPlan evaluationPlan = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<EvaluationPlan>() {
          @Override
          public EvaluationPlan read(ResponseReader reader) {
            return evaluationPlanFieldMapper.map(reader);
          }
        });
        // The LearningUnit mapper reads the deepest objects: docUrl, liveClassRecording with its
        // recordings, and Progress1.
        final LearningUnit learningUnit = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<LearningUnit>() {
          @Override
          public LearningUnit read(ResponseReader reader) {
            return learningUnitFieldMapper.map(reader);
          }
        });
        return new Content1(__typename, order, evaluationPlan, learningUnit);
      }
    }
  }

  /**
   * Ten optional pricing values beside the required __typename; each Double is null when the reply
   * has null, not 0.0.
   */
  public static class Pricing {
    /**
     * Index 1 is a string, indices 2 to 10 are Doubles; the same order governs the constructor,
     * marshaller and Mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("currencyCode", "currencyCode", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("sellingPrice", "sellingPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("applePrice", "applePrice", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("appleSellingPrice", "appleSellingPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("discount", "discount", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("appleDiscount", "appleDiscount", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("androidPrice", "androidPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("androidSellingPrice", "androidSellingPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("androidDiscount", "androidDiscount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String currencyCode;

    final @Nullable Double price;

    final @Nullable Double sellingPrice;

    final @Nullable Double applePrice;

    final @Nullable Double appleSellingPrice;

    final @Nullable Double discount;

    final @Nullable Double appleDiscount;

    final @Nullable Double androidPrice;

    final @Nullable Double androidSellingPrice;

    final @Nullable Double androidDiscount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every price, discount and currency value may be null.
     */
    public Pricing(@NotNull String __typename, @Nullable String currencyCode,
        @Nullable Double price, @Nullable Double sellingPrice, @Nullable Double applePrice,
        @Nullable Double appleSellingPrice, @Nullable Double discount,
        @Nullable Double appleDiscount, @Nullable Double androidPrice,
        @Nullable Double androidSellingPrice, @Nullable Double androidDiscount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.currencyCode = currencyCode;
      this.price = price;
      this.sellingPrice = sellingPrice;
      this.applePrice = applePrice;
      this.appleSellingPrice = appleSellingPrice;
      this.discount = discount;
      this.appleDiscount = appleDiscount;
      this.androidPrice = androidPrice;
      this.androidSellingPrice = androidSellingPrice;
      this.androidDiscount = androidDiscount;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String currencyCode() {
      return this.currencyCode;
    }

    public @Nullable Double price() {
      return this.price;
    }

    public @Nullable Double sellingPrice() {
      return this.sellingPrice;
    }

    public @Nullable Double applePrice() {
      return this.applePrice;
    }

    public @Nullable Double appleSellingPrice() {
      return this.appleSellingPrice;
    }

    public @Nullable Double discount() {
      return this.discount;
    }

    public @Nullable Double appleDiscount() {
      return this.appleDiscount;
    }

    public @Nullable Double androidPrice() {
      return this.androidPrice;
    }

    public @Nullable Double androidSellingPrice() {
      return this.androidSellingPrice;
    }

    public @Nullable Double androidDiscount() {
      return this.androidDiscount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the eleven fields in table order; null Doubles are passed through as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], currencyCode);
          writer.writeDouble($responseFields[2], price);
          writer.writeDouble($responseFields[3], sellingPrice);
          writer.writeDouble($responseFields[4], applePrice);
          writer.writeDouble($responseFields[5], appleSellingPrice);
          writer.writeDouble($responseFields[6], discount);
          writer.writeDouble($responseFields[7], appleDiscount);
          writer.writeDouble($responseFields[8], androidPrice);
          writer.writeDouble($responseFields[9], androidSellingPrice);
          writer.writeDouble($responseFields[10], androidDiscount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pricing{"
          + "__typename=" + __typename + ", "
          + "currencyCode=" + currencyCode + ", "
          + "price=" + price + ", "
          + "sellingPrice=" + sellingPrice + ", "
          + "applePrice=" + applePrice + ", "
          + "appleSellingPrice=" + appleSellingPrice + ", "
          + "discount=" + discount + ", "
          + "appleDiscount=" + appleDiscount + ", "
          + "androidPrice=" + androidPrice + ", "
          + "androidSellingPrice=" + androidSellingPrice + ", "
          + "androidDiscount=" + androidDiscount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pricing) {
        Pricing that = (Pricing) o;
        // Doubles compare with Double.equals, under which NaN equals NaN and 0.0 differs from
        // -0.0, unlike the == operator.
        return this.__typename.equals(that.__typename)
         && ((this.currencyCode == null) ? (that.currencyCode == null) : this.currencyCode.equals(that.currencyCode))
         && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
         && ((this.sellingPrice == null) ? (that.sellingPrice == null) : this.sellingPrice.equals(that.sellingPrice))
         && ((this.applePrice == null) ? (that.applePrice == null) : this.applePrice.equals(that.applePrice))
         && ((this.appleSellingPrice == null) ? (that.appleSellingPrice == null) : this.appleSellingPrice.equals(that.appleSellingPrice))
         && ((this.discount == null) ? (that.discount == null) : this.discount.equals(that.discount))
         && ((this.appleDiscount == null) ? (that.appleDiscount == null) : this.appleDiscount.equals(that.appleDiscount))
         && ((this.androidPrice == null) ? (that.androidPrice == null) : this.androidPrice.equals(that.androidPrice))
         && ((this.androidSellingPrice == null) ? (that.androidSellingPrice == null) : this.androidSellingPrice.equals(that.androidSellingPrice))
         && ((this.androidDiscount == null) ? (that.androidDiscount == null) : this.androidDiscount.equals(that.androidDiscount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold over eleven fields; Double.hashCode is taken from the value's bits, so 0.0 and
      // -0.0 hash differently here as well.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (currencyCode == null) ? 0 : currencyCode.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (sellingPrice == null) ? 0 : sellingPrice.hashCode();
        h *= 1000003;
        h ^= (applePrice == null) ? 0 : applePrice.hashCode();
        h *= 1000003;
        h ^= (appleSellingPrice == null) ? 0 : appleSellingPrice.hashCode();
        h *= 1000003;
        h ^= (discount == null) ? 0 : discount.hashCode();
        h *= 1000003;
        h ^= (appleDiscount == null) ? 0 : appleDiscount.hashCode();
        h *= 1000003;
        h ^= (androidPrice == null) ? 0 : androidPrice.hashCode();
        h *= 1000003;
        h ^= (androidSellingPrice == null) ? 0 : androidSellingPrice.hashCode();
        h *= 1000003;
        h ^= (androidDiscount == null) ? 0 : androidDiscount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads the currency string and the nine Doubles in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<Pricing> {
      @Override
      public Pricing map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String currencyCode = reader.readString($responseFields[1]);
        final Double price = reader.readDouble($responseFields[2]);
        final Double sellingPrice = reader.readDouble($responseFields[3]);
        final Double applePrice = reader.readDouble($responseFields[4]);
        final Double appleSellingPrice = reader.readDouble($responseFields[5]);
        final Double discount = reader.readDouble($responseFields[6]);
        final Double appleDiscount = reader.readDouble($responseFields[7]);
        final Double androidPrice = reader.readDouble($responseFields[8]);
        final Double androidSellingPrice = reader.readDouble($responseFields[9]);
        final Double androidDiscount = reader.readDouble($responseFields[10]);
        return new Pricing(__typename, currencyCode, price, sellingPrice, applePrice, appleSellingPrice, discount, appleDiscount, androidPrice, androidSellingPrice, androidDiscount);
      }
    }
  }

  /**
   * One recording of a live class, with an optional _id and optional media holding a url.
   */
  public static class Recording {
    /**
     * _id is built with forCustomType and CustomType.ID, so it passes through the ID adapter
     * rather than readString.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("_id", "_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("media", "media", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String _id;

    final @Nullable Media media;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Recording(@NotNull String __typename, @Nullable String _id, @Nullable Media media) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = _id;
      this.media = media;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String _id() {
      return this._id;
    }

    public @Nullable Media media() {
      return this.media;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast lets the writer find the ID adapter; entry 1 was built with forCustomType, so
          // it holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeObject($responseFields[2], media != null ? media.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Recording{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "media=" + media
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recording) {
        Recording that = (Recording) o;
        return this.__typename.equals(that.__typename)
         && ((this._id == null) ? (that._id == null) : this._id.equals(that._id))
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (_id == null) ? 0 : _id.hashCode();
        h *= 1000003;
        h ^= (media == null) ? 0 : media.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Media mapper reused for every recording.
     */
    public static final class Mapper implements ResponseFieldMapper<Recording> {
      final Media.Mapper mediaFieldMapper = new Media.Mapper();

      @Override
      public Recording map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The adapter result is cast to String, so the ID adapter in use must yield a String or
        // this line throws ClassCastException.
        final String _id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Media media = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Media>() {
          @Override
          public Media read(ResponseReader reader) {
            return mediaFieldMapper.map(reader);
          }
        });
        return new Recording(__typename, _id, media);
      }
    }
  }

  /**
   * One author of the product, holding only a type name and a required id.
   */
  public static class Author {
    /**
     * id is a non-optional ID custom scalar, unlike Recording._id, which is optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both values are checked, so an author with a null id fails construction.
     */
    public Author(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Cast to String from the ID adapter's result, then the constructor rejects null; a
        // non-String result throws ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Author(__typename, id);
      }
    }
  }

  /**
   * One interest under HashTags: a required slug plus optional lists of Skill and Tool objects.
   */
  public static class Interest {
    /**
     * Indices 2 and 3 are lists of objects, each read with its own mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("skills", "skills", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("tools", "tools", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String slug;

    /**
     * Stored as the list given; null means the reply had no skills list, while an empty list means
     * it had one with no entries.
     */
    final @Nullable List<Skill> skills;

    final @Nullable List<Tool> tools;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Interest(@NotNull String __typename, @NotNull String slug, @Nullable List<Skill> skills,
        @Nullable List<Tool> tools) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.skills = skills;
      this.tools = tools;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String slug() {
      return this.slug;
    }

    public @Nullable List<Skill> skills() {
      return this.skills;
    }

    public @Nullable List<Tool> tools() {
      return this.tools;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], slug);
          // Skills and tools are written as separate lists, each item through its own marshaller.
          writer.writeList($responseFields[2], skills, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Skill item : (List<Skill>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], tools, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Tool item : (List<Tool>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Interest{"
          + "__typename=" + __typename + ", "
          + "slug=" + slug + ", "
          + "skills=" + skills + ", "
          + "tools=" + tools
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Interest) {
        Interest that = (Interest) o;
        // slug is compared directly; the two lists are compared in order, each with its own null
        // guard.
        return this.__typename.equals(that.__typename)
         && this.slug.equals(that.slug)
         && ((this.skills == null) ? (that.skills == null) : this.skills.equals(that.skills))
         && ((this.tools == null) ? (that.tools == null) : this.tools.equals(that.tools));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= (skills == null) ? 0 : skills.hashCode();
        h *= 1000003;
        h ^= (tools == null) ? 0 : tools.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Skill mapper and one Tool mapper, reused for every element of both lists.
     */
    public static final class Mapper implements ResponseFieldMapper<Interest> {
      final Skill.Mapper skillFieldMapper = new Skill.Mapper();

      final Tool.Mapper toolFieldMapper = new Tool.Mapper();

      @Override
      public Interest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String slug = reader.readString($responseFields[1]);
        // Each skill element is read as an object and mapped by the shared Skill mapper.
        final List<Skill> skills = reader.readList($responseFields[2], new ResponseReader.ListReader<Skill>() {
          @Override
          public Skill read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Skill>() {
              @Override
              public Skill read(ResponseReader reader) {
                return skillFieldMapper.map(reader);
              }
            });
          }
        });
        // Tools are read the same way through the Tool mapper, after the skills.
        final List<Tool> tools = reader.readList($responseFields[3], new ResponseReader.ListReader<Tool>() {
          @Override
          public Tool read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Tool>() {
              @Override
              public Tool read(ResponseReader reader) {
                return toolFieldMapper.map(reader);
              }
            });
          }
        });
        return new Interest(__typename, slug, skills, tools);
      }
    }
  }

  /**
   * One learning unit: required id and __typename, optional text fields, a document url object,
   * live class recordings and Progress1. It is the deepest object with its own nested objects.
   */
  public static class LearningUnit {
    /**
     * Thirteen entries; objects sit at 5, 11 and 12, the Int duration at 8, and the rest are
     * strings.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("docUrl", "docUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("privilege", "privilege", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("liveClassRecording", "liveClassRecording", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("progress", "progress", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String title;

    final @Nullable String type;

    final @Nullable String url;

    final @Nullable DocUrl docUrl;

    /**
     * A plain string in this selection, separate from the Content and Content1 classes.
     */
    final @Nullable String content;

    final @Nullable String description;

    final @Nullable Integer duration;

    final @Nullable String privilege;

    final @Nullable String status;

    final @Nullable LiveClassRecording liveClassRecording;

    /**
     * Progress1, not Progress: this level selects result, scores and completion as well as
     * completedDuration.
     */
    final @Nullable Progress1 progress;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Positional like ProductDetails: eleven of the thirteen parameters are optional, and several
     * strings sit side by side, so a swapped argument still compiles.
     */
    public LearningUnit(@NotNull String __typename, @NotNull String id, @Nullable String title,
        @Nullable String type, @Nullable String url, @Nullable DocUrl docUrl,
        @Nullable String content, @Nullable String description, @Nullable Integer duration,
        @Nullable String privilege, @Nullable String status,
        @Nullable LiveClassRecording liveClassRecording, @Nullable Progress1 progress) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
      this.type = type;
      this.url = url;
      this.docUrl = docUrl;
      this.content = content;
      this.description = description;
      this.duration = duration;
      this.privilege = privilege;
      this.status = status;
      this.liveClassRecording = liveClassRecording;
      this.progress = progress;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String type() {
      return this.type;
    }

    public @Nullable String url() {
      return this.url;
    }

    public @Nullable DocUrl docUrl() {
      return this.docUrl;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable Integer duration() {
      return this.duration;
    }

    public @Nullable String privilege() {
      return this.privilege;
    }

    public @Nullable String status() {
      return this.status;
    }

    public @Nullable LiveClassRecording liveClassRecording() {
      return this.liveClassRecording;
    }

    public @Nullable Progress1 progress() {
      return this.progress;
    }

    /**
     * Writes the thirteen fields in table order; the three object fields are null-guarded and
     * written through their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], type);
          writer.writeString($responseFields[4], url);
          writer.writeObject($responseFields[5], docUrl != null ? docUrl.marshaller() : null);
          writer.writeString($responseFields[6], content);
          writer.writeString($responseFields[7], description);
          writer.writeInt($responseFields[8], duration);
          writer.writeString($responseFields[9], privilege);
          writer.writeString($responseFields[10], status);
          writer.writeObject($responseFields[11], liveClassRecording != null ? liveClassRecording.marshaller() : null);
          writer.writeObject($responseFields[12], progress != null ? progress.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LearningUnit{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "type=" + type + ", "
          + "url=" + url + ", "
          + "docUrl=" + docUrl + ", "
          + "content=" + content + ", "
          + "description=" + description + ", "
          + "duration=" + duration + ", "
          + "privilege=" + privilege + ", "
          + "status=" + status + ", "
          + "liveClassRecording=" + liveClassRecording + ", "
          + "progress=" + progress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningUnit) {
        LearningUnit that = (LearningUnit) o;
        // Compares every field; the nested docUrl, liveClassRecording and progress delegate to
        // their own equals.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.docUrl == null) ? (that.docUrl == null) : this.docUrl.equals(that.docUrl))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.privilege == null) ? (that.privilege == null) : this.privilege.equals(that.privilege))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.liveClassRecording == null) ? (that.liveClassRecording == null) : this.liveClassRecording.equals(that.liveClassRecording))
         && ((this.progress == null) ? (that.progress == null) : this.progress.equals(that.progress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold over thirteen fields; nested objects feed in their memoized hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (docUrl == null) ? 0 : docUrl.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (privilege == null) ? 0 : privilege.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (liveClassRecording == null) ? 0 : liveClassRecording.hashCode();
        h *= 1000003;
        h ^= (progress == null) ? 0 : progress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the DocUrl, LiveClassRecording and Progress1 mappers for reuse across units.
     */
    public static final class Mapper implements ResponseFieldMapper<LearningUnit> {
      final DocUrl.Mapper docUrlFieldMapper = new DocUrl.Mapper();

      final LiveClassRecording.Mapper liveClassRecordingFieldMapper = new LiveClassRecording.Mapper();

      final Progress1.Mapper progress1FieldMapper = new Progress1.Mapper();

      @Override
      public LearningUnit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String type = reader.readString($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        // readObject gives null for a missing docUrl, otherwise the DocUrl mapper's result.
        final DocUrl docUrl = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<DocUrl>() {
          @Override
          public DocUrl read(ResponseReader reader) {
            return docUrlFieldMapper.map(reader);
          }
        });
        final String content = reader.readString($responseFields[6]);
        final String description = reader.readString($responseFields[7]);
        final Integer duration = reader.readInt($responseFields[8]);
        final String privilege = reader.readString($responseFields[9]);
        final String status = reader.readString($responseFields[10]);
        final LiveClassRecording liveClassRecording = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<LiveClassRecording>() {
          @Override
          public LiveClassRecording read(ResponseReader reader) {
            return liveClassRecordingFieldMapper.map(reader);
          }
        });
        // The local is named progress but holds a Progress1, matching the field's type.
        final Progress1 progress = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Progress1>() {
          @Override
          public Progress1 read(ResponseReader reader) {
            return progress1FieldMapper.map(reader);
          }
        });
        return new LearningUnit(__typename, id, title, type, url, docUrl, content, description, duration, privilege, status, liveClassRecording, progress);
      }
    }
  }

  /**
   * Item of LearningPlan.content: three optional id strings and an optional nested LearningPlan1
   * that holds the next level of content.
   */
  public static class Content {
    /**
     * Index 4 is the only object; the three ids are plain strings, not ID custom scalars.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("learningUnitId", "learningUnitId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("learningPlanId", "learningPlanId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("evaluationPlanId", "evaluationPlanId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("learningPlan", "learningPlan", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String learningUnitId;

    final @Nullable String learningPlanId;

    final @Nullable String evaluationPlanId;

    /**
     * Typed LearningPlan1, whose content list holds Content1 items, so this nesting does not
     * repeat further.
     */
    final @Nullable LearningPlan1 learningPlan;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Content(@NotNull String __typename, @Nullable String learningUnitId,
        @Nullable String learningPlanId, @Nullable String evaluationPlanId,
        @Nullable LearningPlan1 learningPlan) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.learningUnitId = learningUnitId;
      this.learningPlanId = learningPlanId;
      this.evaluationPlanId = evaluationPlanId;
      this.learningPlan = learningPlan;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String learningUnitId() {
      return this.learningUnitId;
    }

    public @Nullable String learningPlanId() {
      return this.learningPlanId;
    }

    public @Nullable String evaluationPlanId() {
      return this.evaluationPlanId;
    }

    public @Nullable LearningPlan1 learningPlan() {
      return this.learningPlan;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], learningUnitId);
          writer.writeString($responseFields[2], learningPlanId);
          writer.writeString($responseFields[3], evaluationPlanId);
          // A null learningPlan writes null; otherwise the nested plan writes its Content1 list as
          // well.
          writer.writeObject($responseFields[4], learningPlan != null ? learningPlan.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + __typename + ", "
          + "learningUnitId=" + learningUnitId + ", "
          + "learningPlanId=" + learningPlanId + ", "
          + "evaluationPlanId=" + evaluationPlanId + ", "
          + "learningPlan=" + learningPlan
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content that = (Content) o;
        // The three ids are each compared with a null guard, then the nested plan through its own
        // equals.
        return this.__typename.equals(that.__typename)
         && ((this.learningUnitId == null) ? (that.learningUnitId == null) : this.learningUnitId.equals(that.learningUnitId))
         && ((this.learningPlanId == null) ? (that.learningPlanId == null) : this.learningPlanId.equals(that.learningPlanId))
         && ((this.evaluationPlanId == null) ? (that.evaluationPlanId == null) : this.evaluationPlanId.equals(that.evaluationPlanId))
         && ((this.learningPlan == null) ? (that.learningPlan == null) : this.learningPlan.equals(that.learningPlan));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (learningUnitId == null) ? 0 : learningUnitId.hashCode();
        h *= 1000003;
        h ^= (learningPlanId == null) ? 0 : learningPlanId.hashCode();
        h *= 1000003;
        h ^= (evaluationPlanId == null) ? 0 : evaluationPlanId.hashCode();
        h *= 1000003;
        h ^= (learningPlan == null) ? 0 : learningPlan.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the one LearningPlan1 mapper, which holds the Content1 mapper below it.
     */
    public static final class Mapper implements ResponseFieldMapper<Content> {
      final LearningPlan1.Mapper learningPlan1FieldMapper = new LearningPlan1.Mapper();

      @Override
      public Content map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String learningUnitId = reader.readString($responseFields[1]);
        final String learningPlanId = reader.readString($responseFields[2]);
        final String evaluationPlanId = reader.readString($responseFields[3]);
        final LearningPlan1 learningPlan = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<LearningPlan1>() {
          @Override
          public LearningPlan1 read(ResponseReader reader) {
            return learningPlan1FieldMapper.map(reader);
          }
        });
        return new Content(__typename, learningUnitId, learningPlanId, evaluationPlanId, learningPlan);
      }
    }
  }

  /**
   * Purchase status for the product: optional isPurchased and isExpired flags and an optional
   * expiresAt date.
   */
  public static class MyCourse {
    /**
     * expiresAt is a DATE custom scalar, read and written through the adapter like createdAt and
     * updatedAt.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isPurchased", "isPurchased", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isExpired", "isExpired", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("expiresAt", "expiresAt", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Boolean boxed, so three states: true, false and null when the reply omits it.
     */
    final @Nullable Boolean isPurchased;

    final @Nullable Boolean isExpired;

    final @Nullable Object expiresAt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public MyCourse(@NotNull String __typename, @Nullable Boolean isPurchased,
        @Nullable Boolean isExpired, @Nullable Object expiresAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isPurchased = isPurchased;
      this.isExpired = isExpired;
      this.expiresAt = expiresAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean isPurchased() {
      return this.isPurchased;
    }

    public @Nullable Boolean isExpired() {
      return this.isExpired;
    }

    public @Nullable Object expiresAt() {
      return this.expiresAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isPurchased);
          writer.writeBoolean($responseFields[2], isExpired);
          // The cast lets the writer find the DATE adapter; entry 3 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], expiresAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyCourse{"
          + "__typename=" + __typename + ", "
          + "isPurchased=" + isPurchased + ", "
          + "isExpired=" + isExpired + ", "
          + "expiresAt=" + expiresAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyCourse) {
        MyCourse that = (MyCourse) o;
        // Boxed flags compare with Boolean.equals, so null matches only null, not false.
        return this.__typename.equals(that.__typename)
         && ((this.isPurchased == null) ? (that.isPurchased == null) : this.isPurchased.equals(that.isPurchased))
         && ((this.isExpired == null) ? (that.isExpired == null) : this.isExpired.equals(that.isExpired))
         && ((this.expiresAt == null) ? (that.expiresAt == null) : this.expiresAt.equals(that.expiresAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (isPurchased == null) ? 0 : isPurchased.hashCode();
        h *= 1000003;
        h ^= (isExpired == null) ? 0 : isExpired.hashCode();
        h *= 1000003;
        h ^= (expiresAt == null) ? 0 : expiresAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads the two flags, then expiresAt through the DATE adapter.
     */
    public static final class Mapper implements ResponseFieldMapper<MyCourse> {
      @Override
      public MyCourse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean isPurchased = reader.readBoolean($responseFields[1]);
        final Boolean isExpired = reader.readBoolean($responseFields[2]);
        final Object expiresAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new MyCourse(__typename, isPurchased, isExpired, expiresAt);
      }
    }
  }

  /**
   * Whether the current user likes the course: one optional Boolean beside the type name.
   */
  public static class UserLikeCourse {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isLiked", "isLiked", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Null when the reply gives no value; callers that need a plain boolean have to choose how to
     * treat null.
     */
    final @Nullable Boolean isLiked;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UserLikeCourse(@NotNull String __typename, @Nullable Boolean isLiked) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isLiked = isLiked;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean isLiked() {
      return this.isLiked;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null isLiked is written as null, not false.
          writer.writeBoolean($responseFields[1], isLiked);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserLikeCourse{"
          + "__typename=" + __typename + ", "
          + "isLiked=" + isLiked
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserLikeCourse) {
        UserLikeCourse that = (UserLikeCourse) o;
        return this.__typename.equals(that.__typename)
         && ((this.isLiked == null) ? (that.isLiked == null) : this.isLiked.equals(that.isLiked));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so the three
        // states hash apart.
        h ^= (isLiked == null) ? 0 : isLiked.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads __typename and isLiked in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<UserLikeCourse> {
      @Override
      public UserLikeCourse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean isLiked = reader.readBoolean($responseFields[1]);
        return new UserLikeCourse(__typename, isLiked);
      }
    }
  }

  /**
   * The learningPlan nested in Content: required id, optional type and title, and a list of
   * Content1 items. It repeats LearningPlan's id but not its counts or progress.
   */
  public static class LearningPlan1 {
    /**
     * Index 4 is the content list of Content1 objects.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable String type;

    final @Nullable String title;

    /**
     * Holds Content1 items, each with at most one evaluation plan and one learning unit.
     */
    final @Nullable List<Content1> content;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public LearningPlan1(@NotNull String __typename, @NotNull String id, @Nullable String type,
        @Nullable String title, @Nullable List<Content1> content) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.type = type;
      this.title = title;
      this.content = content;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String type() {
      return this.type;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable List<Content1> content() {
      return this.content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], type);
          writer.writeString($responseFields[3], title);
          // Each Content1 item writes its evaluation plan and learning unit through their own
          // marshallers.
          writer.writeList($responseFields[4], content, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Content1 item : (List<Content1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LearningPlan1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "type=" + type + ", "
          + "title=" + title + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningPlan1) {
        LearningPlan1 that = (LearningPlan1) o;
        // id is compared directly; type, title and content each have a null guard.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the one Content1 mapper, which holds the EvaluationPlan and LearningUnit mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<LearningPlan1> {
      final Content1.Mapper content1FieldMapper = new Content1.Mapper();

      @Override
      public LearningPlan1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        // Each content element is read as an object and mapped by the shared Content1 mapper, in
        // reply order.
        final List<Content1> content = reader.readList($responseFields[4], new ResponseReader.ListReader<Content1>() {
          @Override
          public Content1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Content1>() {
              @Override
              public Content1 read(ResponseReader reader) {
                return content1FieldMapper.map(reader);
              }
            });
          }
        });
        return new LearningPlan1(__typename, id, type, title, content);
      }
    }
  }

  /**
   * Wraps the optional interests list under ProductDetails.
   */
  public static class HashTags {
    /**
     * Index 1 is a list of Interest objects.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("interests", "interests", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<Interest> interests;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public HashTags(@NotNull String __typename, @Nullable List<Interest> interests) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.interests = interests;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Interest> interests() {
      return this.interests;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each Interest writes its own skill and tool lists, so this call writes the whole tag
          // tree.
          writer.writeList($responseFields[1], interests, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Interest item : (List<Interest>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HashTags{"
          + "__typename=" + __typename + ", "
          + "interests=" + interests
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HashTags) {
        HashTags that = (HashTags) o;
        // Equal only when both interests lists are null or both hold equal interests in the same
        // order.
        return this.__typename.equals(that.__typename)
         && ((this.interests == null) ? (that.interests == null) : this.interests.equals(that.interests));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (interests == null) ? 0 : interests.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Interest mapper, which carries the Skill and Tool mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<HashTags> {
      final Interest.Mapper interestFieldMapper = new Interest.Mapper();

      @Override
      public HashTags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as an object and mapped by the shared Interest mapper.
        final List<Interest> interests = reader.readList($responseFields[1], new ResponseReader.ListReader<Interest>() {
          @Override
          public Interest read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Interest>() {
              @Override
              public Interest read(ResponseReader reader) {
                return interestFieldMapper.map(reader);
              }
            });
          }
        });
        return new HashTags(__typename, interests);
      }
    }
  }

  /**
   * Progress of one learning unit: an opaque result value, completion data and scores, all
   * optional besides __typename.
   */
  public static class Progress1 {
    /**
     * result is a JSONOBJECT custom scalar; the Ints and Doubles are read as plain numbers.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("result", "result", null, true, CustomType.JSONOBJECT, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("completedDuration", "completedDuration", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isCompleted", "isCompleted", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("contentTotalScore", "contentTotalScore", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("contentTotalDuration", "contentTotalDuration", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("evaluatedScore", "evaluatedScore", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Object because the JSONOBJECT adapter decides its Java type; equals and hashCode rely on
     * that type.
     */
    final @Nullable Object result;

    final @Nullable Integer completedDuration;

    final @Nullable Boolean isCompleted;

    /**
     * Double, unlike contentTotalDuration and completedDuration, which are Integer.
     */
    final @Nullable Double contentTotalScore;

    final @Nullable Integer contentTotalDuration;

    final @Nullable Double evaluatedScore;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Progress1(@NotNull String __typename, @Nullable Object result,
        @Nullable Integer completedDuration, @Nullable Boolean isCompleted,
        @Nullable Double contentTotalScore, @Nullable Integer contentTotalDuration,
        @Nullable Double evaluatedScore) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.result = result;
      this.completedDuration = completedDuration;
      this.isCompleted = isCompleted;
      this.contentTotalScore = contentTotalScore;
      this.contentTotalDuration = contentTotalDuration;
      this.evaluatedScore = evaluatedScore;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Object result() {
      return this.result;
    }

    public @Nullable Integer completedDuration() {
      return this.completedDuration;
    }

    public @Nullable Boolean isCompleted() {
      return this.isCompleted;
    }

    public @Nullable Double contentTotalScore() {
      return this.contentTotalScore;
    }

    public @Nullable Integer contentTotalDuration() {
      return this.contentTotalDuration;
    }

    public @Nullable Double evaluatedScore() {
      return this.evaluatedScore;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast lets the writer find the JSONOBJECT adapter; entry 1 was built with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], result);
          writer.writeInt($responseFields[2], completedDuration);
          writer.writeBoolean($responseFields[3], isCompleted);
          writer.writeDouble($responseFields[4], contentTotalScore);
          writer.writeInt($responseFields[5], contentTotalDuration);
          writer.writeDouble($responseFields[6], evaluatedScore);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Progress1{"
          + "__typename=" + __typename + ", "
          + "result=" + result + ", "
          + "completedDuration=" + completedDuration + ", "
          + "isCompleted=" + isCompleted + ", "
          + "contentTotalScore=" + contentTotalScore + ", "
          + "contentTotalDuration=" + contentTotalDuration + ", "
          + "evaluatedScore=" + evaluatedScore
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Progress1) {
        Progress1 that = (Progress1) o;
        // Compares all seven fields; result uses whatever equals its adapter's type provides.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result))
         && ((this.completedDuration == null) ? (that.completedDuration == null) : this.completedDuration.equals(that.completedDuration))
         && ((this.isCompleted == null) ? (that.isCompleted == null) : this.isCompleted.equals(that.isCompleted))
         && ((this.contentTotalScore == null) ? (that.contentTotalScore == null) : this.contentTotalScore.equals(that.contentTotalScore))
         && ((this.contentTotalDuration == null) ? (that.contentTotalDuration == null) : this.contentTotalDuration.equals(that.contentTotalDuration))
         && ((this.evaluatedScore == null) ? (that.evaluatedScore == null) : this.evaluatedScore.equals(that.evaluatedScore));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold over seven fields; a null result adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        h *= 1000003;
        h ^= (completedDuration == null) ? 0 : completedDuration.hashCode();
        h *= 1000003;
        h ^= (isCompleted == null) ? 0 : isCompleted.hashCode();
        h *= 1000003;
        h ^= (contentTotalScore == null) ? 0 : contentTotalScore.hashCode();
        h *= 1000003;
        h ^= (contentTotalDuration == null) ? 0 : contentTotalDuration.hashCode();
        h *= 1000003;
        h ^= (evaluatedScore == null) ? 0 : evaluatedScore.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads result through readCustomType and leaves it as Object, without a cast.
     */
    public static final class Mapper implements ResponseFieldMapper<Progress1> {
      @Override
      public Progress1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Object result = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer completedDuration = reader.readInt($responseFields[2]);
        final Boolean isCompleted = reader.readBoolean($responseFields[3]);
        final Double contentTotalScore = reader.readDouble($responseFields[4]);
        final Integer contentTotalDuration = reader.readInt($responseFields[5]);
        final Double evaluatedScore = reader.readDouble($responseFields[6]);
        return new Progress1(__typename, result, completedDuration, isCompleted, contentTotalScore, contentTotalDuration, evaluatedScore);
      }
    }
  }

  /**
   * One tool under an Interest, shaped like Skill: required slug and optional name.
   */
  public static class Tool {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String name;

    final @NotNull String slug;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, then slug; a null name is stored as given.
     */
    public Tool(@NotNull String __typename, @Nullable String name, @NotNull String slug) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.slug = Utils.checkNotNull(slug, "slug == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @NotNull String slug() {
      return this.slug;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], slug);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tool{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "slug=" + slug
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tool) {
        Tool that = (Tool) o;
        // slug is compared without a null guard because the constructor guarantees it.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.slug.equals(that.slug);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads __typename, name and slug in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<Tool> {
      @Override
      public Tool map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String slug = reader.readString($responseFields[2]);
        return new Tool(__typename, name, slug);
      }
    }
  }

  /**
   * Media of one recording: only an optional url beside the type name.
   */
  public static class Media {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a Media with a null url is valid.
     */
    public Media(@NotNull String __typename, @Nullable String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Media{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Media) {
        Media that = (Media) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case with a null url: h = 1 times 1000003 gives 1000003, xor the __typename hash
      // gives t, then t times 1000003 and xor 0 leaves that product unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads __typename and url.
     */
    public static final class Mapper implements ResponseFieldMapper<Media> {
      @Override
      public Media map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Media(__typename, url);
      }
    }
  }

  /**
   * Document link of a learning unit, shaped like Media but a separate type, so a DocUrl never
   * equals a Media with the same url.
   */
  public static class DocUrl {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; url may be null.
     */
    public DocUrl(@NotNull String __typename, @Nullable String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DocUrl{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DocUrl) {
        DocUrl that = (DocUrl) o;
        // Uses the same null-guarded url comparison as Media.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads __typename and url in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<DocUrl> {
      @Override
      public DocUrl map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new DocUrl(__typename, url);
      }
    }
  }

  /**
   * Root of the reply, implementing Operation.Data; it holds the one productDetails object, which
   * is null when the server returns none.
   */
  public static class Data implements Operation.Data {
    /**
     * The single field carries its two arguments as variable references: each inner map gives kind
     * Variable and the variable name, so the library can resolve them against this query's
     * Variables, for instance when it forms a cache key for the field. Renaming an argument in
     * QUERY_DOCUMENT needs the same change here.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("productDetails", "productDetails", new UnmodifiableMapBuilder<String, Object>(2)
          .put("productId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "productId")
          .build())
          .put("programId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "programId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Optional, so a reply with null productDetails still parses into a Data with no product.
     */
    final @Nullable ProductDetails productDetails;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No checks; a null product is a valid result.
     */
    public Data(@Nullable ProductDetails productDetails) {
      this.productDetails = productDetails;
    }

    public @Nullable ProductDetails productDetails() {
      return this.productDetails;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no product; otherwise the product marshaller writes the
          // whole tree.
          writer.writeObject($responseFields[0], productDetails != null ? productDetails.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "productDetails=" + productDetails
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
        // Two Data objects without a product compare equal.
        return ((this.productDetails == null) ? (that.productDetails == null) : this.productDetails.equals(that.productDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with productDetails null, h = 1, times 1000003 gives 1000003, xor 0 leaves
      // 1000003, so every Data without a product hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (productDetails == null) ? 0 : productDetails.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point used by responseFieldMapper; builds the ProductDetails mapper once, which builds
     * all mappers below it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ProductDetails.Mapper productDetailsFieldMapper = new ProductDetails.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives null when productDetails is null in the reply; otherwise the
        // ProductDetails mapper reads the object and, through its child mappers, every nested
        // object and list.
        final ProductDetails productDetails = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ProductDetails>() {
          @Override
          public ProductDetails read(ResponseReader reader) {
            return productDetailsFieldMapper.map(reader);
          }
        });
        return new Data(productDetails);
      }
    }
  }
}
