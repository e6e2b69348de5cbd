/*
 * Describes one GraphQL mutation that submits a set of section answers for a product's testing
 * stage and receives grading results, bundling the query text, the input variables and the typed
 * result tree used by the Apollo client. Callers create an instance through the constructor or
 * Builder, which null-check the five inputs and store them in Variables; composeRequestBody then
 * serialises the document together with what Variables.marshaller() writes. On the way back, parse
 * hands the response bytes to SimpleOperationResponseParser, which drives Data.Mapper, and each
 * mapper in turn drives the mapper of its child type down through UpdateTestingStage, Summary,
 * Section, Summary1 and Part. Each result class pairs a static $responseFields array with a Mapper
 * that reads and a marshaller that writes those fields by the same index, and caches its toString
 * and hashCode in volatile fields.
 */
package topica;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import topica.type.SectionAnswerInput;

/**
 * Data serves as both the raw and the wrapped result type parameter, which is why wrapData can
 * return its argument unchanged and no separate wrapper class exists.
 */
public final class UpdateTestingStageMutation implements Mutation<UpdateTestingStageMutation.Data, UpdateTestingStageMutation.Data, UpdateTestingStageMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can send it with or without
   * the query document, depending on the flags passed to the three-argument composeRequestBody.
   */
  public static final String OPERATION_ID = "e861ccc7cd56e03f423cb54b26ab738fa8fc1d6918edeaa26aa7cab8d43b3313";

  /**
   * Minified once when the class loads and returned unchanged by queryDocument() for every
   * instance. Every field selected here must stay in step with the $responseFields arrays of the
   * nested classes, because the mappers read only what those arrays list. Both summary selections
   * ask for the same seven scalars plus __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateTestingStage($productId: String!, $evaluationPlanId: String!, $answers: [SectionAnswerInput!]!, $startTime: String!, $endTime: String!) {\n"
        + "  updateTestingStage(productId: $productId, input: {evaluationPlanId: $evaluationPlanId, answers: $answers, startTime: $startTime, endTime: $endTime}) {\n"
        + "    __typename\n"
        + "    summary {\n"
        + "      __typename\n"
        + "      isPassed\n"
        + "      plusScore\n"
        + "      minusScore\n"
        + "      maxScore\n"
        + "      score\n"
        + "      correctAnswers\n"
        + "      totalQuestions\n"
        + "    }\n"
        + "    sections {\n"
        + "      __typename\n"
        + "      sectionId\n"
        + "      sectionVariant\n"
        + "      summary {\n"
        + "        __typename\n"
        + "        isPassed\n"
        + "        plusScore\n"
        + "        minusScore\n"
        + "        maxScore\n"
        + "        score\n"
        + "        correctAnswers\n"
        + "        totalQuestions\n"
        + "      }\n"
        + "      parts {\n"
        + "        __typename\n"
        + "        partId\n"
        + "        summary\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by all instances through name(); the returned string matches the operation name written
   * inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "UpdateTestingStage";
    }
  };

  /**
   * Assigned once in the constructor and handed out by variables(), so request composition always
   * sees the values given at construction.
   */
  private final UpdateTestingStageMutation.Variables variables;

  /**
   * Rejects a null for any of the five arguments before building Variables, so no Variables
   * instance reached through this class holds a null top-level value. The elements inside answers
   * are not checked here.
   */
  public UpdateTestingStageMutation(@NotNull String productId,
      @NotNull String evaluationPlanId, @NotNull List<SectionAnswerInput> answers,
      @NotNull String startTime, @NotNull String endTime) {
    Utils.checkNotNull(productId, "productId == null");
    Utils.checkNotNull(evaluationPlanId, "evaluationPlanId == null");
    Utils.checkNotNull(answers, "answers == null");
    Utils.checkNotNull(startTime, "startTime == null");
    Utils.checkNotNull(endTime, "endTime == null");
    variables = new UpdateTestingStageMutation.Variables(productId, evaluationPlanId, answers, startTime, endTime);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateTestingStageMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; the mapper holds only its child mappers as fields,
   * so nothing carries over from one response to the next.
   */
  @Override
  public ResponseFieldMapper<UpdateTestingStageMutation.Data> responseFieldMapper() {
    return new UpdateTestingStageMutation.Data.Mapper();
  }

  /**
   * Alternative to the constructor when the five values are gathered one at a time; build()
   * applies the same null checks before calling the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes this operation to the parser so it can obtain responseFieldMapper() and turn the data
   * section into Data. The adapters decide how custom scalars, such as Part.summary, become Java
   * objects.
   */
  @Override
  public Response<UpdateTestingStageMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload does all the parsing work.
   */
  @Override
  public Response<UpdateTestingStageMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default adapters, so a custom scalar is converted only as those defaults allow.
   */
  @Override
  public Response<UpdateTestingStageMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateTestingStageMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full query document without automatic persisted queries; equivalent to calling the
   * three-argument form with false and true.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same composition as the overload above, with ScalarTypeAdapters.DEFAULT supplied for custom
   * scalars in the variables.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose whether to request persisted-query handling and whether to include the
   * document text; both flags go straight to OperationRequestBodyComposer.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public UpdateTestingStageMutation.Data wrapData(UpdateTestingStageMutation.Data data) {
    return data;
  }

  /**
   * Root of the result tree, holding the single updateTestingStage field, which may be null when
   * the response carries no object for it.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateTestingStage", "updateTestingStage", new UnmodifiableMapBuilder<String, Object>(2)
        .put("productId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "productId")
          .build())
        .put("input", new UnmodifiableMapBuilder<String, Object>(4)
          .put("evaluationPlanId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "evaluationPlanId")
            .build())
          .put("answers", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "answers")
            .build())
          .put("startTime", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "startTime")
            .build())
          .put("endTime", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "endTime")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UpdateTestingStageMutation.UpdateTestingStage updateTestingStage;

    /**
     * Caches the first toString result; all data fields are final, so the cached string never goes
     * stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Guards $hashCode: the value is stored first and the flag set after, both only on the first
     * hashCode call.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateTestingStageMutation.UpdateTestingStage updateTestingStage) {
      this.updateTestingStage = updateTestingStage;
    }

    public @Nullable UpdateTestingStageMutation.UpdateTestingStage updateTestingStage(
        ) {
      return this.updateTestingStage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing child instead of calling its marshaller, in line with the
          // optional field declared in $responseFields.
          writer.writeObject($responseFields[0], updateTestingStage != null ? updateTestingStage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call; if two threads race, both build equal strings and either
      // may be kept.
      if ($toString == null) {
        $toString = "Data{"
          + "updateTestingStage=" + updateTestingStage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateTestingStageMutation.Data) {
        UpdateTestingStageMutation.Data that = (UpdateTestingStageMutation.Data) o;
        // Equal when both children are null or when the children are equal by value.
        return ((this.updateTestingStage == null) ? (that.updateTestingStage == null) : this.updateTestingStage.equals(that.updateTestingStage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null child: h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003; a non-null
      // child XORs its own hash in instead.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateTestingStage == null) ? 0 : updateTestingStage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every object read through that mapper.
       */
      final UpdateTestingStageMutation.UpdateTestingStage.Mapper updateTestingStageFieldMapper = new UpdateTestingStageMutation.UpdateTestingStage.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader handed to the callback is positioned on the updateTestingStage object, so the
        // child mapper reads that object's own fields from it using its own array.
        final UpdateTestingStageMutation.UpdateTestingStage updateTestingStage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateTestingStageMutation.UpdateTestingStage>() {
          @Override
          public UpdateTestingStageMutation.UpdateTestingStage read(ResponseReader reader) {
            return updateTestingStageFieldMapper.map(reader);
          }
        });
        return new Data(updateTestingStage);
      }
    }
  }

  /**
   * Result of the mutation: a required overall summary and an optional list of section results.
   */
  public static class UpdateTestingStage {
    /**
     * Order matters: the marshaller writes and the Mapper reads by positions 0, 1 and 2, so
     * inserting a field means updating both. __typename and summary are required (false); sections
     * is optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("summary", "summary", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sections", "sections", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Summary summary;

    /**
     * 섹션별 채점 결과
     */
    final @Nullable List<Section> sections;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * __typename and summary are null-checked; sections may be null, and the list is stored as
     * given.
     */
    public UpdateTestingStage(@NotNull String __typename, @NotNull Summary summary,
        @Nullable List<Section> sections) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.summary = Utils.checkNotNull(summary, "summary == null");
      this.sections = sections;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Summary summary() {
      return this.summary;
    }

    /**
     * 섹션별 채점 결과
     */
    public @Nullable List<Section> sections() {
      return this.sections;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], summary.marshaller());
          // Each Section is written through its own marshaller, so the nested layout comes from
          // Section.$responseFields.
          writer.writeList($responseFields[2], sections, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // items is the list handed to writeList, cast back to its Section element type.
              for (Section $item : (List<Section>) items) {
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
        $toString = "UpdateTestingStage{"
          + "__typename=" + __typename + ", "
          + "summary=" + summary + ", "
          + "sections=" + sections
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateTestingStage) {
        UpdateTestingStage that = (UpdateTestingStage) o;
        // __typename and summary are compared directly because the constructor guarantees they are
        // non-null; only sections needs the null branch.
        return this.__typename.equals(that.__typename)
         && this.summary.equals(that.summary)
         && ((this.sections == null) ? (that.sections == null) : this.sections.equals(that.sections));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
      // changes the result. A null sections list contributes 0, and int overflow wraps around as
      // Java int arithmetic does, keeping the result deterministic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= summary.hashCode();
        h *= 1000003;
        h ^= (sections == null) ? 0 : sections.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in array order and builds an UpdateTestingStage; the constructor's
     * checks then reject a response that lacks __typename or summary.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateTestingStage> {
      final UpdateTestingStageMutation.Summary.Mapper summaryFieldMapper = new UpdateTestingStageMutation.Summary.Mapper();

      /**
       * Shared across all sections in one list and across calls, since Section.Mapper keeps no
       * per-read state.
       */
      final UpdateTestingStageMutation.Section.Mapper sectionFieldMapper = new UpdateTestingStageMutation.Section.Mapper();

      @Override
      public UpdateTestingStage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final UpdateTestingStageMutation.Summary summary = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateTestingStageMutation.Summary>() {
          @Override
          public UpdateTestingStageMutation.Summary read(ResponseReader reader) {
            return summaryFieldMapper.map(reader);
          }
        });
        // readList calls this ListReader once per element, and each element is read as an object
        // by the shared Section mapper.
        final List<UpdateTestingStageMutation.Section> sections = reader.readList($responseFields[2], new ResponseReader.ListReader<UpdateTestingStageMutation.Section>() {
          @Override
          public UpdateTestingStageMutation.Section read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UpdateTestingStageMutation.Section>() {
              @Override
              public UpdateTestingStageMutation.Section read(ResponseReader reader) {
                return sectionFieldMapper.map(reader);
              }
            });
          }
        });
        return new UpdateTestingStage(__typename, summary, sections);
      }
    }
  }

  /**
   * Overall grading totals. isPassed and correctAnswers are primitives because their fields are
   * non-optional, while the four score values and totalQuestions are boxed so they can be null.
   */
  public static class Summary {
    /**
     * Eight entries addressed as indexes 0 to 7 by both the marshaller and the Mapper, so this
     * order fixes the order of every read and write.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPassed", "isPassed", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("plusScore", "plusScore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("minusScore", "minusScore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("maxScore", "maxScore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("correctAnswers", "correctAnswers", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalQuestions", "totalQuestions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isPassed;

    final @Nullable Double plusScore;

    final @Nullable Double minusScore;

    final @Nullable Double maxScore;

    final @Nullable Double score;

    final int correctAnswers;

    final @Nullable Integer totalQuestions;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the boxed values are stored as given, null included.
     */
    public Summary(@NotNull String __typename, boolean isPassed, @Nullable Double plusScore,
        @Nullable Double minusScore, @Nullable Double maxScore, @Nullable Double score,
        int correctAnswers, @Nullable Integer totalQuestions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isPassed = isPassed;
      this.plusScore = plusScore;
      this.minusScore = minusScore;
      this.maxScore = maxScore;
      this.score = score;
      this.correctAnswers = correctAnswers;
      this.totalQuestions = totalQuestions;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isPassed() {
      return this.isPassed;
    }

    public @Nullable Double plusScore() {
      return this.plusScore;
    }

    public @Nullable Double minusScore() {
      return this.minusScore;
    }

    public @Nullable Double maxScore() {
      return this.maxScore;
    }

    public @Nullable Double score() {
      return this.score;
    }

    public int correctAnswers() {
      return this.correctAnswers;
    }

    public @Nullable Integer totalQuestions() {
      return this.totalQuestions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isPassed);
          // The boxed score values go to the writer as they are, so a null plusScore, minusScore,
          // maxScore or score is passed on as null.
          writer.writeDouble($responseFields[2], plusScore);
          writer.writeDouble($responseFields[3], minusScore);
          writer.writeDouble($responseFields[4], maxScore);
          writer.writeDouble($responseFields[5], score);
          writer.writeInt($responseFields[6], correctAnswers);
          // correctAnswers is boxed from int while totalQuestions may already be null; both use
          // the same writeInt call.
          writer.writeInt($responseFields[7], totalQuestions);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Summary{"
          + "__typename=" + __typename + ", "
          + "isPassed=" + isPassed + ", "
          + "plusScore=" + plusScore + ", "
          + "minusScore=" + minusScore + ", "
          + "maxScore=" + maxScore + ", "
          + "score=" + score + ", "
          + "correctAnswers=" + correctAnswers + ", "
          + "totalQuestions=" + totalQuestions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Summary) {
        Summary that = (Summary) o;
        // Boxed fields compare with Double.equals and Integer.equals, so two NaN scores are equal
        // while 0.0 and -0.0 are not; the primitives compare with ==.
        return this.__typename.equals(that.__typename)
         && this.isPassed == that.isPassed
         && ((this.plusScore == null) ? (that.plusScore == null) : this.plusScore.equals(that.plusScore))
         && ((this.minusScore == null) ? (that.minusScore == null) : this.minusScore.equals(that.minusScore))
         && ((this.maxScore == null) ? (that.maxScore == null) : this.maxScore.equals(that.maxScore))
         && ((this.score == null) ? (that.score == null) : this.score.equals(that.score))
         && this.correctAnswers == that.correctAnswers
         && ((this.totalQuestions == null) ? (that.totalQuestions == null) : this.totalQuestions.equals(that.totalQuestions));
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
        // Boolean.hashCode is 1231 for true and 1237 for false, so a flipped isPassed changes the
        // hash.
        h ^= Boolean.valueOf(isPassed).hashCode();
        h *= 1000003;
        h ^= (plusScore == null) ? 0 : plusScore.hashCode();
        h *= 1000003;
        h ^= (minusScore == null) ? 0 : minusScore.hashCode();
        h *= 1000003;
        h ^= (maxScore == null) ? 0 : maxScore.hashCode();
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        h *= 1000003;
        // The int is mixed in as its own value; for example, correctAnswers 5 XORs 5 into h.
        h ^= correctAnswers;
        h *= 1000003;
        h ^= (totalQuestions == null) ? 0 : totalQuestions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mappers because every field is a scalar; values are read in array order and
     * handed to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Summary> {
      @Override
      public Summary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read into a primitive because the field is declared non-optional.
        final boolean isPassed = reader.readBoolean($responseFields[1]);
        final Double plusScore = reader.readDouble($responseFields[2]);
        final Double minusScore = reader.readDouble($responseFields[3]);
        final Double maxScore = reader.readDouble($responseFields[4]);
        final Double score = reader.readDouble($responseFields[5]);
        final int correctAnswers = reader.readInt($responseFields[6]);
        final Integer totalQuestions = reader.readInt($responseFields[7]);
        return new Summary(__typename, isPassed, plusScore, minusScore, maxScore, score, correctAnswers, totalQuestions);
      }
    }
  }

  /**
   * Per-section result: a required id and summary, an optional variant string, and an optional
   * list of parts.
   */
  public static class Section {
    /**
     * Five entries indexed 0 to 4 by both the marshaller and the Mapper; sectionVariant and parts
     * are the optional ones.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sectionId", "sectionId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sectionVariant", "sectionVariant", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("summary", "summary", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("parts", "parts", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String sectionId;

    final @Nullable String sectionVariant;

    /**
     * Typed as Summary1, not Summary, although the two carry the same fields; neither class is a
     * subtype of the other, so a Summary never equals a Summary1.
     */
    final @NotNull Summary1 summary;

    final @Nullable List<Part> parts;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * __typename, sectionId and summary are null-checked; sectionVariant and parts may be null.
     */
    public Section(@NotNull String __typename, @NotNull String sectionId,
        @Nullable String sectionVariant, @NotNull Summary1 summary,
        @Nullable List<Part> parts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sectionId = Utils.checkNotNull(sectionId, "sectionId == null");
      this.sectionVariant = sectionVariant;
      this.summary = Utils.checkNotNull(summary, "summary == null");
      this.parts = parts;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String sectionId() {
      return this.sectionId;
    }

    public @Nullable String sectionVariant() {
      return this.sectionVariant;
    }

    public @NotNull Summary1 summary() {
      return this.summary;
    }

    /**
     * 파트별 채점 결과
     */
    public @Nullable List<Part> parts() {
      return this.parts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], sectionId);
          // A null sectionVariant goes to the writer unchanged.
          writer.writeString($responseFields[2], sectionVariant);
          writer.writeObject($responseFields[3], summary.marshaller());
          // Parts are written one by one through each Part's marshaller, which handles the custom
          // summary scalar.
          writer.writeList($responseFields[4], parts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Part $item : (List<Part>) items) {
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
        $toString = "Section{"
          + "__typename=" + __typename + ", "
          + "sectionId=" + sectionId + ", "
          + "sectionVariant=" + sectionVariant + ", "
          + "summary=" + summary + ", "
          + "parts=" + parts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Section) {
        Section that = (Section) o;
        // The three required fields are compared directly, while sectionVariant and parts need the
        // null branch.
        return this.__typename.equals(that.__typename)
         && this.sectionId.equals(that.sectionId)
         && ((this.sectionVariant == null) ? (that.sectionVariant == null) : this.sectionVariant.equals(that.sectionVariant))
         && this.summary.equals(that.summary)
         && ((this.parts == null) ? (that.parts == null) : this.parts.equals(that.parts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the five fields in declaration order; a null sectionVariant or parts adds 0 after
      // its multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= sectionId.hashCode();
        h *= 1000003;
        h ^= (sectionVariant == null) ? 0 : sectionVariant.hashCode();
        h *= 1000003;
        h ^= summary.hashCode();
        h *= 1000003;
        h ^= (parts == null) ? 0 : parts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Summary1 mapper and one Part mapper per Section mapper, reused for every section read
     * through it.
     */
    public static final class Mapper implements ResponseFieldMapper<Section> {
      final UpdateTestingStageMutation.Summary1.Mapper summary1FieldMapper = new UpdateTestingStageMutation.Summary1.Mapper();

      final UpdateTestingStageMutation.Part.Mapper partFieldMapper = new UpdateTestingStageMutation.Part.Mapper();

      @Override
      public Section map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String sectionId = reader.readString($responseFields[1]);
        final String sectionVariant = reader.readString($responseFields[2]);
        // Read as a nested object through Summary1's mapper; a result of null would then fail the
        // constructor check on summary.
        final UpdateTestingStageMutation.Summary1 summary = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<UpdateTestingStageMutation.Summary1>() {
          @Override
          public UpdateTestingStageMutation.Summary1 read(ResponseReader reader) {
            return summary1FieldMapper.map(reader);
          }
        });
        // Each list element is read as an object by the shared Part mapper, in response order.
        final List<UpdateTestingStageMutation.Part> parts = reader.readList($responseFields[4], new ResponseReader.ListReader<UpdateTestingStageMutation.Part>() {
          @Override
          public UpdateTestingStageMutation.Part read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UpdateTestingStageMutation.Part>() {
              @Override
              public UpdateTestingStageMutation.Part read(ResponseReader reader) {
                return partFieldMapper.map(reader);
              }
            });
          }
        });
        return new Section(__typename, sectionId, sectionVariant, summary, parts);
      }
    }
  }

  /**
   * Grading totals inside one section, with the same layout as Summary but its own array,
   * marshaller and Mapper; editing one class leaves the other unchanged.
   */
  public static class Summary1 {
    /**
     * Same eight entries and order as Summary, indexed 0 to 7 by this class's marshaller and
     * Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPassed", "isPassed", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("plusScore", "plusScore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("minusScore", "minusScore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("maxScore", "maxScore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("correctAnswers", "correctAnswers", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalQuestions", "totalQuestions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isPassed;

    final @Nullable Double plusScore;

    final @Nullable Double minusScore;

    final @Nullable Double maxScore;

    final @Nullable Double score;

    final int correctAnswers;

    final @Nullable Integer totalQuestions;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; nulls in the boxed values are kept.
     */
    public Summary1(@NotNull String __typename, boolean isPassed, @Nullable Double plusScore,
        @Nullable Double minusScore, @Nullable Double maxScore, @Nullable Double score,
        int correctAnswers, @Nullable Integer totalQuestions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isPassed = isPassed;
      this.plusScore = plusScore;
      this.minusScore = minusScore;
      this.maxScore = maxScore;
      this.score = score;
      this.correctAnswers = correctAnswers;
      this.totalQuestions = totalQuestions;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isPassed() {
      return this.isPassed;
    }

    public @Nullable Double plusScore() {
      return this.plusScore;
    }

    public @Nullable Double minusScore() {
      return this.minusScore;
    }

    public @Nullable Double maxScore() {
      return this.maxScore;
    }

    public @Nullable Double score() {
      return this.score;
    }

    public int correctAnswers() {
      return this.correctAnswers;
    }

    public @Nullable Integer totalQuestions() {
      return this.totalQuestions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in array order; the boxed values may pass null to the writer, and the int is
          // boxed for writeInt.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isPassed);
          writer.writeDouble($responseFields[2], plusScore);
          writer.writeDouble($responseFields[3], minusScore);
          writer.writeDouble($responseFields[4], maxScore);
          writer.writeDouble($responseFields[5], score);
          writer.writeInt($responseFields[6], correctAnswers);
          writer.writeInt($responseFields[7], totalQuestions);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The Summary1 prefix keeps logged section summaries apart from the top-level Summary
        // output.
        $toString = "Summary1{"
          + "__typename=" + __typename + ", "
          + "isPassed=" + isPassed + ", "
          + "plusScore=" + plusScore + ", "
          + "minusScore=" + minusScore + ", "
          + "maxScore=" + maxScore + ", "
          + "score=" + score + ", "
          + "correctAnswers=" + correctAnswers + ", "
          + "totalQuestions=" + totalQuestions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Summary1) {
        Summary1 that = (Summary1) o;
        // Same rules as Summary.equals: Double.equals for the scores, == for the primitives.
        return this.__typename.equals(that.__typename)
         && this.isPassed == that.isPassed
         && ((this.plusScore == null) ? (that.plusScore == null) : this.plusScore.equals(that.plusScore))
         && ((this.minusScore == null) ? (that.minusScore == null) : this.minusScore.equals(that.minusScore))
         && ((this.maxScore == null) ? (that.maxScore == null) : this.maxScore.equals(that.maxScore))
         && ((this.score == null) ? (that.score == null) : this.score.equals(that.score))
         && this.correctAnswers == that.correctAnswers
         && ((this.totalQuestions == null) ? (that.totalQuestions == null) : this.totalQuestions.equals(that.totalQuestions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing scheme as Summary, so equal field values give the same number in both classes
      // even though they never compare equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isPassed).hashCode();
        h *= 1000003;
        h ^= (plusScore == null) ? 0 : plusScore.hashCode();
        h *= 1000003;
        h ^= (minusScore == null) ? 0 : minusScore.hashCode();
        h *= 1000003;
        h ^= (maxScore == null) ? 0 : maxScore.hashCode();
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        h *= 1000003;
        h ^= correctAnswers;
        h *= 1000003;
        h ^= (totalQuestions == null) ? 0 : totalQuestions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Scalars only, read in array order; the primitive reads assume those fields are present.
     */
    public static final class Mapper implements ResponseFieldMapper<Summary1> {
      @Override
      public Summary1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isPassed = reader.readBoolean($responseFields[1]);
        final Double plusScore = reader.readDouble($responseFields[2]);
        final Double minusScore = reader.readDouble($responseFields[3]);
        final Double maxScore = reader.readDouble($responseFields[4]);
        final Double score = reader.readDouble($responseFields[5]);
        final int correctAnswers = reader.readInt($responseFields[6]);
        final Integer totalQuestions = reader.readInt($responseFields[7]);
        return new Summary1(__typename, isPassed, plusScore, minusScore, maxScore, score, correctAnswers, totalQuestions);
      }
    }
  }

  /**
   * One graded part: a required id and a summary held as an untyped object, because its GraphQL
   * type is the JSONOBJECT custom scalar.
   */
  public static class Part {
    /**
     * summary is declared with forCustomType, so reading and writing go through the scalar
     * adapters passed to parse or composeRequestBody rather than a fixed Java type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("partId", "partId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("summary", "summary", null, false, CustomType.JSONOBJECT, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String partId;

    /**
     * Declared as Object; its runtime class depends on the adapter mapped to
     * CustomType.JSONOBJECT.
     */
    final @NotNull Object summary;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required, so a null produced by the adapter for summary fails here.
     */
    public Part(@NotNull String __typename, @NotNull String partId, @NotNull Object summary) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.partId = Utils.checkNotNull(partId, "partId == null");
      this.summary = Utils.checkNotNull(summary, "summary == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String partId() {
      return this.partId;
    }

    public @NotNull Object summary() {
      return this.summary;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], partId);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType created at index 2.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], summary);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Part{"
          + "__typename=" + __typename + ", "
          + "partId=" + partId + ", "
          + "summary=" + summary
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Part) {
        Part that = (Part) o;
        return this.__typename.equals(that.__typename)
         && this.partId.equals(that.partId)
         && this.summary.equals(that.summary);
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
        h ^= partId.hashCode();
        h *= 1000003;
        // Likewise uses the adapter object's own hashCode.
        h ^= summary.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Part> {
      @Override
      public Part map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String partId = reader.readString($responseFields[1]);
        // The same cast as in the marshaller; the adapter turns the raw JSON value into the
        // summary object.
        final Object summary = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Part(__typename, partId, summary);
      }
    }
  }

  /**
   * Holds the five inputs both as typed fields and as an insertion-ordered map: valueMap() serves
   * the map, while marshaller() writes the typed fields into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String productId;

    private final @NotNull String evaluationPlanId;

    private final @NotNull List<SectionAnswerInput> answers;

    private final @NotNull String startTime;

    private final @NotNull String endTime;

    /**
     * LinkedHashMap keeps the order in which the constructor puts the entries; transient leaves
     * the map out of Java serialisation of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside code gets a Variables only through the mutation, whose
     * constructor has already null-checked each argument.
     */
    Variables(@NotNull String productId, @NotNull String evaluationPlanId,
        @NotNull List<SectionAnswerInput> answers, @NotNull String startTime,
        @NotNull String endTime) {
      this.productId = productId;
      this.evaluationPlanId = evaluationPlanId;
      this.answers = answers;
      this.startTime = startTime;
      this.endTime = endTime;
      // Map keys must match the variable names in QUERY_DOCUMENT and the argument entries in
      // Data.$responseFields.
      this.valueMap.put("productId", productId);
      this.valueMap.put("evaluationPlanId", evaluationPlanId);
      this.valueMap.put("answers", answers);
      this.valueMap.put("startTime", startTime);
      this.valueMap.put("endTime", endTime);
    }

    public @NotNull String productId() {
      return productId;
    }

    public @NotNull String evaluationPlanId() {
      return evaluationPlanId;
    }

    public @NotNull List<SectionAnswerInput> answers() {
      return answers;
    }

    public @NotNull String startTime() {
      return startTime;
    }

    public @NotNull String endTime() {
      return endTime;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; the backing map is filled once in the constructor and never changed after
      // that.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables in the same order as the map, with answers written element by element
      // through each SectionAnswerInput's own marshaller.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("productId", productId);
          writer.writeString("evaluationPlanId", evaluationPlanId);
          writer.writeList("answers", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (SectionAnswerInput $item : answers) {
                // A null element is written as a null object in the list rather than raising an
                // error here.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
          writer.writeString("startTime", startTime);
          writer.writeString("endTime", endTime);
        }
      };
    }
  }

  /**
   * Mutable collector: each setter stores its value as given and returns this for chaining, and a
   * later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private String productId;

    private String evaluationPlanId;

    private List<SectionAnswerInput> answers;

    private String startTime;

    private String endTime;

    /**
     * Package-private; callers obtain one through UpdateTestingStageMutation.builder().
     */
    Builder() {
    }

    public Builder productId(@NotNull String productId) {
      this.productId = productId;
      return this;
    }

    public Builder evaluationPlanId(@NotNull String evaluationPlanId) {
      this.evaluationPlanId = evaluationPlanId;
      return this;
    }

    public Builder answers(@NotNull List<SectionAnswerInput> answers) {
      this.answers = answers;
      return this;
    }

    public Builder startTime(@NotNull String startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder endTime(@NotNull String endTime) {
      this.endTime = endTime;
      return this;
    }

    /**
     * Checks all five values before constructing, so a Builder missing any setter call fails with
     * that field's message. The Builder is left unchanged and can build further instances.
     */
    public UpdateTestingStageMutation build() {
      Utils.checkNotNull(productId, "productId == null");
      Utils.checkNotNull(evaluationPlanId, "evaluationPlanId == null");
      Utils.checkNotNull(answers, "answers == null");
      Utils.checkNotNull(startTime, "startTime == null");
      Utils.checkNotNull(endTime, "endTime == null");
      return new UpdateTestingStageMutation(productId, evaluationPlanId, answers, startTime, endTime);
    }
  }
}
