/*
 * Describes the GraphQL mutation submitTermEvaluation for the Apollo client runtime. Callers
 * supply six required inputs, and the runtime sends QUERY_DOCUMENT (or OPERATION_ID) with the
 * values written by Variables.marshaller(). The JSON reply is then turned into an immutable tree
 * rooted at Data. Parsing runs top-down: Data.Mapper calls SubmitTermEvaluation.Mapper, which
 * drives the Summary and Section mappers, then Part, Summary2, and finally Result and
 * EvaluationUnit with their Answer and Option lists. Each mapper reads the fields listed by index
 * in its class's $responseFields array, and each model class writes itself back through
 * marshaller() using the same array, so the two must stay in the same index order. Every model
 * object caches its toString text and hash code in volatile fields after first use.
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

import topica.type.CustomType;
import topica.type.QuizSectionAnswerInput;

/**
 * Operation object handed to the Apollo client. It holds the Variables built at construction and
 * otherwise returns fixed constants: document, id, name and a fresh mapper. Data is both the
 * parsed type and the wrapped type in its Mutation signature, which is why wrapData can hand back
 * its argument unchanged.
 */
@SuppressWarnings("ConstantConditions")
public final class SubmitTermEvaluationMutation implements Mutation<SubmitTermEvaluationMutation.Data,
        SubmitTermEvaluationMutation.Data, SubmitTermEvaluationMutation.Variables> {
    /**
     * Identifier returned by operationId(). When the request composer is asked for persisted
     * queries, it can send this value so the server can find the document without the full text.
     */
    public static final String OPERATION_ID = "d89f6f68ea316e135a81f30abaed14f5725c132905241f3234dd41bde6059adc";

    /**
     * Minified once, when the class is loaded, by collapsing the whitespace of the text below. The
     * selection set decides which keys the server returns, so every name in a $responseFields
     * array must appear at the matching nesting level here. Each nested object asks for __typename
     * because every model constructor rejects a null __typename.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation submitTermEvaluation($productId: ID!, $evaluationPlanId: String!, $learningPlanId: String!, $answers: [QuizSectionAnswerInput!]!, $startTime: String!, $endTime: String!) {\n"
            + "  submitTermEvaluation(productId: $productId, evaluationPlanId: $evaluationPlanId, learningPlanId: $learningPlanId, answers: $answers, startTime: $startTime, endTime: $endTime) {\n"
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
            + "        summary {\n"
            + "          __typename\n"
            + "          result {\n"
            + "            __typename\n"
            + "            score\n"
            + "            maxScore\n"
            + "            answers {\n"
            + "              __typename\n"
            + "              evaluationUnitId\n"
            + "              answers\n"
            + "              isCorrect\n"
            + "            }\n"
            + "            correctAnswers\n"
            + "            totalQuestions\n"
            + "            isPassed\n"
            + "            plusScore\n"
            + "            minusScore\n"
            + "          }\n"
            + "          evaluationUnits {\n"
            + "            __typename\n"
            + "            id\n"
            + "            type\n"
            + "            options {\n"
            + "              __typename\n"
            + "              id\n"
            + "              isCorrect\n"
            + "              order\n"
            + "            }\n"
            + "          }\n"
            + "        }\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}");

    /**
     * Constant returned by name(). The string matches the mutation name in QUERY_DOCUMENT and is
     * what the request composer sends as the operation name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "submitTermEvaluation";
        }
    };

    /**
     * Built once in the constructor and returned as-is by variables(). The request composer reads
     * the values from it through its marshaller.
     */
    private final SubmitTermEvaluationMutation.Variables variables;

    /**
     * All six inputs are declared non-null (marked !) in QUERY_DOCUMENT, so each is checked before
     * Variables is built. The first null found throws a NullPointerException carrying the named
     * message, and no Variables object is created. The answers list is passed on by reference, so
     * later changes the caller makes to it appear in any request composed afterwards.
     */
    public SubmitTermEvaluationMutation(String productId,
            String evaluationPlanId,
            String learningPlanId,
            List<QuizSectionAnswerInput> answers, String startTime,
            String endTime) {
        Utils.checkNotNull(productId, "productId == null");
        Utils.checkNotNull(evaluationPlanId, "evaluationPlanId == null");
        Utils.checkNotNull(learningPlanId, "learningPlanId == null");
        Utils.checkNotNull(answers, "answers == null");
        Utils.checkNotNull(startTime, "startTime == null");
        Utils.checkNotNull(endTime, "endTime == null");
        variables = new SubmitTermEvaluationMutation.Variables(productId, evaluationPlanId, learningPlanId, answers,
                startTime, endTime);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public SubmitTermEvaluationMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<SubmitTermEvaluationMutation.Data> responseFieldMapper() {
        // Returns a new mapper tree on each call. The response parser uses it to turn the data
        // object of the reply into Data.
        return new SubmitTermEvaluationMutation.Data.Mapper();
    }

    /**
     * Alternative to the constructor for callers that set inputs one at a time. The same null
     * checks then run in Builder.build().
     */
    public static SubmitTermEvaluationMutation.Builder builder() {
        return new SubmitTermEvaluationMutation.Builder();
    }

    @Override
    public OperationName name() {
        // Returns the shared OPERATION_NAME instance, so every mutation of this class reports the
        // same name.
        return OPERATION_NAME;
    }

    /**
     * Core parse path that the other three overloads funnel into. SimpleOperationResponseParser
     * reads the JSON reply, builds Data through responseFieldMapper(), and uses the given adapters
     * to convert custom scalars.
     */
    @Override
    public Response<SubmitTermEvaluationMutation.Data> parse(BufferedSource source,
            ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<SubmitTermEvaluationMutation.Data> parse(ByteString byteString,
            ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Writes the bytes into a new okio Buffer, which is itself a BufferedSource, so byte input
        // takes the same parser path as streamed input.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<SubmitTermEvaluationMutation.Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, so custom scalars are converted only by the default
        // adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<SubmitTermEvaluationMutation.Data> parse(ByteString byteString) throws IOException {
        // Combines the two shortcuts: bytes go through a Buffer, and the default adapters are
        // used.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Composes a request body with the full query document and no persisted-query id:
     * autoPersistQueries is false and withQueryDocument is true.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same flags as the overload above, but with the default scalar adapters, which also format
     * the productId ID value.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller pick both flags. With autoPersistQueries true, the composer can attach
     * OPERATION_ID. With withQueryDocument false, QUERY_DOCUMENT is left out, so the server must
     * already know the document under that id.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
        ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Data is both the raw and the wrapped type of this operation, so no conversion is needed and
     * the same instance is returned, including null.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * One option of an evaluation unit as the server returns it. It has a required id, plus
     * isCorrect and order values that are null when the server sends null for them.
     */
    public static class Option {
        /**
         * Field descriptors shared by Mapper and marshaller(), addressed by index 0 to 3. The
         * fourth factory argument is the optional flag, so __typename and id are required while
         * isCorrect and order may be null. Reordering this array means reordering both index-based
         * users.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isCorrect", "isCorrect", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final Boolean isCorrect;

        final Integer order;

        /**
         * Filled lazily by toString(). It is transient, so Java serialization skips it, and
         * volatile, so a string stored by one thread is visible to the others.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Tells whether $hashCode is valid. A separate flag is needed because 0 is a legal hash
         * value and so cannot mean "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or id with a NullPointerException, since both are non-optional
         * in $responseFields. isCorrect and order are stored even when null.
         */
        public Option(String __typename, String id, Boolean isCorrect,
                Integer order) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.isCorrect = isCorrect;
            this.order = order;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public Boolean isCorrect() {
            return this.isCorrect;
        }

        public Integer order() {
            return this.order;
        }

        /**
         * Writes the four fields through a ResponseWriter in the same index order the Mapper reads
         * them, turning the object back into response form.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeBoolean($responseFields[2], isCorrect);
                    writer.writeInt($responseFields[3], order);
                }
            };
        }

        /**
         * Builds the text once and caches it. The fields are final, so the cached text does not go
         * stale. Two threads racing here may each build the same string, which is harmless because
         * the results are identical.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Option{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "isCorrect=" + isCorrect + ", "
                        + "order=" + order
                        + "}";
            }
            return $toString;
        }

        /**
         * Required fields are compared directly because the constructor guarantees they are
         * non-null. Optional ones use a null-safe test, so two nulls count as equal. Only another
         * Option can match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Option) {
                Option that = (Option) o;
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.isCorrect == null) ? (that.isCorrect == null) : this.isCorrect.equals(that.isCorrect))
                        && ((this.order == null) ? (that.order == null) : this.order.equals(that.order));
            }
            return false;
        }

        /**
         * Folds each field in by multiplying the running value by 1000003 and XORing the field's
         * hash, with null counting as 0; int overflow simply wraps. For example, the first step
         * gives 1 * 1000003 = 1000003, which is then XORed with __typename.hashCode(). For order
         * 2, the last step XORs in 2, because Integer.hashCode is the value itself.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (isCorrect == null) ? 0 : isCorrect.hashCode();
                h *= 1000003;
                h ^= (order == null) ? 0 : order.hashCode();
                // The hash is stored before the flag is set. Both fields are volatile, so a thread
                // that sees the flag as true also sees the stored hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one option object. The caller, EvaluationUnit.Mapper's list reader, positions the
         * reader on that object.
         */
        public static final class Mapper implements ResponseFieldMapper<Option> {
            @Override
            public Option map(ResponseReader reader) {
                // Values are passed to the constructor unchanged, so the constructor's null checks
                // apply to what the reply contains.
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final Boolean isCorrect = reader.readBoolean($responseFields[2]);
                final Integer order = reader.readInt($responseFields[3]);
                return new Option(__typename, id, isCorrect, order);
            }
        }
    }

    /**
     * One evaluation unit listed in a part summary. It has required id and type strings and an
     * optional list of Option objects. A null options list is kept as null, which is distinct from
     * an empty list.
     */
    public static class EvaluationUnit {
        /**
         * Indices 0 to 3 are shared by Mapper and marshaller(). Only options, at index 3, is
         * optional, so a null list is allowed but a null type is not.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("options", "options", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final String type;

        final List<Option> options;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public EvaluationUnit(String __typename, String id, String type,
                List<Option> options) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            // type is non-optional in $responseFields, so a null here throws a
            // NullPointerException just like a null id.
            this.type = Utils.checkNotNull(type, "type == null");
            this.options = options;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String type() {
            return this.type;
        }

        public List<Option> options() {
            return this.options;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], type);
                    // The list writer casts each element to Option and calls its marshaller, so
                    // every element must be a non-null Option. Elements are written in list order.
                    writer.writeList($responseFields[3], options, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((Option) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Cached on first call. The options list's own toString supplies the element text, so the
         * cache reflects the list as it stood at that moment.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "EvaluationUnit{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "type=" + type + ", "
                        + "options=" + options
                        + "}";
            }
            return $toString;
        }

        /**
         * Options are compared with List.equals, which calls Option.equals pairwise in order. The
         * same options in a different order therefore do not match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EvaluationUnit) {
                EvaluationUnit that = (EvaluationUnit) o;
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.type.equals(that.type)
                        && ((this.options == null) ? (that.options == null) : this.options.equals(that.options));
            }
            return false;
        }

        /**
         * Uses the same multiply-by-1000003-and-XOR fold as Option. The options list contributes
         * List.hashCode, which is built from each Option's memoized hash. An empty list hashes to
         * 1 while null contributes 0, so the two give different results.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= (options == null) ? 0 : options.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EvaluationUnit> {
            /**
             * A single Option.Mapper kept in a field and reused for every element of the options
             * list, since the mapper holds no per-call state.
             */
            final Option.Mapper optionFieldMapper = new Option.Mapper();

            @Override
            public EvaluationUnit map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final String type = reader.readString($responseFields[2]);
                // readList calls the ListReader once per element, and each element is read as a
                // nested object and passed to optionFieldMapper. The resulting list keeps the
                // server's order.
                final List<Option> options = reader.readList($responseFields[3], new ResponseReader.ListReader<Option>() {
                    @Override
                    public Option read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Option>() {
                            @Override
                            public Option read(ResponseReader reader) {
                                return optionFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new EvaluationUnit(__typename, id, type, options);
            }
        }
    }

    /**
     * Answer record inside a Result. It holds the evaluationUnitId it refers to, an optional list
     * of answer strings, and an optional isCorrect flag.
     */
    public static class Answer {
        /**
         * answers at index 2 is a list of scalars, not objects, so marshaller() and Mapper handle
         * its items as plain strings rather than through a nested mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("evaluationUnitId", "evaluationUnitId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("answers", "answers", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isCorrect", "isCorrect", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String evaluationUnitId;

        final List<String> answers;

        final Boolean isCorrect;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Answer(String __typename, String evaluationUnitId,
                List<String> answers, Boolean isCorrect) {
            // __typename and evaluationUnitId are the only non-optional fields, so they are the
            // only ones checked.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.evaluationUnitId = Utils.checkNotNull(evaluationUnitId, "evaluationUnitId == null");
            this.answers = answers;
            this.isCorrect = isCorrect;
        }

        public String __typename() {
            return this.__typename;
        }

        public String evaluationUnitId() {
            return this.evaluationUnitId;
        }

        public List<String> answers() {
            return this.answers;
        }

        public Boolean isCorrect() {
            return this.isCorrect;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], evaluationUnitId);
                    // Each list element is cast to String and written as a scalar value, in list
                    // order.
                    writer.writeList($responseFields[2], answers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeString((String) item);
                            }
                        }
                    });
                    writer.writeBoolean($responseFields[3], isCorrect);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Answer{"
                        + "__typename=" + __typename + ", "
                        + "evaluationUnitId=" + evaluationUnitId + ", "
                        + "answers=" + answers + ", "
                        + "isCorrect=" + isCorrect
                        + "}";
            }
            return $toString;
        }

        /**
         * answers is compared with List.equals, so order and duplicates matter. For example,
         * ["a","b"] is not equal to ["b","a"], and ["a"] is not equal to ["a","a"].
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Answer) {
                Answer that = (Answer) o;
                return this.__typename.equals(that.__typename)
                        && this.evaluationUnitId.equals(that.evaluationUnitId)
                        && ((this.answers == null) ? (that.answers == null) : this.answers.equals(that.answers))
                        && ((this.isCorrect == null) ? (that.isCorrect == null) : this.isCorrect.equals(that.isCorrect));
            }
            return false;
        }

        /**
         * Same 1000003 fold as the other types. Null answers or isCorrect contribute 0.
         * Boolean.hashCode gives 1231 for true and 1237 for false.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= evaluationUnitId.hashCode();
                h *= 1000003;
                h ^= (answers == null) ? 0 : answers.hashCode();
                h *= 1000003;
                h ^= (isCorrect == null) ? 0 : isCorrect.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Answer> {
            @Override
            public Answer map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String evaluationUnitId = reader.readString($responseFields[1]);
                // List items are read directly with listItemReader.readString, so no nested object
                // reader is involved.
                final List<String> answers = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final Boolean isCorrect = reader.readBoolean($responseFields[3]);
                return new Answer(__typename, evaluationUnitId, answers, isCorrect);
            }
        }
    }

    /**
     * Scored outcome of one part: nullable Double score figures, the list of Answer records, two
     * counts and a pass flag. correctAnswers and isPassed are primitives and their descriptors are
     * non-optional; the other numbers are boxed so they can be null.
     */
    public static class Result {
        /**
         * Nine descriptors, in the same order as the result selection in QUERY_DOCUMENT. Besides
         * __typename, answers (index 3), correctAnswers (index 4) and isPassed (index 6) are the
         * required ones.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("maxScore", "maxScore", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("answers", "answers", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("correctAnswers", "correctAnswers", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("totalQuestions", "totalQuestions", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isPassed", "isPassed", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("plusScore", "plusScore", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("minusScore", "minusScore", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Double score;

        final Double maxScore;

        final List<Answer> answers;

        final int correctAnswers;

        final Integer totalQuestions;

        final boolean isPassed;

        final Double plusScore;

        final Double minusScore;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and answers are null-checked. correctAnswers and isPassed are primitives
         * and so cannot be null here, while the nullable Doubles and totalQuestions are stored as
         * given.
         */
        public Result(String __typename, Double score, Double maxScore,
                List<Answer> answers, int correctAnswers, Integer totalQuestions,
                boolean isPassed, Double plusScore, Double minusScore) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.score = score;
            this.maxScore = maxScore;
            this.answers = Utils.checkNotNull(answers, "answers == null");
            this.correctAnswers = correctAnswers;
            this.totalQuestions = totalQuestions;
            this.isPassed = isPassed;
            this.plusScore = plusScore;
            this.minusScore = minusScore;
        }

        public String __typename() {
            return this.__typename;
        }

        public Double score() {
            return this.score;
        }

        public Double maxScore() {
            return this.maxScore;
        }

        public List<Answer> answers() {
            return this.answers;
        }

        public int correctAnswers() {
            return this.correctAnswers;
        }

        public Integer totalQuestions() {
            return this.totalQuestions;
        }

        public boolean isPassed() {
            return this.isPassed;
        }

        public Double plusScore() {
            return this.plusScore;
        }

        public Double minusScore() {
            return this.minusScore;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeDouble($responseFields[1], score);
                    writer.writeDouble($responseFields[2], maxScore);
                    // answers is required, so the list is written without a null guard. Each
                    // element is cast to Answer and written through its own marshaller.
                    writer.writeList($responseFields[3], answers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((Answer) item).marshaller());
                            }
                        }
                    });
                    // The primitive correctAnswers is autoboxed to Integer for writeInt, just as
                    // isPassed is boxed to Boolean two lines below.
                    writer.writeInt($responseFields[4], correctAnswers);
                    writer.writeInt($responseFields[5], totalQuestions);
                    writer.writeBoolean($responseFields[6], isPassed);
                    writer.writeDouble($responseFields[7], plusScore);
                    writer.writeDouble($responseFields[8], minusScore);
                }
            };
        }

        @Override
        public String toString() {
            // The text includes every nested Answer through the list's toString, so the first call
            // can be costly for long answer lists; later calls return the cache.
            if ($toString == null) {
                $toString = "Result{"
                        + "__typename=" + __typename + ", "
                        + "score=" + score + ", "
                        + "maxScore=" + maxScore + ", "
                        + "answers=" + answers + ", "
                        + "correctAnswers=" + correctAnswers + ", "
                        + "totalQuestions=" + totalQuestions + ", "
                        + "isPassed=" + isPassed + ", "
                        + "plusScore=" + plusScore + ", "
                        + "minusScore=" + minusScore
                        + "}";
            }
            return $toString;
        }

        /**
         * Primitives are compared with ==, while nullable Doubles use Double.equals. So 0.0 and
         * -0.0 differ here and NaN equals NaN, which == would not give.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Result) {
                Result that = (Result) o;
                return this.__typename.equals(that.__typename)
                        && ((this.score == null) ? (that.score == null) : this.score.equals(that.score))
                        && ((this.maxScore == null) ? (that.maxScore == null) : this.maxScore.equals(that.maxScore))
                        && this.answers.equals(that.answers)
                        && this.correctAnswers == that.correctAnswers
                        && ((this.totalQuestions == null) ? (that.totalQuestions == null) : this.totalQuestions.equals(that.totalQuestions))
                        && this.isPassed == that.isPassed
                        && ((this.plusScore == null) ? (that.plusScore == null) : this.plusScore.equals(that.plusScore))
                        && ((this.minusScore == null) ? (that.minusScore == null) : this.minusScore.equals(that.minusScore));
            }
            return false;
        }

        /**
         * correctAnswers is XORed in as its plain int value, the same number Integer.hashCode
         * would give. isPassed goes through Boolean.hashCode, which is 1231 or 1237. The answers
         * list's hash also covers every Answer.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (score == null) ? 0 : score.hashCode();
                h *= 1000003;
                h ^= (maxScore == null) ? 0 : maxScore.hashCode();
                h *= 1000003;
                h ^= answers.hashCode();
                h *= 1000003;
                h ^= correctAnswers;
                h *= 1000003;
                h ^= (totalQuestions == null) ? 0 : totalQuestions.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isPassed).hashCode();
                h *= 1000003;
                h ^= (plusScore == null) ? 0 : plusScore.hashCode();
                h *= 1000003;
                h ^= (minusScore == null) ? 0 : minusScore.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Result> {
            /**
             * A single Answer.Mapper reused for every element of the answers list.
             */
            final Answer.Mapper answerFieldMapper = new Answer.Mapper();

            @Override
            public Result map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Double score = reader.readDouble($responseFields[1]);
                final Double maxScore = reader.readDouble($responseFields[2]);
                final List<Answer> answers = reader.readList($responseFields[3], new ResponseReader.ListReader<Answer>() {
                    @Override
                    public Answer read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Answer>() {
                            @Override
                            public Answer read(ResponseReader reader) {
                                return answerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // readInt returns an Integer, and assigning it to the int local unboxes it. A null
                // value here throws a NullPointerException before the constructor runs, which
                // matches the field's non-optional descriptor. The same holds for isPassed two
                // lines below.
                final int correctAnswers = reader.readInt($responseFields[4]);
                final Integer totalQuestions = reader.readInt($responseFields[5]);
                final boolean isPassed = reader.readBoolean($responseFields[6]);
                final Double plusScore = reader.readDouble($responseFields[7]);
                final Double minusScore = reader.readDouble($responseFields[8]);
                return new Result(__typename, score, maxScore, answers, correctAnswers, totalQuestions,
                        isPassed, plusScore, minusScore);
            }
        }
    }

    /**
     * Summary of one part: an optional Result and an optional list of EvaluationUnit objects. It
     * is a separate class from Summary and Summary1 because its selection in QUERY_DOCUMENT has
     * different fields.
     */
    public static class Summary2 {
        /**
         * result is described with forObject and evaluationUnits with forList. Both are optional,
         * so either may be null after mapping.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("result", "result", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("evaluationUnits", "evaluationUnits", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Result result;

        final List<EvaluationUnit> evaluationUnits;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Summary2(String __typename, Result result,
                List<EvaluationUnit> evaluationUnits) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.result = result;
            this.evaluationUnits = evaluationUnits;
        }

        public String __typename() {
            return this.__typename;
        }

        public Result result() {
            return this.result;
        }

        public List<EvaluationUnit> evaluationUnits() {
            return this.evaluationUnits;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // result is optional, so a null Result is written as a null object instead of
                    // calling marshaller() on it.
                    writer.writeObject($responseFields[1], result != null ? result.marshaller() : null);
                    // Each evaluation unit is cast and written through its own marshaller. That in
                    // turn writes the unit's options, so the whole subtree below this summary is
                    // written here.
                    writer.writeList($responseFields[2], evaluationUnits, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((EvaluationUnit) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Nested objects supply their own cached toString text, so this string embeds the whole
         * result and every unit.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Summary2{"
                        + "__typename=" + __typename + ", "
                        + "result=" + result + ", "
                        + "evaluationUnits=" + evaluationUnits
                        + "}";
            }
            return $toString;
        }

        /**
         * Deep comparison: the two are equal only if the results are equal and every
         * EvaluationUnit matches, in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Summary2) {
                Summary2 that = (Summary2) o;
                return this.__typename.equals(that.__typename)
                        && ((this.result == null) ? (that.result == null) : this.result.equals(that.result))
                        && ((this.evaluationUnits == null) ? (that.evaluationUnits == null) : this.evaluationUnits.equals(that.evaluationUnits));
            }
            return false;
        }

        /**
         * Folds in result's memoized hash and the list hash. Only the first call walks the
         * subtree; after that each child returns its cached value.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (result == null) ? 0 : result.hashCode();
                h *= 1000003;
                h ^= (evaluationUnits == null) ? 0 : evaluationUnits.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Summary2> {
            /**
             * One child mapper per nested type, kept in fields and reused for the result object
             * and for every evaluation unit.
             */
            final Result.Mapper resultFieldMapper = new Result.Mapper();

            final EvaluationUnit.Mapper evaluationUnitFieldMapper = new EvaluationUnit.Mapper();

            @Override
            public Summary2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // result is read as a single nested object. The ObjectReader passes the reader for
                // that object to resultFieldMapper.
                final Result result = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Result>() {
                    @Override
                    public Result read(ResponseReader reader) {
                        return resultFieldMapper.map(reader);
                    }
                });
                // evaluationUnits is read element by element as nested objects. The list keeps the
                // server's order.
                final List<EvaluationUnit> evaluationUnits = reader.readList($responseFields[2], new ResponseReader.ListReader<EvaluationUnit>() {
                    @Override
                    public EvaluationUnit read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<EvaluationUnit>() {
                            @Override
                            public EvaluationUnit read(ResponseReader reader) {
                                return evaluationUnitFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Summary2(__typename, result, evaluationUnits);
            }
        }
    }

    /**
     * One part of a section, identified by the required partId, with an optional Summary2.
     */
    public static class Part {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("partId", "partId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("summary", "summary", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String partId;

        final Summary2 summary;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * partId is required and checked, while summary may be null because its descriptor is
         * optional.
         */
        public Part(String __typename, String partId,
                Summary2 summary) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.partId = Utils.checkNotNull(partId, "partId == null");
            this.summary = summary;
        }

        public String __typename() {
            return this.__typename;
        }

        public String partId() {
            return this.partId;
        }

        public Summary2 summary() {
            return this.summary;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], partId);
                    // A null summary is written as a null object, so marshaller() is only called
                    // on an existing Summary2.
                    writer.writeObject($responseFields[2], summary != null ? summary.marshaller() : null);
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

        /**
         * partId and __typename are compared directly because both are guaranteed non-null.
         * summary uses the null-safe test.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Part) {
                Part that = (Part) o;
                return this.__typename.equals(that.__typename)
                        && this.partId.equals(that.partId)
                        && ((this.summary == null) ? (that.summary == null) : this.summary.equals(that.summary));
            }
            return false;
        }

        /**
         * Same fold as the other types. A null summary contributes 0.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= partId.hashCode();
                h *= 1000003;
                h ^= (summary == null) ? 0 : summary.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Part> {
            /**
             * One Summary2.Mapper reused for the summary of every part read by this mapper.
             */
            final Summary2.Mapper summary2FieldMapper = new Summary2.Mapper();

            @Override
            public Part map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String partId = reader.readString($responseFields[1]);
                // The nested summary object is read through summary2FieldMapper, which in turn
                // reads the result and the evaluation units.
                final Summary2 summary = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Summary2>() {
                    @Override
                    public Summary2 read(ResponseReader reader) {
                        return summary2FieldMapper.map(reader);
                    }
                });
                return new Part(__typename, partId, summary);
            }
        }
    }

    /**
     * Score summary of one section. It has the same fields, order and behavior as Summary but is a
     * distinct class, so a Summary1 never equals a Summary with identical values, because equals
     * checks instanceof Summary1.
     */
    public static class Summary1 {
        /**
         * The order follows the section summary selection in QUERY_DOCUMENT: isPassed first, then
         * the four Double scores, then the two counts. Besides __typename, only isPassed and
         * correctAnswers are required.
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

        final String __typename;

        final boolean isPassed;

        final Double plusScore;

        final Double minusScore;

        final Double maxScore;

        final Double score;

        final int correctAnswers;

        final Integer totalQuestions;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Parameters follow the $responseFields order. Only __typename is checked, because the
         * other required values are primitives.
         */
        public Summary1(String __typename, boolean isPassed, Double plusScore,
                Double minusScore, Double maxScore, Double score,
                int correctAnswers, Integer totalQuestions) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isPassed = isPassed;
            this.plusScore = plusScore;
            this.minusScore = minusScore;
            this.maxScore = maxScore;
            this.score = score;
            this.correctAnswers = correctAnswers;
            this.totalQuestions = totalQuestions;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean isPassed() {
            return this.isPassed;
        }

        public Double plusScore() {
            return this.plusScore;
        }

        public Double minusScore() {
            return this.minusScore;
        }

        public Double maxScore() {
            return this.maxScore;
        }

        public Double score() {
            return this.score;
        }

        public int correctAnswers() {
            return this.correctAnswers;
        }

        public Integer totalQuestions() {
            return this.totalQuestions;
        }

        /**
         * Writes the fields by index in the order the Mapper reads them. totalQuestions may be
         * null and is passed to writeInt as it is.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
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

        /**
         * isPassed and correctAnswers are compared with ==. The four nullable Doubles and
         * totalQuestions use the null-safe equals test.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Summary1) {
                Summary1 that = (Summary1) o;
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

        /**
         * Example start: h = 1, then h *= 1000003 gives 1000003, which is XORed with __typename's
         * hash. The running value is then multiplied again before isPassed's 1231 (true) or 1237
         * (false) is XORed in.
         */
        @Override
        public int hashCode() {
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

        public static final class Mapper implements ResponseFieldMapper<Summary1> {
            @Override
            public Summary1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // isPassed and correctAnswers are unboxed into primitives, so the reply must carry
                // non-null values for them or a NullPointerException is thrown here.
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
     * One section of the evaluation. It has a required sectionId and Summary1, an optional
     * sectionVariant string, and an optional list of Part objects.
     */
    public static class Section {
        /**
         * summary at index 3 is non-optional, which matches the constructor's null check. The
         * parts list at index 4 may be null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sectionId", "sectionId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sectionVariant", "sectionVariant", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("summary", "summary", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("parts", "parts", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String sectionId;

        final String sectionVariant;

        final Summary1 summary;

        final List<Part> parts;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Three values are checked: __typename, sectionId and summary. sectionVariant and parts
         * are stored even when null.
         */
        public Section(String __typename, String sectionId,
                String sectionVariant, Summary1 summary, List<Part> parts) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.sectionId = Utils.checkNotNull(sectionId, "sectionId == null");
            this.sectionVariant = sectionVariant;
            this.summary = Utils.checkNotNull(summary, "summary == null");
            this.parts = parts;
        }

        public String __typename() {
            return this.__typename;
        }

        public String sectionId() {
            return this.sectionId;
        }

        public String sectionVariant() {
            return this.sectionVariant;
        }

        public Summary1 summary() {
            return this.summary;
        }

        public List<Part> parts() {
            return this.parts;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], sectionId);
                    writer.writeString($responseFields[2], sectionVariant);
                    // The constructor guarantees summary is non-null, so its marshaller is called
                    // without the null guard used for optional objects elsewhere.
                    writer.writeObject($responseFields[3], summary.marshaller());
                    // Each Part is written through its own marshaller, which writes the part's
                    // summary, result, answers and units below it.
                    writer.writeList($responseFields[4], parts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((Part) item).marshaller());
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

        /**
         * summary is compared directly because it is never null, and sectionVariant and parts use
         * the null-safe test. parts must match element by element, in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Section) {
                Section that = (Section) o;
                return this.__typename.equals(that.__typename)
                        && this.sectionId.equals(that.sectionId)
                        && ((this.sectionVariant == null) ? (that.sectionVariant == null) : this.sectionVariant.equals(that.sectionVariant))
                        && this.summary.equals(that.summary)
                        && ((this.parts == null) ? (that.parts == null) : this.parts.equals(that.parts));
            }
            return false;
        }

        /**
         * summary.hashCode() is called without a null test because the constructor guarantees a
         * value.
         */
        @Override
        public int hashCode() {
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

        public static final class Mapper implements ResponseFieldMapper<Section> {
            /**
             * One Summary1.Mapper and one Part.Mapper serve every section this mapper reads.
             */
            final Summary1.Mapper summary1FieldMapper = new Summary1.Mapper();

            final Part.Mapper partFieldMapper = new Part.Mapper();

            @Override
            public Section map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String sectionId = reader.readString($responseFields[1]);
                final String sectionVariant = reader.readString($responseFields[2]);
                // summary is read as one nested object through summary1FieldMapper. Because its
                // descriptor is non-optional, a null would fail in the Section constructor.
                final Summary1 summary = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Summary1>() {
                    @Override
                    public Summary1 read(ResponseReader reader) {
                        return summary1FieldMapper.map(reader);
                    }
                });
                // parts is read as a list of nested objects, each passed to partFieldMapper,
                // keeping the server's order.
                final List<Part> parts = reader.readList($responseFields[4], new ResponseReader.ListReader<Part>() {
                    @Override
                    public Part read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Part>() {
                            @Override
                            public Part read(ResponseReader reader) {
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
     * Overall score summary of the whole submission, found at the top of the mutation result. Its
     * field layout is identical to Summary1's.
     */
    public static class Summary {
        /**
         * Same eight descriptors and order as Summary1, matching the top-level summary selection
         * in QUERY_DOCUMENT.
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

        final String __typename;

        final boolean isPassed;

        final Double plusScore;

        final Double minusScore;

        final Double maxScore;

        final Double score;

        final int correctAnswers;

        final Integer totalQuestions;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. isPassed and correctAnswers are primitives, and the
         * remaining values may be null.
         */
        public Summary(String __typename, boolean isPassed, Double plusScore,
                Double minusScore, Double maxScore, Double score,
                int correctAnswers, Integer totalQuestions) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isPassed = isPassed;
            this.plusScore = plusScore;
            this.minusScore = minusScore;
            this.maxScore = maxScore;
            this.score = score;
            this.correctAnswers = correctAnswers;
            this.totalQuestions = totalQuestions;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean isPassed() {
            return this.isPassed;
        }

        public Double plusScore() {
            return this.plusScore;
        }

        public Double minusScore() {
            return this.minusScore;
        }

        public Double maxScore() {
            return this.maxScore;
        }

        public Double score() {
            return this.score;
        }

        public int correctAnswers() {
            return this.correctAnswers;
        }

        public Integer totalQuestions() {
            return this.totalQuestions;
        }

        /**
         * Writes the fields in the Mapper's reading order. The boxed values are passed through as
         * they are, including nulls.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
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

        /**
         * Only another Summary can match. A Summary1 holding the same numbers fails the instanceof
         * test.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Summary) {
                Summary that = (Summary) o;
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

        /**
         * Same fold as Summary1. Null score fields contribute 0, and correctAnswers contributes
         * its raw int value.
         */
        @Override
        public int hashCode() {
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

        public static final class Mapper implements ResponseFieldMapper<Summary> {
            @Override
            public Summary map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The primitive locals unbox the reader's results, so a null isPassed or
                // correctAnswers throws before construction.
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
     * Root payload of the mutation: a required overall Summary and an optional list of Section
     * objects. Data holds at most one of these.
     */
    public static class SubmitTermEvaluation {
        /**
         * summary at index 1 is non-optional and sections at index 2 is optional. The
         * constructor's checks follow the same split.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("summary", "summary", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("sections", "sections", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Summary summary;

        final List<Section> sections;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * A null summary throws a NullPointerException, while a null sections list is kept as
         * null.
         */
        public SubmitTermEvaluation(String __typename, Summary summary,
                List<Section> sections) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.summary = Utils.checkNotNull(summary, "summary == null");
            this.sections = sections;
        }

        public String __typename() {
            return this.__typename;
        }

        public Summary summary() {
            return this.summary;
        }

        public List<Section> sections() {
            return this.sections;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // summary is never null here, so its marshaller is called directly. Sections
                    // follow as a list of nested objects.
                    writer.writeObject($responseFields[1], summary.marshaller());
                    writer.writeList($responseFields[2], sections, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((Section) item).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SubmitTermEvaluation{"
                        + "__typename=" + __typename + ", "
                        + "summary=" + summary + ", "
                        + "sections=" + sections
                        + "}";
            }
            return $toString;
        }

        /**
         * Equality covers the whole tree: summary, then every section with its parts, summaries,
         * results, answers and units. Two payloads differ if any nested value differs.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SubmitTermEvaluation) {
                SubmitTermEvaluation that = (SubmitTermEvaluation) o;
                return this.__typename.equals(that.__typename)
                        && this.summary.equals(that.summary)
                        && ((this.sections == null) ? (that.sections == null) : this.sections.equals(that.sections));
            }
            return false;
        }

        /**
         * The first call hashes the full tree below. Each nested object then keeps its own
         * memoized hash, so later calls here or on any child cost constant time.
         */
        @Override
        public int hashCode() {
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

        public static final class Mapper implements ResponseFieldMapper<SubmitTermEvaluation> {
            /**
             * Child mappers for the overall summary and for every section, kept in fields and
             * reused across elements.
             */
            final Summary.Mapper summaryFieldMapper = new Summary.Mapper();

            final Section.Mapper sectionFieldMapper = new Section.Mapper();

            @Override
            public SubmitTermEvaluation map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The overall summary is read as one nested object through summaryFieldMapper.
                final Summary summary = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Summary>() {
                    @Override
                    public Summary read(ResponseReader reader) {
                        return summaryFieldMapper.map(reader);
                    }
                });
                // Each section is read as a nested object through sectionFieldMapper. That mapper
                // reads its summary and parts, and so on down to options and answers.
                final List<Section> sections = reader.readList($responseFields[2], new ResponseReader.ListReader<Section>() {
                    @Override
                    public Section read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Section>() {
                            @Override
                            public Section read(ResponseReader reader) {
                                return sectionFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new SubmitTermEvaluation(__typename, summary, sections);
            }
        }
    }

    /**
     * Top of the parsed reply. Its only field is the mutation result, which is optional, so a
     * reply whose submitTermEvaluation is null still produces a Data whose accessor returns null.
     */
    public static class Data implements Operation.Data {
        /**
         * The single descriptor carries the six mutation arguments. Each one maps an argument name
         * to {kind: Variable, variableName: ...}, telling the runtime to take the value from the
         * operation's variables rather than a literal, for example when it builds a cache key for
         * this field. The builder capacities, 6 and 2, match the entry counts.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("submitTermEvaluation", "submitTermEvaluation", new UnmodifiableMapBuilder<String, Object>(6)
                        .put("productId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "productId")
                                .build())
                        .put("evaluationPlanId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "evaluationPlanId")
                                .build())
                        .put("learningPlanId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "learningPlanId")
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
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final SubmitTermEvaluation submitTermEvaluation;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check here, unlike the nested types, because the mutation field is optional.
         */
        public Data(SubmitTermEvaluation submitTermEvaluation) {
            this.submitTermEvaluation = submitTermEvaluation;
        }

        public SubmitTermEvaluation submitTermEvaluation() {
            return this.submitTermEvaluation;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null result is written as a null object. Otherwise the whole payload tree
                    // is written through the nested marshallers.
                    writer.writeObject($responseFields[0], submitTermEvaluation != null ? submitTermEvaluation.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "submitTermEvaluation=" + submitTermEvaluation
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
                // Data objects are equal when both results are null or when the two result trees
                // are deeply equal.
                return ((this.submitTermEvaluation == null) ? (that.submitTermEvaluation == null) : this.submitTermEvaluation.equals(that.submitTermEvaluation));
            }
            return false;
        }

        /**
         * Worked case: with submitTermEvaluation null, h goes from 1 to 1 * 1000003 = 1000003, and
         * 1000003 ^ 0 stays 1000003. So every Data with a null result hashes to 1000003.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (submitTermEvaluation == null) ? 0 : submitTermEvaluation.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Kept in a field so that Data.Mapper builds the full child mapper tree once, when it
             * is created.
             */
            final SubmitTermEvaluation.Mapper submitTermEvaluationFieldMapper = new SubmitTermEvaluation.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Entry point of the mapper chain. SubmitTermEvaluation.Mapper in turn drives the
                // Summary and Section mappers.
                final SubmitTermEvaluation submitTermEvaluation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SubmitTermEvaluation>() {
                    @Override
                    public SubmitTermEvaluation read(ResponseReader reader) {
                        return submitTermEvaluationFieldMapper.map(reader);
                    }
                });
                return new Data(submitTermEvaluation);
            }
        }
    }

    /**
     * Holds the six input values in two forms: typed fields for the accessors and the marshaller,
     * and a valueMap keyed by variable name. It does no null checks of its own; the mutation's
     * constructor checks the values before creating it.
     */
    public static final class Variables extends Operation.Variables {
        private final String productId;

        private final String evaluationPlanId;

        private final String learningPlanId;

        private final List<QuizSectionAnswerInput> answers;

        private final String startTime;

        private final String endTime;

        /**
         * LinkedHashMap keeps the insertion order below, so iterating valueMap yields productId
         * first and endTime last. transient excludes it from Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String productId, String evaluationPlanId,
                String learningPlanId, List<QuizSectionAnswerInput> answers,
                String startTime, String endTime) {
            this.productId = productId;
            this.evaluationPlanId = evaluationPlanId;
            this.learningPlanId = learningPlanId;
            this.answers = answers;
            this.startTime = startTime;
            this.endTime = endTime;
            // These keys must match the $variable names in QUERY_DOCUMENT and the variableName
            // entries in Data's descriptor.
            this.valueMap.put("productId", productId);
            this.valueMap.put("evaluationPlanId", evaluationPlanId);
            this.valueMap.put("learningPlanId", learningPlanId);
            this.valueMap.put("answers", answers);
            this.valueMap.put("startTime", startTime);
            this.valueMap.put("endTime", endTime);
        }

        public String productId() {
            return productId;
        }

        public String evaluationPlanId() {
            return evaluationPlanId;
        }

        public String learningPlanId() {
            return learningPlanId;
        }

        public List<QuizSectionAnswerInput> answers() {
            return answers;
        }

        public String startTime() {
            return startTime;
        }

        public String endTime() {
            return endTime;
        }

        /**
         * Returns a read-only view over the live map, not a copy. Callers cannot add entries, but
         * they see the same value objects, including the caller's answers list.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the variables object that the request composer embeds in the body, in the
            // order written below.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // productId is declared as ID! in the document, so it goes through writeCustom
                    // with CustomType.ID and is formatted by the scalar adapter for that type. The
                    // other values are written as plain strings.
                    writer.writeCustom("productId", CustomType.ID, productId);
                    writer.writeString("evaluationPlanId", evaluationPlanId);
                    writer.writeString("learningPlanId", learningPlanId);
                    writer.writeList("answers", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
                            // Iterates the answers list at write time. A null element is written
                            // as a JSON null instead of calling its marshaller, while each
                            // non-null QuizSectionAnswerInput writes itself as a nested object.
                            // answers itself was null-checked by the mutation's constructor, so
                            // the loop does not guard it.
                            for (QuizSectionAnswerInput $item : answers) {
                                writer.writeObject($item != null ? $item.marshaller() : null);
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
     * Mutable collector for the six inputs. Setters accept any value, including null, and
     * validation is deferred to build(). Each setter returns this so calls can be chained, and
     * calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private String productId;

        private String evaluationPlanId;

        private String learningPlanId;

        private List<QuizSectionAnswerInput> answers;

        private String startTime;

        private String endTime;

        /**
         * Package-private, so callers outside the package get a Builder through
         * SubmitTermEvaluationMutation.builder().
         */
        Builder() {
        }

        public SubmitTermEvaluationMutation.Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public SubmitTermEvaluationMutation.Builder evaluationPlanId(
                String evaluationPlanId) {
            this.evaluationPlanId = evaluationPlanId;
            return this;
        }

        public SubmitTermEvaluationMutation.Builder learningPlanId(
                String learningPlanId) {
            this.learningPlanId = learningPlanId;
            return this;
        }

        /**
         * Stores the list reference as given. The same list later reaches Variables and is read
         * when the request body is written.
         */
        public SubmitTermEvaluationMutation.Builder answers(
                List<QuizSectionAnswerInput> answers) {
            this.answers = answers;
            return this;
        }

        public SubmitTermEvaluationMutation.Builder startTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public SubmitTermEvaluationMutation.Builder endTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * Checks the fields in the same order as the mutation's constructor, so a missing value is
         * reported by name before any object is created. For example, a builder with only
         * productId set fails on evaluationPlanId. The constructor then repeats the checks.
         */
        public SubmitTermEvaluationMutation build() {
            Utils.checkNotNull(productId, "productId == null");
            Utils.checkNotNull(evaluationPlanId, "evaluationPlanId == null");
            Utils.checkNotNull(learningPlanId, "learningPlanId == null");
            Utils.checkNotNull(answers, "answers == null");
            Utils.checkNotNull(startTime, "startTime == null");
            Utils.checkNotNull(endTime, "endTime == null");
            return new SubmitTermEvaluationMutation(productId, evaluationPlanId, learningPlanId,
                    answers, startTime, endTime);
        }
    }
}
