/*
 * Describes one GraphQL query that fetches a page of the caller's courses, with optional sort,
 * page and size arguments, and turns the JSON reply into a tree of immutable value objects. A
 * caller builds the query through Builder or the constructor, and Variables records which of the
 * three arguments were given. The Apollo runtime then sends QUERY_DOCUMENT and those variables
 * through composeRequestBody, and hands the reply to parse. Parsing starts at Data.Mapper and goes
 * down through Courses, Node and PageInfo, Product, its author, featured, category, thumbnail and
 * learning-plan mappers, and finally Progress. Each value class pairs a $responseFields array with
 * a mapper that reads by index and a marshaller that writes in that same index order. Each value
 * class also caches its toString text and hash code lazily.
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
import topica.type.SortType;

/**
 * Query<Data, Data, Variables> uses Data both as the parsed result and as the wrapped result,
 * which is why wrapData further down can return its argument unchanged.
 */
public final class GetMyCourseQuery implements Query<GetMyCourseQuery.Data, GetMyCourseQuery.Data, GetMyCourseQuery.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the query text leaves this constant as it is.
   */
  public static final String OPERATION_ID = "591043cb7128c091bd0ebc61db2a83c28487b5f291fef3a09b0b31b50228c0a8";

  /**
   * Minified once, when the class is loaded. Every selection here must line up with a
   * $responseFields entry in the matching nested class, or the mappers will not read it. For
   * example, the product block lists id, title, avatar, productType, authors, miniBanner,
   * featured, categories, thumbnail and learningPlans, and these become Product indexes 1 to 10.
   * Each selection also asks for __typename, which is why every nested class keeps __typename at
   * index 0 as a required field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getMyCourse($sort: SortType, $page: Int, $size: Int) {\n"
        + "  courses(sort: $sort, page: $page, size: $size) {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      product {\n"
        + "        __typename\n"
        + "        id\n"
        + "        title\n"
        + "        avatar\n"
        + "        productType\n"
        + "        authors {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "        miniBanner\n"
        + "        featured {\n"
        + "          __typename\n"
        + "          id\n"
        + "          textColor\n"
        + "          color\n"
        + "          icon\n"
        + "          value\n"
        + "        }\n"
        + "        categories {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "        thumbnail {\n"
        + "          __typename\n"
        + "          circle\n"
        + "          landscape\n"
        + "        }\n"
        + "        learningPlans {\n"
        + "          __typename\n"
        + "          progress {\n"
        + "            __typename\n"
        + "            result\n"
        + "            completedDuration\n"
        + "            isCompleted\n"
        + "            contentTotalScore\n"
        + "            contentTotalDuration\n"
        + "            evaluatedScore\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      currentPage\n"
        + "      size\n"
        + "      hasNextPage\n"
        + "      totalItems\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance. Its name has to agree with the operation name declared
   * after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "getMyCourse";
    }
  };

  /**
   * Set once in the constructor and never replaced, so one query object always sends the same
   * argument values.
   */
  private final GetMyCourseQuery.Variables variables;

  /**
   * Each Input separates "not sent" (absent) from "sent, possibly as null". The wrappers
   * themselves must not be null, even when the wrapped value is.
   */
  public GetMyCourseQuery(@NotNull Input<SortType> sort, @NotNull Input<Integer> page,
      @NotNull Input<Integer> size) {
    // Utils.checkNotNull throws a NullPointerException carrying the given message, so a null
    // wrapper fails here, before any Variables object exists.
    Utils.checkNotNull(sort, "sort == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(size, "size == null");
    // Variables reads the defined flag of each wrapper while it is being built, so the set of
    // arguments that will be sent is fixed at this point.
    variables = new GetMyCourseQuery.Variables(sort, page, size);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetMyCourseQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyCourseQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. Creating Data.Mapper also creates its whole chain of
    // child mappers, down to Progress.Mapper.
    return new GetMyCourseQuery.Data.Mapper();
  }

  /**
   * The builder starts with all three arguments absent, so builder().build() sends no arguments at
   * all.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetMyCourseQuery.Data> parse(final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end up in this method. SimpleOperationResponseParser
    // reads the JSON and uses responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetMyCourseQuery.Data> parse(final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer so they can be read as a BufferedSource. For
    // example, parse(bytes) goes to parse(bytes, DEFAULT), then to this method, then to
    // parse(buffer, DEFAULT).
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetMyCourseQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters. Those adapters decode
    // the custom scalars read by Progress.result and Featured.id.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetMyCourseQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersist and true for withQueryDocument, so the body carries the full
    // query text together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersist, final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags to the composer unchanged. With withQueryDocument false, the body
    // leaves out QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetMyCourseQuery.Data wrapData(GetMyCourseQuery.Data data) {
    // Returns its argument unchanged, because the result type and the data type are the same
    // class.
    return data;
  }

  /**
   * Holds the paging block of the courses reply. Every field except __typename may be null, and a
   * null hasNextPage is kept distinct from false, so callers must test for null before unboxing
   * any of these values.
   */
  public static class PageInfo {
    /**
     * The array index is the contract between the marshaller and the mapper below: 0 __typename, 1
     * currentPage, 2 size, 3 hasNextPage, 4 totalItems. Each entry uses the same response name and
     * field name, takes no arguments (null), has no conditions, and gives its optional flag as the
     * boolean before the condition list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("size", "size", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalItems", "totalItems", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer currentPage;

    final Integer size;

    final Boolean hasNextPage;

    final Integer totalItems;

    public PageInfo(@NotNull String __typename, @Nullable Integer currentPage,
        @Nullable Integer size, @Nullable Boolean hasNextPage, @Nullable Integer totalItems) {
      // A reply that lacks __typename makes mapping fail here with a NullPointerException. The
      // other fields are stored as given, nulls included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.currentPage = currentPage;
      this.size = size;
      this.hasNextPage = hasNextPage;
      this.totalItems = totalItems;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer currentPage() {
      return this.currentPage;
    }

    public @Nullable Integer size() {
      return this.size;
    }

    public @Nullable Boolean hasNextPage() {
      return this.hasNextPage;
    }

    public @Nullable Integer totalItems() {
      return this.totalItems;
    }

    /**
     * Writes the object back out through a ResponseWriter, using the same indexes the mapper
     * reads. Reordering $responseFields changes both directions at once.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], PageInfo.this.__typename);
          writer.writeInt($responseFields[1], PageInfo.this.currentPage);
          writer.writeInt($responseFields[2], PageInfo.this.size);
          writer.writeBoolean($responseFields[3], PageInfo.this.hasNextPage);
          writer.writeInt($responseFields[4], PageInfo.this.totalItems);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then reused. If two threads race, both may build the text, but they
      // get equal strings because every field it uses is final.
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "currentPage=" + currentPage + ", "
          + "size=" + size + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "totalItems=" + totalItems
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Each
        // nullable field counts as equal only when both sides are null or equals() holds.
        return this.__typename.equals(that.__typename)
         && ((this.currentPage == null) ? (that.currentPage == null) : this.currentPage.equals(that.currentPage))
         && ((this.size == null) ? (that.size == null) : this.size.equals(that.size))
         && ((this.hasNextPage == null) ? (that.hasNextPage == null) : this.hasNextPage.equals(that.hasNextPage))
         && ((this.totalItems == null) ? (that.totalItems == null) : this.totalItems.equals(that.totalItems));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1. For each field in declaration order it multiplies by 1000003 and
      // then XORs in that field's hash, with null fields adding 0. Overflow simply wraps in int
      // arithmetic. The result is stored once and reused.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (currentPage == null) ? 0 : this.currentPage.hashCode();
        h *= 1000003;
        h ^= (size == null) ? 0 : this.size.hashCode();
        h *= 1000003;
        h ^= (hasNextPage == null) ? 0 : this.hasNextPage.hashCode();
        h *= 1000003;
        h ^= (totalItems == null) ? 0 : this.totalItems.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * transient keeps the cached text out of Java serialization, and volatile makes a value
     * written by one thread visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value, so $hashCode == 0 cannot mean
     * "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads each field by its $responseFields index. A field that is missing or null in the JSON
     * comes back as null, and the constructor rejects that only for __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer currentPage = reader.readInt($responseFields[1]);
        final Integer size = reader.readInt($responseFields[2]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[3]);
        final Integer totalItems = reader.readInt($responseFields[4]);
        return new PageInfo(__typename, currentPage, size, hasNextPage, totalItems);
      }
    }
  }

  /**
   * Holds one learning plan's progress figures. result is the JSONOBJECT custom scalar, kept as a
   * plain Object in whatever form the scalar adapter produced. The two scores are Doubles, and the
   * two durations are Integers.
   */
  public static class Progress {
    /**
     * Index 1 is built with forCustomType and CustomType.JSONOBJECT, so it is a CustomTypeField.
     * The marshaller and the mapper both cast it back to that type. The other entries are plain
     * scalar fields.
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

    final String __typename;

    final Object result;

    final Integer completedDuration;

    final Boolean isCompleted;

    final Double contentTotalScore;

    final Integer contentTotalDuration;

    final Double evaluatedScore;

    public Progress(@NotNull String __typename, @Nullable Object result,
        @Nullable Integer completedDuration, @Nullable Boolean isCompleted,
        @Nullable Double contentTotalScore, @Nullable Integer contentTotalDuration,
        @Nullable Double evaluatedScore) {
      // Only __typename is required. Every progress metric may be null, for example when a plan
      // has not been started.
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

    /**
     * Json Object
     */
    public @Nullable Object result() {
      return this.result;
    }

    /**
     * Tổng thời lượng đã xem
     */
    public @Nullable Integer completedDuration() {
      return this.completedDuration;
    }

    public @Nullable Boolean isCompleted() {
      return this.isCompleted;
    }

    /**
     * Điểm tối đa
     */
    public @Nullable Double contentTotalScore() {
      return this.contentTotalScore;
    }

    /**
     * Tổng thời lượng bài kiểm tra
     */
    public @Nullable Integer contentTotalDuration() {
      return this.contentTotalDuration;
    }

    /**
     * Điểm hoàn thành
     */
    public @Nullable Double evaluatedScore() {
      return this.evaluatedScore;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Progress.this.__typename);
          // The cast is needed because the array is typed as ResponseField, while writeCustom
          // needs the CustomTypeField that forCustomType actually built. The writer uses the
          // scalar adapters to turn result back into JSON.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Progress.this.result);
          writer.writeInt($responseFields[2], Progress.this.completedDuration);
          writer.writeBoolean($responseFields[3], Progress.this.isCompleted);
          writer.writeDouble($responseFields[4], Progress.this.contentTotalScore);
          writer.writeInt($responseFields[5], Progress.this.contentTotalDuration);
          writer.writeDouble($responseFields[6], Progress.this.evaluatedScore);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // result is concatenated through its own toString, so the text depends on the object type
        // the JSONOBJECT adapter returned.
        $toString = "Progress{"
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
      if (o instanceof Progress) {
        Progress that = (Progress) o;
        // result equality falls back to equals() on that adapter-produced object, so two Progress
        // values match only if that type compares its contents.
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
      // Same multiply-by-1000003 and XOR scheme as PageInfo, applied in turn to each of the seven
      // fields in declaration order. Null fields add 0, so a Progress with only __typename set
      // still hashes five further times after that field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : this.result.hashCode();
        h *= 1000003;
        h ^= (completedDuration == null) ? 0 : this.completedDuration.hashCode();
        h *= 1000003;
        h ^= (isCompleted == null) ? 0 : this.isCompleted.hashCode();
        h *= 1000003;
        h ^= (contentTotalScore == null) ? 0 : this.contentTotalScore.hashCode();
        h *= 1000003;
        h ^= (contentTotalDuration == null) ? 0 : this.contentTotalDuration.hashCode();
        h *= 1000003;
        h ^= (evaluatedScore == null) ? 0 : this.evaluatedScore.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Progress> {
      @Override
      public Progress map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The custom scalar adapter converts the raw JSON value for index 1, and the result is
        // stored as an untyped Object.
        final Object result = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer completedDuration = reader.readInt($responseFields[2]);
        final Boolean isCompleted = reader.readBoolean($responseFields[3]);
        // Both scores are read as Doubles, so a JSON integer such as 10 arrives as 10.0.
        final Double contentTotalScore = reader.readDouble($responseFields[4]);
        final Integer contentTotalDuration = reader.readInt($responseFields[5]);
        final Double evaluatedScore = reader.readDouble($responseFields[6]);
        return new Progress(__typename, result, completedDuration, isCompleted, contentTotalScore, contentTotalDuration, evaluatedScore);
      }
    }
  }

  /**
   * Wraps one entry of a product's learningPlans list. Its only content is an optional Progress
   * object.
   */
  public static class LearningPlan {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("progress", "progress", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Progress progress;

    public LearningPlan(@NotNull String __typename, @Nullable Progress progress) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.progress = progress;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Tiến độ học tập của User
     */
    public @Nullable Progress progress() {
      return this.progress;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], LearningPlan.this.__typename);
          // A null progress is written as a null object. The child marshaller is created only when
          // a Progress is present.
          writer.writeObject($responseFields[1], LearningPlan.this.progress != null ? LearningPlan.this.progress.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LearningPlan{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof LearningPlan) {
        LearningPlan that = (LearningPlan) o;
        return this.__typename.equals(that.__typename)
         && ((this.progress == null) ? (that.progress == null) : this.progress.equals(that.progress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Progress memoizes its own hash, so repeated hashing of a LearningPlan reuses the nested
        // value.
        h ^= (progress == null) ? 0 : this.progress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<LearningPlan> {
      /**
       * Created once for each LearningPlan.Mapper and reused for every list element that mapper
       * reads, since the mapper holds no per-item state.
       */
      final Progress.Mapper progressFieldMapper = new Progress.Mapper();

      @Override
      public LearningPlan map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ObjectReader callback receives a reader scoped to the nested progress object and
        // hands it to the shared Progress mapper.
        final Progress progress = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Progress>() {
          @Override
          public Progress read(ResponseReader reader) {
            return progressFieldMapper.map(reader);
          }
        });
        return new LearningPlan(__typename, progress);
      }
    }
  }

  /**
   * Holds the two image strings of a product thumbnail. Both are optional, and only __typename is
   * enforced.
   */
  public static class Thumbnail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("circle", "circle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("landscape", "landscape", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String circle;

    final String landscape;

    public Thumbnail(@NotNull String __typename, @Nullable String circle,
        @Nullable String landscape) {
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

    /**
     * Index 0 is __typename, 1 is circle and 2 is landscape. The mapper below reads them in that
     * same order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Thumbnail.this.__typename);
          writer.writeString($responseFields[1], Thumbnail.this.circle);
          writer.writeString($responseFields[2], Thumbnail.this.landscape);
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
        return this.__typename.equals(that.__typename)
         && ((this.circle == null) ? (that.circle == null) : this.circle.equals(that.circle))
         && ((this.landscape == null) ? (that.landscape == null) : this.landscape.equals(that.landscape));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with both images null the result is ((1 * 1000003) ^ typenameHash) * 1000003
      // * 1000003, because each null step only multiplies.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (circle == null) ? 0 : this.circle.hashCode();
        h *= 1000003;
        h ^= (landscape == null) ? 0 : this.landscape.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads three strings by index and lets the constructor reject a missing __typename.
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
   * Holds a category name for a product. name may be null, and only __typename is checked.
   */
  public static class Category {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    public Category(@NotNull String __typename, @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Category.this.__typename);
          writer.writeString($responseFields[1], Category.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        // Two categories match when their type names match and their names are both null or equal.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null name this yields ((1 * 1000003) ^ typenameHash) * 1000003. The multiplication
      // wraps on int overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads __typename at index 0 and name at index 1, in the same order the marshaller writes
     * them.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Category(__typename, name);
      }
    }
  }

  /**
   * Holds one featured label of a product. id and value are required, and textColor, color and
   * icon may be null. id comes from the ID custom scalar but is stored as a String.
   */
  public static class Featured {
    /**
     * Only index 1 is a CustomTypeField, tied to CustomType.ID. Indexes 1 and 5 are declared
     * non-optional, matching the checkNotNull calls in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("textColor", "textColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String textColor;

    final String color;

    final String icon;

    final String value;

    public Featured(@NotNull String __typename, @NotNull String id, @Nullable String textColor,
        @Nullable String color, @Nullable String icon, @NotNull String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A reply with a null id or value makes mapping fail with a NullPointerException carrying
      // the given message. A null textColor, color or icon is accepted.
      this.id = Utils.checkNotNull(id, "id == null");
      this.textColor = textColor;
      this.color = color;
      this.icon = icon;
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable String textColor() {
      return this.textColor;
    }

    public @Nullable String color() {
      return this.color;
    }

    public @Nullable String icon() {
      return this.icon;
    }

    public @NotNull String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Featured.this.__typename);
          // id is written through the ID scalar adapter, not as a plain string, so it keeps the
          // same encoding it was read with.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Featured.this.id);
          writer.writeString($responseFields[2], Featured.this.textColor);
          writer.writeString($responseFields[3], Featured.this.color);
          writer.writeString($responseFields[4], Featured.this.icon);
          writer.writeString($responseFields[5], Featured.this.value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Featured{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "textColor=" + textColor + ", "
          + "color=" + color + ", "
          + "icon=" + icon + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Featured) {
        Featured that = (Featured) o;
        // id and value are compared without null checks because the constructor guarantees both
        // are present.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.textColor == null) ? (that.textColor == null) : this.textColor.equals(that.textColor))
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (textColor == null) ? 0 : this.textColor.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : this.color.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : this.icon.hashCode();
        h *= 1000003;
        h ^= this.value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Featured> {
      @Override
      public Featured map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID adapter's result is assigned to a String, so that adapter has to yield a String
        // for this field.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String textColor = reader.readString($responseFields[2]);
        final String color = reader.readString($responseFields[3]);
        final String icon = reader.readString($responseFields[4]);
        final String value = reader.readString($responseFields[5]);
        return new Featured(__typename, id, textColor, color, icon, value);
      }
    }
  }

  /**
   * Holds one author name for a product. The structure matches Category: a required __typename and
   * an optional name.
   */
  public static class Author {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    public Author(@NotNull String __typename, @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Author.this.__typename);
          writer.writeString($responseFields[1], Author.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "name=" + name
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
        // Equal when both type names match and the names are both null or equal.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes __typename and then name with the shared 1000003 scheme. A null name adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads __typename and then name by index. A missing __typename fails in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Author(__typename, name);
      }
    }
  }

  /**
   * Holds the course details of one node. Here id is a plain string, unlike Featured.id.
   * learningPlans is a required list, while authors, featured, categories and thumbnail may each
   * be null.
   */
  public static class Product {
    /**
     * Index map: 0 __typename, 1 id, 2 title, 3 avatar, 4 productType, 5 authors, 6 miniBanner, 7
     * featured, 8 categories, 9 thumbnail, 10 learningPlans. The marshaller and the mapper both
     * depend on exactly this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productType", "productType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("authors", "authors", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("miniBanner", "miniBanner", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("featured", "featured", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("learningPlans", "learningPlans", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    /**
     * Still requested, stored, compared and hashed like any other field, though it is marked
     * deprecated.
     */
    final @Deprecated String avatar;

    final String productType;

    final List<Author> authors;

    final String miniBanner;

    final List<Featured> featured;

    final List<Category> categories;

    final Thumbnail thumbnail;

    /**
     * Tiến độ học tập của User
     */
    final List<LearningPlan> learningPlans;

    public Product(@NotNull String __typename, @NotNull String id, @Nullable String title,
        @Deprecated @Nullable String avatar, @Nullable String productType,
        @Nullable List<Author> authors, @Nullable String miniBanner, @Nullable List<Featured> featured,
        @Nullable List<Category> categories, @Nullable Thumbnail thumbnail,
        @NotNull List<LearningPlan> learningPlans) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
      this.avatar = avatar;
      this.productType = productType;
      this.authors = authors;
      this.miniBanner = miniBanner;
      this.featured = featured;
      this.categories = categories;
      this.thumbnail = thumbnail;
      // An absent learningPlans list makes mapping throw. An empty list is accepted, so a product
      // with no plans should arrive as [], not as null.
      this.learningPlans = Utils.checkNotNull(learningPlans, "learningPlans == null");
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

    @Deprecated
    public @Nullable String avatar() {
      return this.avatar;
    }

    public @Nullable String productType() {
      return this.productType;
    }

    public @Nullable List<Author> authors() {
      return this.authors;
    }

    /**
     * Ảnh banner nhỏ
     */
    public @Nullable String miniBanner() {
      return this.miniBanner;
    }

    public @Nullable List<Featured> featured() {
      return this.featured;
    }

    public @Nullable List<Category> categories() {
      return this.categories;
    }

    public @Nullable Thumbnail thumbnail() {
      return this.thumbnail;
    }

    /**
     * Tiến độ học tập của User
     */
    public @NotNull List<LearningPlan> learningPlans() {
      return this.learningPlans;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Product.this.__typename);
          writer.writeString($responseFields[1], Product.this.id);
          writer.writeString($responseFields[2], Product.this.title);
          writer.writeString($responseFields[3], Product.this.avatar);
          writer.writeString($responseFields[4], Product.this.productType);
          // Each list is written by a ListWriter that casts the raw items to the element type and
          // writes every element through that element's own marshaller, keeping the list order.
          // writeList receives a null list for authors, featured and categories when they were
          // absent.
          writer.writeList($responseFields[5], Product.this.authors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Author $item : (List<Author>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[6], Product.this.miniBanner);
          writer.writeList($responseFields[7], Product.this.featured, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Featured $item : (List<Featured>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[8], Product.this.categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category $item : (List<Category>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // thumbnail is optional, so its marshaller is built only when a thumbnail exists.
          // Otherwise a null object is written.
          writer.writeObject($responseFields[9], Product.this.thumbnail != null ? Product.this.thumbnail.marshaller() : null);
          // No null guard is needed before this list, since the constructor never stores a null
          // learningPlans.
          writer.writeList($responseFields[10], Product.this.learningPlans, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LearningPlan $item : (List<LearningPlan>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The lists are printed through List.toString, which calls each element's cached toString.
        // A product with many nested values therefore builds a long string once and then keeps it.
        $toString = "Product{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "avatar=" + avatar + ", "
          + "productType=" + productType + ", "
          + "authors=" + authors + ", "
          + "miniBanner=" + miniBanner + ", "
          + "featured=" + featured + ", "
          + "categories=" + categories + ", "
          + "thumbnail=" + thumbnail + ", "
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
      if (o instanceof Product) {
        Product that = (Product) o;
        // List fields are compared with List.equals, which checks element by element in order
        // using Author, Featured, Category and LearningPlan equality. The same authors in a
        // different order are therefore not equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.productType == null) ? (that.productType == null) : this.productType.equals(that.productType))
         && ((this.authors == null) ? (that.authors == null) : this.authors.equals(that.authors))
         && ((this.miniBanner == null) ? (that.miniBanner == null) : this.miniBanner.equals(that.miniBanner))
         && ((this.featured == null) ? (that.featured == null) : this.featured.equals(that.featured))
         && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && this.learningPlans.equals(that.learningPlans);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses eleven steps of multiply-by-1000003 then XOR. List hashes are order-sensitive
      // combinations of the element hashes, which are themselves memoized, so a repeated call only
      // reads cached values.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : this.avatar.hashCode();
        h *= 1000003;
        h ^= (productType == null) ? 0 : this.productType.hashCode();
        h *= 1000003;
        h ^= (authors == null) ? 0 : this.authors.hashCode();
        h *= 1000003;
        h ^= (miniBanner == null) ? 0 : this.miniBanner.hashCode();
        h *= 1000003;
        h ^= (featured == null) ? 0 : this.featured.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : this.categories.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : this.thumbnail.hashCode();
        h *= 1000003;
        h ^= this.learningPlans.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Product> {
      /**
       * The child mappers are created once for each Product.Mapper. Node.Mapper holds a single
       * Product.Mapper, so every product in one parse shares these five instances.
       */
      final Author.Mapper authorFieldMapper = new Author.Mapper();

      final Featured.Mapper featuredFieldMapper = new Featured.Mapper();

      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

      final LearningPlan.Mapper learningPlanFieldMapper = new LearningPlan.Mapper();

      @Override
      public Product map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String avatar = reader.readString($responseFields[3]);
        final String productType = reader.readString($responseFields[4]);
        // readList calls the ListReader once for each JSON array element. Each element is then
        // read as an object and passed to the shared author mapper, and the resulting list keeps
        // the reply's order.
        final List<Author> authors = reader.readList($responseFields[5], new ResponseReader.ListReader<Author>() {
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
        final String miniBanner = reader.readString($responseFields[6]);
        final List<Featured> featured = reader.readList($responseFields[7], new ResponseReader.ListReader<Featured>() {
          @Override
          public Featured read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Featured>() {
              @Override
              public Featured read(ResponseReader reader) {
                return featuredFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Category> categories = reader.readList($responseFields[8], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
              @Override
              public Category read(ResponseReader reader) {
                return categoryFieldMapper.map(reader);
              }
            });
          }
        });
        // thumbnail is a single nested object, not a list, so it goes through readObject like
        // Node.product does.
        final Thumbnail thumbnail = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailFieldMapper.map(reader);
          }
        });
        // Read like the other lists. If the reply has a null array here, the Product constructor
        // below rejects it.
        final List<LearningPlan> learningPlans = reader.readList($responseFields[10], new ResponseReader.ListReader<LearningPlan>() {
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
        // The argument order must match the constructor's parameter order, since several
        // neighbouring parameters share the type String or List.
        return new Product(__typename, id, title, avatar, productType, authors, miniBanner, featured, categories, thumbnail, learningPlans);
      }
    }
  }

  /**
   * One element of the courses nodes list. It only wraps an optional Product.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("product", "product", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Product product;

    public Node(@NotNull String __typename, @Nullable Product product) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.product = product;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Product product() {
      return this.product;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Node.this.__typename);
          // A null product is written as a null object. Otherwise the full Product marshaller,
          // with all its nested lists, runs.
          writer.writeObject($responseFields[1], Node.this.product != null ? Node.this.product.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "product=" + product
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && ((this.product == null) ? (that.product == null) : this.product.equals(that.product));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Product memoizes its own hash, so a Node hash costs one multiply and XOR once the
        // product hash is cached.
        h ^= (product == null) ? 0 : this.product.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * The single Product.Mapper reused for every node in the list, and through it the product's
       * child mappers.
       */
      final Product.Mapper productFieldMapper = new Product.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Product product = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Product>() {
          @Override
          public Product read(ResponseReader reader) {
            return productFieldMapper.map(reader);
          }
        });
        return new Node(__typename, product);
      }
    }
  }

  /**
   * The courses result: an optional list of nodes plus a required PageInfo. A reply with nodes
   * null but pageInfo present is valid, while a missing pageInfo fails in the constructor.
   */
  public static class Courses {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Node> nodes;

    final PageInfo pageInfo;

    public Courses(@NotNull String __typename, @Nullable List<Node> nodes,
        @NotNull PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = nodes;
      // Because pageInfo is checked here, the marshaller, equals and hashCode below all use it
      // without null tests.
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Node> nodes() {
      return this.nodes;
    }

    public @NotNull PageInfo pageInfo() {
      return this.pageInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Courses.this.__typename);
          // The nodes list is written element by element through each Node's marshaller, keeping
          // the reply's order.
          writer.writeList($responseFields[1], Courses.this.nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Node $item : (List<Node>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Called directly without a null check, which relies on the constructor's guarantee
          // above.
          writer.writeObject($responseFields[2], Courses.this.pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Courses{"
          + "__typename=" + __typename + ", "
          + "nodes=" + nodes + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Courses) {
        Courses that = (Courses) o;
        // nodes is compared null-aware and element by element. pageInfo is compared directly,
        // since it is never null.
        return this.__typename.equals(that.__typename)
         && ((this.nodes == null) ? (that.nodes == null) : this.nodes.equals(that.nodes))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (nodes == null) ? 0 : this.nodes.hashCode();
        h *= 1000003;
        h ^= this.pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Courses> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public Courses map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each array element is read as an object and mapped by the shared Node mapper, which
        // builds the whole product subtree for that element.
        final List<Node> nodes = reader.readList($responseFields[1], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        // If the reply's pageInfo is null, this yields null and the Courses constructor then
        // throws.
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new Courses(__typename, nodes, pageInfo);
      }
    }
  }

  /**
   * The root of the reply. It holds only the optional courses field, so a reply whose courses is
   * null maps to Data(null) without an error.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map describes sort, page and size as variable references, each given as kind
     * Variable with a variableName, instead of literal values. Their names match the keys that
     * Variables puts into valueMap.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("courses", "courses", new UnmodifiableMapBuilder<String, Object>(3)
        .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sort")
        .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "size")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Courses courses;

    public Data(@Nullable Courses courses) {
      this.courses = courses;
    }

    public @Nullable Courses courses() {
      return this.courses;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null courses is written as a null object. Otherwise the whole tree is written out
          // through nested marshallers.
          writer.writeObject($responseFields[0], Data.this.courses != null ? Data.this.courses.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "courses=" + courses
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
        // With no __typename at the root, equality depends only on courses.
        return ((this.courses == null) ? (that.courses == null) : this.courses.equals(that.courses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked value: when courses is null, h = (1 * 1000003) ^ 0 = 1000003, so every empty Data
        // has hash 1000003.
        h ^= (courses == null) ? 0 : this.courses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The entry point used by responseFieldMapper(). It builds the full chain of child mappers
     * once, as a field.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Courses.Mapper coursesFieldMapper = new Courses.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the courses object through the Courses mapper, which in turn reads nodes and
        // pageInfo.
        final Courses courses = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Courses>() {
          @Override
          public Courses read(ResponseReader reader) {
            return coursesFieldMapper.map(reader);
          }
        });
        return new Data(courses);
      }
    }
  }

  /**
   * Holds the three query arguments. Its map and marshaller include only the arguments whose Input
   * is defined, so an absent one is never sent, while an explicitly null one is sent as null.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order sort, page, size for whichever of them are defined.
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<SortType> sort;

    private final Input<Integer> page;

    private final Input<Integer> size;

    /**
     * Package-private, so Variables objects come from the GetMyCourseQuery constructor. The three
     * wrappers are assumed non-null because that constructor has already checked them.
     */
    Variables(@NotNull Input<SortType> sort, @NotNull Input<Integer> page,
        @NotNull Input<Integer> size) {
      this.sort = sort;
      this.page = page;
      this.size = size;
      // For example, builder().page(2).build() leaves sort and size absent, so valueMap holds only
      // page=2 and the marshaller writes only page.
      if (sort.defined) {
        this.valueMap.put("sort", sort.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (size.defined) {
        this.valueMap.put("size", size.value);
      }
    }

    public @NotNull Input<SortType> sort() {
      return this.sort;
    }

    public @NotNull Input<Integer> page() {
      return this.page;
    }

    public @NotNull Input<Integer> size() {
      return this.size;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map, not a copy. The map is filled only in the
      // constructor, so the view does not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (GetMyCourseQuery.Variables.this.sort.defined) {
            // A defined sort is written as a nested input object through SortType's own
            // marshaller. A defined but null sort is written as null, not skipped.
            writer.writeObject("sort", GetMyCourseQuery.Variables.this.sort.value != null ? GetMyCourseQuery.Variables.this.sort.value.marshaller() : null);
          }
          if (GetMyCourseQuery.Variables.this.page.defined) {
            // Written as an int only when defined. A defined null value is passed through as a
            // null Integer.
            writer.writeInt("page", (Integer) GetMyCourseQuery.Variables.this.page.value);
          }
          if (GetMyCourseQuery.Variables.this.size.defined) {
            writer.writeInt("size", (Integer) GetMyCourseQuery.Variables.this.size.value);
          }
        }
      };
    }
  }

  /**
   * Collects the three arguments before build(). Each setter replaces the earlier value for that
   * argument, so the last call wins.
   */
  public static final class Builder {
    /**
     * Starting as absent means an argument the caller never sets is left out of the request
     * entirely.
     */
    private @NotNull Input<SortType> sort = Input.absent();

    private @NotNull Input<Integer> page = Input.absent();

    private @NotNull Input<Integer> size = Input.absent();

    /**
     * Package-private, so callers obtain a builder through GetMyCourseQuery.builder().
     */
    Builder() {
    }

    public Builder sort(@Nullable SortType sort) {
      // Input.fromNullable marks the value as defined even when it is null, so sort(null) sends an
      // explicit null sort instead of leaving the argument out.
      this.sort = Input.fromNullable(sort);
      return this;
    }

    public Builder page(@Nullable Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder size(@Nullable Integer size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    /**
     * Accepts a ready-made Input, which lets a caller pass Input.absent() to clear an argument
     * that was set earlier. A null wrapper is rejected at once.
     */
    public Builder sortInput(@NotNull Input<SortType> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }

    public Builder pageInput(@NotNull Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder sizeInput(@NotNull Input<Integer> size) {
      this.size = Utils.checkNotNull(size, "size == null");
      return this;
    }

    /**
     * Passes the three wrappers to the constructor, which checks them again and freezes them into
     * Variables.
     */
    public GetMyCourseQuery build() {
      return new GetMyCourseQuery(sort, page, size);
    }
  }
}
