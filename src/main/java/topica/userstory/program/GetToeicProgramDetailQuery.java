/*
 * Builds and runs one GraphQL query that fetches a single product's details for a required string
 * productId, then turns the JSON response into a tree of value objects with final fields. The
 * outer class holds the query text, its name and id, and the Variables. The Apollo runtime reads
 * queryDocument, variables and composeRequestBody to send the request, then calls parse, which
 * hands the response to Data.Mapper. Every nested type pairs a static responseFields array with a
 * Mapper that reads values by index into its constructor, and with a marshaller that writes them
 * back in the same index order. Each value type caches its toString and hashCode after the first
 * call.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import topica.type.CustomType;
import topica.type.Gender;

/**
 * Data serves as both the parsed data type and the wrapped result type, so the runtime's parse
 * path ends with wrapData handing back the mapped Data object unchanged. An instance carries only
 * its Variables, and everything else it returns is a static constant, so one query object can be
 * executed or parsed many times.
 */
public final class GetToeicProgramDetailQuery
        implements Query<GetToeicProgramDetailQuery.Data, GetToeicProgramDetailQuery.Data, GetToeicProgramDetailQuery.Variables> {
    /**
     * Fixed operation identifier returned by operationId. The request composer reads it when
     * automatic persisted queries are switched on, so it has to stay paired with the exact text in
     * QUERY_DOCUMENT: edit one and the other must follow.
     */
    public static final String OPERATION_ID = "eb8d3cc48d3bfee87823dd99ef37bee5fe796062ee6943d292cdc1a15694fc42";

    /**
     * Query text, minified once when the class loads. Every field name selected here must also
     * appear in the responseFields array of the matching nested class, because each Mapper looks
     * values up by those names. __typename is selected on every object because every nested
     * constructor rejects a null __typename. The single $productId variable is declared non-null,
     * which matches the null checks in the constructor and in the Builder.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getToeicProgramDetail($productId: String!) {\n"
                    + "  productDetails(productId: $productId) {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    title\n"
                    + "    name\n"
                    + "    textColor\n"
                    + "    audience\n"
                    + "    productType\n"
                    + "    webHost\n"
                    + "    urlFriendlyTitle\n"
                    + "    thumbnail {\n"
                    + "      __typename\n"
                    + "      circle\n"
                    + "      square\n"
                    + "      landscape\n"
                    + "      portrait\n"
                    + "    }\n"
                    + "    secondaryImage\n"
                    + "    myCourse {\n"
                    + "      __typename\n"
                    + "      isPurchased\n"
                    + "    }\n"
                    + "    enrollment {\n"
                    + "      __typename\n"
                    + "      isEnrolled\n"
                    + "    }\n"
                    + "    overviews {\n"
                    + "      __typename\n"
                    + "      icon\n"
                    + "      text\n"
                    + "      name\n"
                    + "      order\n"
                    + "    }\n"
                    + "    objectives\n"
                    + "    benefits\n"
                    + "    learningPlans {\n"
                    + "      __typename\n"
                    + "      id\n"
                    + "      title\n"
                    + "      name\n"
                    + "      audienceHighlight\n"
                    + "      description\n"
                    + "      highlight {\n"
                    + "        __typename\n"
                    + "        icon\n"
                    + "        text\n"
                    + "      }\n"
                    + "      totalDuration\n"
                    + "      objectives\n"
                    + "      description\n"
                    + "      content {\n"
                    + "        __typename\n"
                    + "        learningPlan {\n"
                    + "          __typename\n"
                    + "          id\n"
                    + "          alias\n"
                    + "          name\n"
                    + "          title\n"
                    + "          description\n"
                    + "          tags\n"
                    + "          comingSoon\n"
                    + "          totalDuration\n"
                    + "        }\n"
                    + "      }\n"
                    + "    }\n"
                    + "    partners {\n"
                    + "      __typename\n"
                    + "      name\n"
                    + "      url\n"
                    + "      image\n"
                    + "    }\n"
                    + "    authors {\n"
                    + "      __typename\n"
                    + "      id\n"
                    + "      name\n"
                    + "      avatar {\n"
                    + "        __typename\n"
                    + "        url\n"
                    + "      }\n"
                    + "      email\n"
                    + "      username\n"
                    + "      urlFriendlyTitle\n"
                    + "      profileUrl\n"
                    + "      firstName\n"
                    + "      designation\n"
                    + "      gender\n"
                    + "      age\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Returned by name(). The string repeats the operation name written after the query keyword in
     * QUERY_DOCUMENT, and the two should be kept identical.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getToeicProgramDetail";
        }
    };

    /**
     * The only per-instance state. The constructor builds it once and variables() returns the same
     * object on every call.
     */
    private final GetToeicProgramDetailQuery.Variables variables;

    /**
     * Rejects a null productId before Variables is built, so a query object can never exist with a
     * missing variable. Builder.build runs the same check first and then calls this constructor.
     */
    public GetToeicProgramDetailQuery(String productId) {
        Utils.checkNotNull(productId, "productId == null");
        variables = new GetToeicProgramDetailQuery.Variables(productId);
    }

    /**
     * Returns the static constant, so the id is the same for every productId; only the variables
     * differ between requests.
     */
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Returns the text that was minified at class load, so repeated calls do no string work.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity step. Data is also the wrapped type, so the parsed Data object reaches the caller
     * without any conversion.
     */
    @Override
    public GetToeicProgramDetailQuery.Data wrapData(GetToeicProgramDetailQuery.Data data) {
        return data;
    }

    /**
     * Always the object built by the constructor. Its valueMap view cannot be modified, so callers
     * cannot change the variable after construction.
     */
    @Override
    public GetToeicProgramDetailQuery.Variables variables() {
        return variables;
    }

    /**
     * A fresh Data.Mapper on every call. It builds its child mappers in field initialisers, and
     * none of them keep state between map calls, so each parse gets an equivalent tree of mappers.
     */
    @Override
    public ResponseFieldMapper<GetToeicProgramDetailQuery.Data> responseFieldMapper() {
        return new GetToeicProgramDetailQuery.Data.Mapper();
    }

    /**
     * Alternative to the constructor for callers that prefer to set productId by name.
     * Builder.build applies the same null check.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Main parse path that the other three overloads end up in. SimpleOperationResponseParser
     * reads the JSON from source, builds Data with this operation's responseFieldMapper and passes
     * it through wrapData. The given adapters decode custom scalars such as the JSONOBJECT
     * totalDuration fields and the ID author id. Read failures surface as IOException.
     */
    @Override
    public Response<GetToeicProgramDetailQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer. A Buffer is itself a BufferedSource, so byte input
     * goes through exactly the same parse logic as stream input.
     */
    @Override
    public Response<GetToeicProgramDetailQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT. Callers that registered their own adapters for the
     * JSONOBJECT or ID custom types must use the overload that takes adapters, or those adapters
     * are not applied while reading.
     */
    @Override
    public Response<GetToeicProgramDetailQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same as the source overload with default adapters. The two-argument ByteString overload
     * first wraps the bytes in a Buffer.
     */
    @Override
    public Response<GetToeicProgramDetailQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Default request body: automatic persisted queries off and the full query text included, with
     * variables written through the default scalar adapters.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller choose whether the persisted-query extension is added and whether the query
     * text is sent. A body without the text can only be answered by a server that already knows
     * this operation.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Keeps the flags of the no-argument overload, with persisted queries off and the text sent,
     * but writes variables with the caller's scalar adapters.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Holds the one query variable in two forms: the productId field, which the marshaller writes
     * into the request body, and the map exposed through valueMap. Only the constructor sets
     * either, so the two always agree.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map that only the constructor fills. Because it is transient, Java
         * serialization of a Variables object skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String productId;

        /**
         * Package-private, so only this query's constructor creates Variables. A null productId
         * has already been rejected there before this runs.
         */
        Variables(String productId) {
            this.productId = productId;
            this.valueMap.put("productId", productId);
        }

        public String productId() {
            return productId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the backing map. Any attempt to put into it throws
            // UnsupportedOperationException, so callers cannot make it disagree with the productId
            // field.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the variable under the name productId. That name must match $productId in
            // QUERY_DOCUMENT and the Variable reference in Data.responseFields, because variables
            // are bound by name.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("productId", productId);
                }
            };
        }
    }

    /**
     * Mutable helper with no synchronisation, meant to be filled and built on one thread. Calling
     * productId again replaces the earlier value, and build can be called more than once to get
     * separate query objects.
     */
    public static final class Builder {
        private String productId;

        Builder() {
        }

        /**
         * Returns this so calls can be chained. A null value is accepted here and only rejected
         * later by build.
         */
        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public GetToeicProgramDetailQuery build() {
            // Fails at build time when productId was never set or was set to null. The constructor
            // then repeats the same check.
            Utils.checkNotNull(productId, "productId == null");
            return new GetToeicProgramDetailQuery(productId);
        }
    }

    /**
     * Root of the parsed response, holding the single productDetails object. It is the value that
     * responseFieldMapper produces and that wrapData returns.
     */
    public static class Data implements Operation.Data {
        /**
         * The single entry, for productDetails. Its argument map marks productId as a variable
         * reference named productId rather than a literal, so the runtime takes the value from
         * Variables. The optional flag is true, so a null productDetails is accepted without
         * error.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forObject("productDetails", "productDetails", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("productId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "productId")
                                .build())
                        .build()
                        , true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * May be null, as the optional flag above allows, so callers must check it before reading
         * nested values.
         */
        final ProductDetails productDetails;

        /**
         * Caches the toString result, which is built on the first call. The field is volatile, so
         * other threads see the finished string once it has been stored.
         */
        private volatile String $toString;

        /**
         * Cached hash. It is only meaningful once $hashCodeMemoized is true, because its default
         * of 0 cannot be told apart from a real hash of 0.
         */
        private volatile int $hashCode;

        /**
         * A separate flag is needed because any int, 0 included, can be a real hash. hashCode
         * writes this flag after $hashCode, and both fields are volatile, so a thread that reads
         * true also sees the stored hash.
         */
        private volatile boolean $hashCodeMemoized;

        public Data(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public ProductDetails productDetails() {
            return productDetails;
        }

        /**
         * Each call returns a new anonymous marshaller that reads productDetails when marshal
         * runs. The field is final, so every marshaller returned produces the same output.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null productDetails is written as a null object instead of calling
                    // marshaller on it.
                    writer.writeObject(responseFields[0], productDetails != null ? productDetails.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Two threads may both find the cache empty and both build the string. Both build the
            // same text from final fields, so the race only costs extra work.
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
            // instanceof also accepts subclasses, since Data is not declared final.
            if (o instanceof GetToeicProgramDetailQuery.Data) {
                GetToeicProgramDetailQuery.Data that = (GetToeicProgramDetailQuery.Data) o;
                // Two Data objects are equal when neither has productDetails, or when their
                // productDetails are equal field by field through ProductDetails.equals.
                return ((this.productDetails == null) ? (that.productDetails == null) : this.productDetails.equals(that.productDetails));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: with productDetails null, h starts at 1 and becomes 1 * 1000003 =
            // 1000003. XOR with 0 leaves 1000003, the value cached for every such Data.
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
         * Turns the root JSON object into Data. It delegates the one nested object to a
         * ProductDetails.Mapper that it owns.
         */
        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.Data> {
            /**
             * Created once per Data.Mapper and reused on each map call; it keeps no state of its
             * own between calls.
             */
            final ProductDetails.Mapper productDetailsFieldMapper = new ProductDetails.Mapper();

            @Override
            public GetToeicProgramDetailQuery.Data map(ResponseReader reader) {
                // readObject gives the ObjectReader a reader positioned on the nested
                // productDetails JSON object. The field name and argument map come from
                // responseFields[0].
                final ProductDetails productDetails = reader.readObject(responseFields[0],
                        new ResponseReader.ObjectReader<ProductDetails>() {
                            @Override
                            public ProductDetails read(ResponseReader reader) {
                                return productDetailsFieldMapper.map(reader);
                            }
                        });
                // No null check here, since Data accepts a null productDetails.
                return new GetToeicProgramDetailQuery.Data(productDetails);
            }
        }
    }

    /**
     * The requested product, with nineteen selected fields. Four are required: __typename, id,
     * urlFriendlyTitle and learningPlans. All the others may be null.
     */
    public static class ProductDetails {
        /**
         * The index order is a contract. map reads and marshal writes each value by its position
         * here, so inserting or moving an entry means updating both methods and the constructor
         * call. The fourth argument is the optional flag, and it is false only for the four fields
         * whose constructor checks reject null.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("textColor", "textColor", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("audience", "audience", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("productType", "productType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("webHost", "webHost", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("urlFriendlyTitle", "urlFriendlyTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("secondaryImage", "secondaryImage", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("myCourse", "myCourse", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("enrollment", "enrollment", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("overviews", "overviews", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("objectives", "objectives", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("benefits", "benefits", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("learningPlans", "learningPlans", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("partners", "partners", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("authors", "authors", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final String title;

        final String name;

        final String textColor;

        /**
         * Plain strings read one at a time through a ListReader. The list may be null when the
         * server omits it or sends null.
         */
        final List<String> audience;

        final String productType;

        final String webHost;

        final String urlFriendlyTitle;

        /**
         * Nested object built by Thumbnail.Mapper, or null when the response has no thumbnail.
         */
        final Thumbnail thumbnail;

        final String secondaryImage;

        /**
         * Null when absent. A MyCourse that is present can still hold a null isPurchased, so
         * callers have three cases to handle.
         */
        final MyCourse myCourse;

        final Enrollment enrollment;

        final List<Overview> overviews;

        final List<String> objectives;

        final List<String> benefits;

        /**
         * Required list. The constructor rejects null, but an empty list passes. Because of that
         * check, equals and hashCode use this field without a null guard.
         */
        final List<LearningPlan> learningPlans;

        final List<Partner> partners;

        final List<Author> authors;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks the four required fields and stores every other argument as given. Lists are kept
         * by reference, so callers must not change a list after toString or hashCode has run, or
         * those caches will show the old contents.
         */
        public ProductDetails(String __typename, String id, String title, String name, String textColor,
                              List<String> audience, String productType, String webHost, String urlFriendlyTitle, Thumbnail thumbnail,
                              String secondaryImage, MyCourse myCourse, Enrollment enrollment, List<Overview> overviews,
                              List<String> objectives, List<String> benefits, List<LearningPlan> learningPlans,
                              List<Partner> partners, List<Author> authors) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.name = name;
            this.textColor = textColor;
            this.audience = audience;
            this.productType = productType;
            this.webHost = webHost;
            this.urlFriendlyTitle = Utils.checkNotNull(urlFriendlyTitle, "urlFriendlyTitle == null");
            this.thumbnail = thumbnail;
            this.secondaryImage = secondaryImage;
            this.myCourse = myCourse;
            this.enrollment = enrollment;
            this.overviews = overviews;
            this.objectives = objectives;
            this.benefits = benefits;
            this.learningPlans = Utils.checkNotNull(learningPlans, "learningPlans == null");
            this.partners = partners;
            this.authors = authors;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String title() {
            return this.title;
        }

        public String name() {
            return this.name;
        }

        public String textColor() {
            return this.textColor;
        }

        public List<String> audience() {
            return this.audience;
        }

        public String productType() {
            return this.productType;
        }

        public String webHost() {
            return this.webHost;
        }

        public String urlFriendlyTitle() {
            return this.urlFriendlyTitle;
        }

        public Thumbnail thumbnail() {
            return this.thumbnail;
        }

        public String secondaryImage() {
            return this.secondaryImage;
        }

        public MyCourse myCourse() {
            return this.myCourse;
        }

        public Enrollment enrollment() {
            return this.enrollment;
        }

        public List<Overview> overviews() {
            return this.overviews;
        }

        public List<String> objectives() {
            return this.objectives;
        }

        public List<String> benefits() {
            return this.benefits;
        }

        public List<LearningPlan> learningPlans() {
            return this.learningPlans;
        }

        public List<Partner> partners() {
            return this.partners;
        }

        public List<Author> authors() {
            return this.authors;
        }

        /**
         * Writes all nineteen fields in the same index order as responseFields, so Mapper can read
         * the output back. Lists go through ListWriter callbacks, and nested objects delegate to
         * their own marshallers.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    writer.writeString(responseFields[1], id);
                    writer.writeString(responseFields[2], title);
                    writer.writeString(responseFields[3], name);
                    writer.writeString(responseFields[4], textColor);
                    // The callback receives the raw List passed for audience and casts it to
                    // List<String>. The constructor's parameter type is what guarantees the
                    // element type.
                    writer.writeList(responseFields[5], audience, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item: (List<String>) value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeString(responseFields[6], productType);
                    writer.writeString(responseFields[7], webHost);
                    writer.writeString(responseFields[8], urlFriendlyTitle);
                    // A null thumbnail is written as a null object, and no marshaller is created
                    // for it.
                    writer.writeObject(responseFields[9], thumbnail != null ? thumbnail.marshaller() : null);
                    writer.writeString(responseFields[10], secondaryImage);
                    writer.writeObject(responseFields[11], myCourse != null ? myCourse.marshaller() : null);
                    writer.writeObject(responseFields[12], enrollment != null ? enrollment.marshaller() : null);
                    // Each Overview writes itself through its own marshaller as one list item, so
                    // the list keeps its order.
                    writer.writeList(responseFields[13], overviews, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Overview $item: (List<Overview>) value) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeList(responseFields[14], objectives, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item: (List<String>) value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeList(responseFields[15], benefits, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item: (List<String>) value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    // Unlike the other lists, learningPlans cannot be null here, because the
                    // constructor already checked it.
                    writer.writeList(responseFields[16], learningPlans, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (LearningPlan $item: (List<LearningPlan>) value) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeList(responseFields[17], partners, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Partner $item: (List<Partner>) value) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    // Authors are written last, matching responseFields[18]. Each Author
                    // marshaller in turn writes its avatar object and the raw string of its
                    // gender.
                    writer.writeList(responseFields[18], authors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Author $item: (List<Author>) value) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // The string embeds the toString of every nested object and list, so it grows with the
            // number of plans, partners and authors. It is still built only once.
            if ($toString == null) {
                $toString = "ProductDetails{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "title=" + title + ", "
                        + "name=" + name + ", "
                        + "textColor=" + textColor + ", "
                        + "audience=" + audience + ", "
                        + "productType=" + productType + ", "
                        + "webHost=" + webHost + ", "
                        + "urlFriendlyTitle=" + urlFriendlyTitle + ", "
                        + "thumbnail=" + thumbnail + ", "
                        + "secondaryImage=" + secondaryImage + ", "
                        + "myCourse=" + myCourse + ", "
                        + "enrollment=" + enrollment + ", "
                        + "overviews=" + overviews + ", "
                        + "objectives=" + objectives + ", "
                        + "benefits=" + benefits + ", "
                        + "learningPlans=" + learningPlans + ", "
                        + "partners=" + partners + ", "
                        + "authors=" + authors
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetToeicProgramDetailQuery.ProductDetails) {
                GetToeicProgramDetailQuery.ProductDetails that = (GetToeicProgramDetailQuery.ProductDetails) o;
                // Required fields are compared directly, since the constructor guarantees they are
                // non-null. Every optional field treats two nulls as equal and one null as
                // unequal. Lists compare with List.equals, so the same items in a different order
                // are not equal.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.textColor == null) ? (that.textColor == null) : this.textColor.equals(that.textColor))
                        && ((this.audience == null) ? (that.audience == null) : this.audience.equals(that.audience))
                        && ((this.productType == null) ? (that.productType == null) : this.productType.equals(that.productType))
                        && ((this.webHost == null) ? (that.webHost == null) : this.webHost.equals(that.webHost))
                        && this.urlFriendlyTitle.equals(that.urlFriendlyTitle)
                        && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
                        && ((this.secondaryImage == null) ? (that.secondaryImage == null) : this.secondaryImage.equals(that.secondaryImage))
                        && ((this.myCourse == null) ? (that.myCourse == null) : this.myCourse.equals(that.myCourse))
                        && ((this.enrollment == null) ? (that.enrollment == null) : this.enrollment.equals(that.enrollment))
                        && ((this.overviews == null) ? (that.overviews == null) : this.overviews.equals(that.overviews))
                        && ((this.objectives == null) ? (that.objectives == null) : this.objectives.equals(that.objectives))
                        && ((this.benefits == null) ? (that.benefits == null) : this.benefits.equals(that.benefits))
                        && this.learningPlans.equals(that.learningPlans)
                        && ((this.partners == null) ? (that.partners == null) : this.partners.equals(that.partners))
                        && ((this.authors == null) ? (that.authors == null) : this.authors.equals(that.authors));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Nineteen rounds, in field order, of multiplying by 1000003 and then XOR-ing in a
            // field hash. Int overflow wraps silently, and a null optional field contributes 0. It
            // reads the same fields as equals, so equal objects get equal hashes.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (textColor == null) ? 0 : textColor.hashCode();
                h *= 1000003;
                h ^= (audience == null) ? 0 : audience.hashCode();
                h *= 1000003;
                h ^= (productType == null) ? 0 : productType.hashCode();
                h *= 1000003;
                h ^= (webHost == null) ? 0 : webHost.hashCode();
                h *= 1000003;
                h ^= this.urlFriendlyTitle.hashCode();
                h *= 1000003;
                h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
                h *= 1000003;
                h ^= (secondaryImage == null) ? 0 : secondaryImage.hashCode();
                h *= 1000003;
                h ^= (myCourse == null) ? 0 : myCourse.hashCode();
                h *= 1000003;
                h ^= (enrollment == null) ? 0 : enrollment.hashCode();
                h *= 1000003;
                h ^= (overviews == null) ? 0 : overviews.hashCode();
                h *= 1000003;
                h ^= (objectives == null) ? 0 : objectives.hashCode();
                h *= 1000003;
                h ^= (benefits == null) ? 0 : benefits.hashCode();
                h *= 1000003;
                h ^= this.learningPlans.hashCode();
                h *= 1000003;
                h ^= (partners == null) ? 0 : partners.hashCode();
                h *= 1000003;
                h ^= (authors == null) ? 0 : authors.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one child mapper per nested type. Each is reused for every item of its list, which
         * works because map keeps no state between calls.
         */
        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.ProductDetails> {
            final GetToeicProgramDetailQuery.Thumbnail.Mapper thumbnailFieldMapper = new GetToeicProgramDetailQuery.Thumbnail.Mapper();

            final GetToeicProgramDetailQuery.MyCourse.Mapper myCourseFieldMapper = new GetToeicProgramDetailQuery.MyCourse.Mapper();

            final GetToeicProgramDetailQuery.Enrollment.Mapper enrollmentFieldMapper = new GetToeicProgramDetailQuery.Enrollment.Mapper();

            final GetToeicProgramDetailQuery.Overview.Mapper overviewFieldMapper = new GetToeicProgramDetailQuery.Overview.Mapper();

            final GetToeicProgramDetailQuery.LearningPlan.Mapper learningPlanFieldMapper = new GetToeicProgramDetailQuery.LearningPlan.Mapper();

            final GetToeicProgramDetailQuery.Partner.Mapper partnerFieldMapper = new GetToeicProgramDetailQuery.Partner.Mapper();

            final GetToeicProgramDetailQuery.Author.Mapper authorFieldMapper = new GetToeicProgramDetailQuery.Author.Mapper();

            /**
             * Reads every field by its index in responseFields, then builds the object in a single
             * constructor call. A missing required value therefore surfaces as a failed null check
             * in the constructor, never as a half-filled object.
             */
            @Override
            public GetToeicProgramDetailQuery.ProductDetails map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                final String id = reader.readString(responseFields[1]);
                final String title = reader.readString(responseFields[2]);
                final String name = reader.readString(responseFields[3]);
                final String textColor = reader.readString(responseFields[4]);
                final List<String> audience = reader.readList(responseFields[5], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String productType = reader.readString(responseFields[6]);
                final String webHost = reader.readString(responseFields[7]);
                final String urlFriendlyTitle = reader.readString(responseFields[8]);
                final GetToeicProgramDetailQuery.Thumbnail thumbnail = reader.readObject(responseFields[9],
                        new ResponseReader.ObjectReader<GetToeicProgramDetailQuery.Thumbnail>() {
                            @Override
                            public Thumbnail read(ResponseReader reader) {
                                return thumbnailFieldMapper.map(reader);
                            }
                        });
                final String secondaryImage = reader.readString(responseFields[10]);
                final GetToeicProgramDetailQuery.MyCourse myCourse = reader.readObject(responseFields[11],
                        new ResponseReader.ObjectReader<GetToeicProgramDetailQuery.MyCourse>() {
                            @Override
                            public MyCourse read(ResponseReader reader) {
                                return myCourseFieldMapper.map(reader);
                            }
                        });
                final GetToeicProgramDetailQuery.Enrollment enrollment = reader.readObject(responseFields[12],
                        new ResponseReader.ObjectReader<GetToeicProgramDetailQuery.Enrollment>() {
                            @Override
                            public Enrollment read(ResponseReader reader) {
                                return enrollmentFieldMapper.map(reader);
                            }
                        });
                // Two callbacks are nested because each list item is an object: the ListReader
                // reads one item, and the ObjectReader turns that item's fields into an Overview.
                final List<GetToeicProgramDetailQuery.Overview> overviews = reader.readList(responseFields[13],
                        new ResponseReader.ListReader<GetToeicProgramDetailQuery.Overview>() {
                            @Override
                            public Overview read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Overview>() {
                                    @Override
                                    public Overview read(ResponseReader reader) {
                                        return overviewFieldMapper.map(reader);
                                    }
                                });
                            }
                        });
                // objectives and benefits are read the same way as audience, one string per list
                // item.
                final List<String> objectives = reader.readList(responseFields[14], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final List<String> benefits = reader.readList(responseFields[15], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // Learning plans are mapped with the shared learningPlanFieldMapper, which in turn
                // maps each plan's highlight and content lists.
                final List<GetToeicProgramDetailQuery.LearningPlan> learningPlans = reader.readList(responseFields[16],
                        new ResponseReader.ListReader<GetToeicProgramDetailQuery.LearningPlan>() {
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
                final List<GetToeicProgramDetailQuery.Partner> partners = reader.readList(responseFields[17],
                        new ResponseReader.ListReader<GetToeicProgramDetailQuery.Partner>() {
                            @Override
                            public Partner read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Partner>() {
                                    @Override
                                    public Partner read(ResponseReader reader) {
                                        return partnerFieldMapper.map(reader);
                                    }
                                });
                            }
                        });
                // Each author goes through Author.Mapper, which also maps the avatar and converts
                // the gender string to the enum.
                final List<GetToeicProgramDetailQuery.Author> authors = reader.readList(responseFields[18],
                        new ResponseReader.ListReader<GetToeicProgramDetailQuery.Author>() {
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
                // Arguments follow the same order as responseFields. Many of them share the String
                // type, so a swapped pair would still compile and silently swap values.
                return new GetToeicProgramDetailQuery.ProductDetails(__typename, id, title, name, textColor, audience,
                        productType, webHost, urlFriendlyTitle, thumbnail, secondaryImage, myCourse, enrollment, overviews,
                        objectives, benefits, learningPlans, partners, authors);
            }
        }
    }

    /**
     * Image variants of the product thumbnail, one string per shape. Only __typename is required.
     */
    public static class Thumbnail {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("circle", "circle", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("square", "square", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("landscape", "landscape", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("portrait", "portrait", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String circle;

        final String square;

        final String landscape;

        final String portrait;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked, so any of the four variants may be null.
         */
        public Thumbnail(String __typename, String circle, String square, String landscape, String portrait) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.circle = circle;
            this.square = square;
            this.landscape = landscape;
            this.portrait = portrait;
        }

        public String __typename() {
            return this.__typename;
        }

        public String circle() {
            return this.circle;
        }

        public String square() {
            return this.square;
        }

        public String landscape() {
            return this.landscape;
        }

        public String portrait() {
            return this.portrait;
        }

        /**
         * Writes the five strings in responseFields order. Null variants are passed to the writer
         * as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    writer.writeString(responseFields[1], circle);
                    writer.writeString(responseFields[2], square);
                    writer.writeString(responseFields[3], landscape);
                    writer.writeString(responseFields[4], portrait);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Thumbnail{"
                        + "__typename=" + __typename + ", "
                        + "circle=" + circle + ", "
                        + "square=" + square + ", "
                        + "landscape=" + landscape + ", "
                        + "portrait=" + portrait
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetToeicProgramDetailQuery.Thumbnail) {
                GetToeicProgramDetailQuery.Thumbnail that = (GetToeicProgramDetailQuery.Thumbnail) o;
                // __typename is compared directly because it cannot be null. The four image
                // strings treat two nulls as equal.
                return this.__typename.equals(that.__typename)
                        && ((this.circle == null) ? (that.circle == null) : this.circle.equals(that.circle))
                        && ((this.square == null) ? (that.square == null) : this.square.equals(that.square))
                        && ((this.landscape == null) ? (that.landscape == null) : this.landscape.equals(that.landscape))
                        && ((this.portrait == null) ? (that.portrait == null) : this.portrait.equals(that.portrait));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Five mixing rounds. A thumbnail whose four variants are all null hashes from its
            // __typename alone, followed by four rounds that XOR in 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (circle == null) ? 0 : circle.hashCode();
                h *= 1000003;
                h ^= (square == null) ? 0 : square.hashCode();
                h *= 1000003;
                h ^= (landscape == null) ? 0 : landscape.hashCode();
                h *= 1000003;
                h ^= (portrait == null) ? 0 : portrait.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no fields, so the single instance owned by ProductDetails.Mapper serves every
         * product.
         */
        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.Thumbnail> {
            @Override
            public GetToeicProgramDetailQuery.Thumbnail map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                final String circle = reader.readString(responseFields[1]);
                final String square = reader.readString(responseFields[2]);
                final String landscape = reader.readString(responseFields[3]);
                final String portrait = reader.readString(responseFields[4]);
                return new GetToeicProgramDetailQuery.Thumbnail(__typename, circle, square, landscape, portrait);
            }
        }
    }

    /**
     * Purchase-status wrapper holding a required __typename and a nullable Boolean.
     */
    public static class MyCourse {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isPurchased", "isPurchased", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * Boxed Boolean, so it carries three states: true, false, and null when the server sends
         * no value.
         */
        final Boolean isPurchased;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public MyCourse(String __typename, Boolean isPurchased) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isPurchased = isPurchased;
        }

        public String __typename() {
            return this.__typename;
        }

        public Boolean isPurchased() {
            return this.isPurchased;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    // writeBoolean takes the boxed value, so a null isPurchased is passed through
                    // as null and not turned into false.
                    writer.writeBoolean(responseFields[1], isPurchased);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "MyCourse{"
                        + "__typename=" + __typename + ", "
                        + "isPurchased=" + isPurchased
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetToeicProgramDetailQuery.MyCourse) {
                GetToeicProgramDetailQuery.MyCourse that = (GetToeicProgramDetailQuery.MyCourse) o;
                return this.__typename.equals(that.__typename)
                        && ((this.isPurchased == null) ? (that.isPurchased == null) : this.isPurchased.equals(that.isPurchased));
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
                // Boolean.hashCode returns 1231 for true and 1237 for false, and null contributes
                // 0, so each of the three states mixes in differently.
                h ^= (isPurchased == null) ? 0 : isPurchased.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.MyCourse> {
            @Override
            public GetToeicProgramDetailQuery.MyCourse map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                // readBoolean returns a boxed value, which stays null when the response field is
                // null.
                final Boolean isPurchased = reader.readBoolean(responseFields[1]);
                return new GetToeicProgramDetailQuery.MyCourse(__typename, isPurchased);
            }
        }
    }

    /**
     * Enrollment-status wrapper with the same shape as MyCourse: a required __typename and a
     * nullable isEnrolled.
     */
    public static class Enrollment {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isEnrolled", "isEnrolled", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Boolean isEnrolled;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Enrollment(String __typename, Boolean isEnrolled) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Kept as given, so null means the response carried no enrollment value, which is
            // different from false.
            this.isEnrolled = isEnrolled;
        }

        public String __typename() {
            return this.__typename;
        }

        public Boolean isEnrolled() {
            return this.isEnrolled;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    writer.writeBoolean(responseFields[1], isEnrolled);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Enrollment{"
                        + "__typename=" + __typename + ", "
                        + "isEnrolled=" + isEnrolled
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetToeicProgramDetailQuery.Enrollment) {
                GetToeicProgramDetailQuery.Enrollment that = (GetToeicProgramDetailQuery.Enrollment) o;
                // Equal only when the type names match and the isEnrolled values are equal or both
                // null.
                return this.__typename.equals(that.__typename)
                        && ((this.isEnrolled == null) ? (that.isEnrolled == null) : this.isEnrolled.equals(that.isEnrolled));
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
                // After the __typename round, h is multiplied by 1000003 once more and XOR-ed with
                // 1231 for true, 1237 for false, or 0 for null.
                h ^= (isEnrolled == null) ? 0 : isEnrolled.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.Enrollment> {
            @Override
            public GetToeicProgramDetailQuery.Enrollment map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                final Boolean isEnrolled = reader.readBoolean(responseFields[1]);
                return new GetToeicProgramDetailQuery.Enrollment(__typename, isEnrolled);
            }
        }
    }

    /**
     * One overview entry holding icon, text, name and an Integer order. Only __typename is
     * required.
     */
    public static class Overview {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String icon;

        final String text;

        final String name;

        /**
         * Boxed Integer, so null stays distinct from 0. It is read with readInt and written with
         * writeInt. The overviews list keeps the order the response gives it, and nothing in this
         * class sorts by this value.
         */
        final Integer order;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Overview(String __typename, String icon, String text, String name, Integer order) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.icon = icon;
            this.text = text;
            this.name = name;
            this.order = order;
        }

        public String __typename() {
            return this.__typename;
        }

        public String icon() {
            return this.icon;
        }

        public String text() {
            return this.text;
        }

        public String name() {
            return this.name;
        }

        public Integer order() {
            return this.order;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    writer.writeString(responseFields[1], icon);
                    writer.writeString(responseFields[2], text);
                    writer.writeString(responseFields[3], name);
                    // A null order is passed to writeInt as null, not as 0.
                    writer.writeInt(responseFields[4], order);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Overview{"
                        + "__typename=" + __typename + ", "
                        + "icon=" + icon + ", "
                        + "text=" + text + ", "
                        + "name=" + name + ", "
                        + "order=" + order
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetToeicProgramDetailQuery.Overview) {
                GetToeicProgramDetailQuery.Overview that = (GetToeicProgramDetailQuery.Overview) o;
                return this.__typename.equals(that.__typename)
                        && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
                        && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.order == null) ? (that.order == null) : this.order.equals(that.order));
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
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                // Integer.hashCode is the value itself, so an order of 3 XORs in 3. A null order
                // XORs in 0, the same as an order of 0 at this step; equals still tells them
                // apart.
                h ^= (order == null) ? 0 : order.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.Overview> {
            @Override
            public GetToeicProgramDetailQuery.Overview map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                final String icon = reader.readString(responseFields[1]);
                final String text = reader.readString(responseFields[2]);
                final String name = reader.readString(responseFields[3]);
                // readInt returns a boxed Integer, which stays null when the response has no
                // order.
                final Integer order = reader.readInt(responseFields[4]);
                return new GetToeicProgramDetailQuery.Overview(__typename, icon, text, name, order);
            }
        }
    }

    /**
     * A learning plan inside ProductDetails, with ten selected fields, of which __typename and id
     * are required. Its content list holds Content objects whose nested plans use the separate
     * LearningPlan1 type, because that selection asks for different fields.
     */
    public static class LearningPlan {
        /**
         * totalDuration at index 7 is the only custom scalar here and is declared with
         * CustomType.JSONOBJECT. The marshaller and the mapper both cast this entry to
         * ResponseField.CustomTypeField, which only works because forCustomType built it.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("audienceHighlight", "audienceHighlight", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("highlight", "highlight", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("totalDuration", "totalDuration", null, true, CustomType.JSONOBJECT, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("objectives", "objectives", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final String title;

        final String name;

        final String audienceHighlight;

        /**
         * A list of strings, not a single string. It is read and written one item at a time.
         */
        final List<String> description;

        final List<Highlight> highlight;

        /**
         * Declared as Object because its Java type depends on the adapter registered for
         * JSONOBJECT in the ScalarTypeAdapters used when parsing. equals and hashCode rely on that
         * object's own implementations.
         */
        final Object totalDuration;

        final List<String> objectives;

        final List<Content> content;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public LearningPlan(String __typename, String id, String title, String name, String audienceHighlight,
                            List<String> description, List<Highlight> highlight, Object totalDuration, List<String> objectives,
                            List<Content> content) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.title = title;
            this.name = name;
            this.audienceHighlight = audienceHighlight;
            this.description = description;
            this.highlight = highlight;
            this.totalDuration = totalDuration;
            this.objectives = objectives;
            this.content = content;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String title() {
            return this.title;
        }

        public String name() {
            return this.name;
        }

        public String audienceHighlight() {
            return this.audienceHighlight;
        }

        public List<String> description() {
            return this.description;
        }

        public List<Highlight> highlight() {
            return this.highlight;
        }

        public Object totalDuration() {
            return this.totalDuration;
        }

        public List<String> objectives() {
            return this.objectives;
        }

        public List<Content> content() {
            return this.content;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    writer.writeString(responseFields[1], id);
                    writer.writeString(responseFields[2], title);
                    writer.writeString(responseFields[3], name);
                    writer.writeString(responseFields[4], audienceHighlight);
                    writer.writeList(responseFields[5], description, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item: (List<String>) value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeList(responseFields[6], highlight, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Highlight $item: (List<Highlight>) value) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    // The cast of responseFields[7] holds only while that entry is created with
                    // forCustomType. The writer uses the custom type to choose the adapter that
                    // serialises totalDuration.
                    writer.writeCustom((ResponseField.CustomTypeField) responseFields[7], totalDuration);
                    writer.writeList(responseFields[8], objectives, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item: (List<String>) value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeList(responseFields[9], content, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Content $item: (List<Content>) value) {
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
                $toString = "LearningPlan{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "title=" + title + ", "
                        + "name=" + name + ", "
                        + "audienceHighlight=" + audienceHighlight + ", "
                        + "description=" + description + ", "
                        + "highlight=" + highlight + ", "
                        + "totalDuration=" + totalDuration + ", "
                        + "objectives=" + objectives + ", "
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
            if (o instanceof GetToeicProgramDetailQuery.LearningPlan) {
                GetToeicProgramDetailQuery.LearningPlan that = (GetToeicProgramDetailQuery.LearningPlan) o;
                // totalDuration is compared with the held object's equals, so whether two plans
                // match on it depends on the class the adapter produced.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.audienceHighlight == null) ? (that.audienceHighlight == null) : this.audienceHighlight.equals(that.audienceHighlight))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.highlight == null) ? (that.highlight == null) : this.highlight.equals(that.highlight))
                        && ((this.totalDuration == null) ? (that.totalDuration == null) : this.totalDuration.equals(that.totalDuration))
                        && ((this.objectives == null) ? (that.objectives == null) : this.objectives.equals(that.objectives))
                        && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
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
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (audienceHighlight == null) ? 0 : audienceHighlight.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (highlight == null) ? 0 : highlight.hashCode();
                h *= 1000003;
                // Whatever class the JSONOBJECT adapter returned supplies this hash term, so it
                // must be consistent with that class's equals for this hashCode to agree with
                // equals.
                h ^= (totalDuration == null) ? 0 : totalDuration.hashCode();
                h *= 1000003;
                h ^= (objectives == null) ? 0 : objectives.hashCode();
                h *= 1000003;
                h ^= (content == null) ? 0 : content.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Owns the mappers for the plan's two object lists. Both are reused across every plan in a
         * response.
         */
        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.LearningPlan> {
            final GetToeicProgramDetailQuery.Highlight.Mapper highlightFieldMapper = new GetToeicProgramDetailQuery.Highlight.Mapper();

            final GetToeicProgramDetailQuery.Content.Mapper contentFieldMapper = new GetToeicProgramDetailQuery.Content.Mapper();

            @Override
            public GetToeicProgramDetailQuery.LearningPlan map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                final String id = reader.readString(responseFields[1]);
                final String title = reader.readString(responseFields[2]);
                final String name = reader.readString(responseFields[3]);
                final String audienceHighlight = reader.readString(responseFields[4]);
                final List<String> description = reader.readList(responseFields[5], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // highlight is a list despite its singular name. Each item becomes a Highlight
                // through highlightFieldMapper.
                final List<GetToeicProgramDetailQuery.Highlight> highlight = reader.readList(responseFields[6],
                        new ResponseReader.ListReader<GetToeicProgramDetailQuery.Highlight>() {
                            @Override
                            public Highlight read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Highlight>() {
                                    @Override
                                    public Highlight read(ResponseReader reader) {
                                        return highlightFieldMapper.map(reader);
                                    }
                                });
                            }
                        });
                // readCustomType converts the raw JSON value through the adapter for JSONOBJECT,
                // and the result is kept as an untyped Object.
                final Object totalDuration = reader.readCustomType((ResponseField.CustomTypeField) responseFields[7]);
                final List<String> objectives = reader.readList(responseFields[8], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // Each content item is mapped into a Content, which in turn maps its optional
                // nested plan with LearningPlan1.Mapper.
                final List<GetToeicProgramDetailQuery.Content> content = reader.readList(responseFields[9],
                        new ResponseReader.ListReader<GetToeicProgramDetailQuery.Content>() {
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
                // Only __typename and id are checked by the constructor. Every list here may be
                // null.
                return new GetToeicProgramDetailQuery.LearningPlan(__typename, id, title, name, audienceHighlight, description,
                        highlight, totalDuration, objectives, content);
            }
        }
    }

    /**
     * A highlight item of a learning plan, pairing an optional icon with optional text.
     */
    public static class Highlight {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String icon;

        final String text;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Highlight(String __typename, String icon, String text) {
            // Icon and text are stored as given, so a highlight may carry neither.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.icon = icon;
            this.text = text;
        }

        public String __typename() {
            return this.__typename;
        }

        public String icon() {
            return this.icon;
        }

        public String text() {
            return this.text;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    writer.writeString(responseFields[1], icon);
                    writer.writeString(responseFields[2], text);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Highlight{"
                        + "__typename=" + __typename + ", "
                        + "icon=" + icon + ", "
                        + "text=" + text
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetToeicProgramDetailQuery.Highlight) {
                GetToeicProgramDetailQuery.Highlight that = (GetToeicProgramDetailQuery.Highlight) o;
                // Both optional strings treat two nulls as equal; __typename is compared directly.
                return this.__typename.equals(that.__typename)
                        && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
                        && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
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
                h ^= (icon == null) ? 0 : icon.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the three fields by index. A null __typename makes the constructor throw instead
         * of returning a partial Highlight.
         */
        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.Highlight> {
            @Override
            public GetToeicProgramDetailQuery.Highlight map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                final String icon = reader.readString(responseFields[1]);
                final String text = reader.readString(responseFields[2]);
                return new GetToeicProgramDetailQuery.Highlight(__typename, icon, text);
            }
        }
    }

    /**
     * Wrapper around one optional nested plan. A Content object exists for each list item even
     * when its learningPlan is null.
     */
    public static class Content {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("learningPlan", "learningPlan", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * Typed as LearningPlan1 rather than LearningPlan because the nested selection includes
         * alias, tags and comingSoon and leaves out the outer plan's highlight and content.
         */
        final LearningPlan1 learningPlan;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Content(String __typename, LearningPlan1 learningPlan) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.learningPlan = learningPlan;
        }

        public String __typename() {
            return this.__typename;
        }

        public LearningPlan1 learningPlan() {
            return this.learningPlan;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    // A missing nested plan is written as a null object, and no marshaller is
                    // created for it.
                    writer.writeObject(responseFields[1], learningPlan != null ? learningPlan.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Content{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof GetToeicProgramDetailQuery.Content) {
                GetToeicProgramDetailQuery.Content that = (GetToeicProgramDetailQuery.Content) o;
                return this.__typename.equals(that.__typename)
                        && ((this.learningPlan == null) ? (that.learningPlan == null) : this.learningPlan.equals(that.learningPlan));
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
                // The nested plan's hash is computed and cached by LearningPlan1 itself, so this
                // step is cheap after that object's first call.
                h ^= (learningPlan == null) ? 0 : learningPlan.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.Content> {
            /**
             * One LearningPlan1 mapper per Content mapper. It is shared by every content item of
             * every plan that the same LearningPlan.Mapper handles.
             */
            final GetToeicProgramDetailQuery.LearningPlan1.Mapper learningPlan1FieldMapper = new GetToeicProgramDetailQuery.LearningPlan1.Mapper();

            @Override
            public GetToeicProgramDetailQuery.Content map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                final LearningPlan1 learningPlan = reader.readObject(responseFields[1],
                        new ResponseReader.ObjectReader<LearningPlan1>() {
                            @Override
                            public LearningPlan1 read(ResponseReader reader) {
                                return learningPlan1FieldMapper.map(reader);
                            }
                        });
                return new GetToeicProgramDetailQuery.Content(__typename, learningPlan);
            }
        }
    }

    /**
     * The plan shape used inside Content, with nine selected fields, of which __typename and id
     * are required. Unlike LearningPlan, it has alias, tags and comingSoon and no nested lists of
     * objects.
     */
    public static class LearningPlan1 {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("alias", "alias", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("comingSoon", "comingSoon", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("totalDuration", "totalDuration", null, true, CustomType.JSONOBJECT, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String id;

        final String alias;

        final String name;

        final String title;

        final List<String> description;

        final List<String> tags;

        /**
         * Boxed, so null, true and false stay distinct in equals, hashCode and marshalling.
         */
        final Boolean comingSoon;

        /**
         * The same JSONOBJECT custom scalar as LearningPlan.totalDuration, read and written
         * through the adapter registry.
         */
        final Object totalDuration;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public LearningPlan1(String __typename, String id, String alias, String name, String title,
                             List<String> description, List<String> tags, Boolean comingSoon, Object totalDuration) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.alias = alias;
            this.name = name;
            this.title = title;
            this.description = description;
            this.tags = tags;
            this.comingSoon = comingSoon;
            this.totalDuration = totalDuration;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String alias() {
            return this.alias;
        }

        public String name() {
            return this.name;
        }

        public String title() {
            return this.title;
        }

        public List<String> description() {
            return this.description;
        }

        public List<String> tags() {
            return this.tags;
        }

        public Boolean comingSoon() {
            return this.comingSoon;
        }

        public Object totalDuration() {
            return this.totalDuration;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    writer.writeString(responseFields[1], id);
                    writer.writeString(responseFields[2], alias);
                    writer.writeString(responseFields[3], name);
                    writer.writeString(responseFields[4], title);
                    writer.writeList(responseFields[5], description, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item: (List<String>) value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeList(responseFields[6], tags, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item: (List<String>) value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    // A null comingSoon is passed to the writer unchanged and is not turned into
                    // false.
                    writer.writeBoolean(responseFields[7], comingSoon);
                    // In this class the custom-type entry is at index 8, not index 7 as in
                    // LearningPlan, and the cast follows that index.
                    writer.writeCustom((ResponseField.CustomTypeField) responseFields[8], totalDuration);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LearningPlan1{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "alias=" + alias + ", "
                        + "name=" + name + ", "
                        + "title=" + title + ", "
                        + "description=" + description + ", "
                        + "tags=" + tags + ", "
                        + "comingSoon=" + comingSoon + ", "
                        + "totalDuration=" + totalDuration
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetToeicProgramDetailQuery.LearningPlan1) {
                GetToeicProgramDetailQuery.LearningPlan1 that = (GetToeicProgramDetailQuery.LearningPlan1) o;
                // Same comparison rules as LearningPlan: required __typename and id compared
                // directly, everything else equal when both values are null or equal.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.alias == null) ? (that.alias == null) : this.alias.equals(that.alias))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
                        && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
                        && ((this.comingSoon == null) ? (that.comingSoon == null) : this.comingSoon.equals(that.comingSoon))
                        && ((this.totalDuration == null) ? (that.totalDuration == null) : this.totalDuration.equals(that.totalDuration));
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
                h ^= (alias == null) ? 0 : alias.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (tags == null) ? 0 : tags.hashCode();
                h *= 1000003;
                h ^= (comingSoon == null) ? 0 : comingSoon.hashCode();
                h *= 1000003;
                h ^= (totalDuration == null) ? 0 : totalDuration.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.LearningPlan1> {
            @Override
            public GetToeicProgramDetailQuery.LearningPlan1 map(ResponseReader reader) {
                // Read order mirrors responseFields; the custom scalar is read last, through its
                // adapter.
                final String __typename = reader.readString(responseFields[0]);
                final String id = reader.readString(responseFields[1]);
                final String alias = reader.readString(responseFields[2]);
                final String name = reader.readString(responseFields[3]);
                final String title = reader.readString(responseFields[4]);
                final List<String> description = reader.readList(responseFields[5], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final List<String> tags = reader.readList(responseFields[6], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // readBoolean keeps null distinct from false, matching the boxed field.
                final Boolean comingSoon = reader.readBoolean(responseFields[7]);
                final Object totalDuration = reader.readCustomType((ResponseField.CustomTypeField) responseFields[8]);
                return new GetToeicProgramDetailQuery.LearningPlan1(__typename, id, alias, name, title, description, tags,
                        comingSoon, totalDuration);
            }
        }
    }

    /**
     * A partner entry with name, url and image strings. Only __typename is required.
     */
    public static class Partner {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String name;

        final String url;

        final String image;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. Name, url and image may each be null independently.
         */
        public Partner(String __typename, String name, String url, String image) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = name;
            this.url = url;
            this.image = image;
        }

        public String __typename() {
            return this.__typename;
        }

        public String name() {
            return this.name;
        }

        public String url() {
            return this.url;
        }

        public String image() {
            return this.image;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    writer.writeString(responseFields[1], name);
                    writer.writeString(responseFields[2], url);
                    writer.writeString(responseFields[3], image);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Partner{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "url=" + url + ", "
                        + "image=" + image
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetToeicProgramDetailQuery.Partner) {
                GetToeicProgramDetailQuery.Partner that = (GetToeicProgramDetailQuery.Partner) o;
                // Partners compare equal only when all three optional strings match or are both
                // null, together with __typename.
                return this.__typename.equals(that.__typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
                        && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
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
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                h *= 1000003;
                h ^= (image == null) ? 0 : image.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.Partner> {
            @Override
            public GetToeicProgramDetailQuery.Partner map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                final String name = reader.readString(responseFields[1]);
                final String url = reader.readString(responseFields[2]);
                final String image = reader.readString(responseFields[3]);
                return new GetToeicProgramDetailQuery.Partner(__typename, name, url, image);
            }
        }
    }

    /**
     * An author of the product, with twelve selected fields, of which __typename and id are
     * required. The id is declared as the ID custom scalar, and gender is held as the Gender enum
     * but read and written as a plain string.
     */
    public static class Author {
        /**
         * Index 1 is built with forCustomType and CustomType.ID, so both marshal and map cast it
         * to CustomTypeField. Gender at index 10 is a plain string field, and the enum conversion
         * happens in Mapper and in marshaller.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("urlFriendlyTitle", "urlFriendlyTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("profileUrl", "profileUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("designation", "designation", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("age", "age", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * Held as a String even though the response field is the ID custom type, so the adapter
         * used for ID must produce a String.
         */
        final String id;

        final String name;

        final Avatar avatar;

        final String email;

        final String username;

        final String urlFriendlyTitle;

        final String profileUrl;

        final String firstName;

        final String designation;

        /**
         * Enum value built from the raw response string by Mapper, and turned back into that
         * string by marshaller through rawValue.
         */
        final Gender gender;

        final Integer age;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks only __typename and id. The avatar object and all other fields may be null.
         */
        public Author(String __typename, String id, String name, Avatar avatar, String email, String username,
                      String urlFriendlyTitle, String profileUrl, String firstName, String designation, Gender gender, Integer age) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = name;
            this.avatar = avatar;
            this.email = email;
            this.username = username;
            this.urlFriendlyTitle = urlFriendlyTitle;
            this.profileUrl = profileUrl;
            this.firstName = firstName;
            this.designation = designation;
            this.gender = gender;
            this.age = age;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public Avatar avatar() {
            return this.avatar;
        }

        public String email() {
            return this.email;
        }

        public String username() {
            return this.username;
        }

        public String urlFriendlyTitle() {
            return this.urlFriendlyTitle;
        }

        public String profileUrl() {
            return this.profileUrl;
        }

        public String firstName() {
            return this.firstName;
        }

        public String designation() {
            return this.designation;
        }

        public Gender gender() {
            return this.gender;
        }

        public Integer age() {
            return this.age;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    // The id goes through writeCustom, so the ID adapter decides how it is
                    // written.
                    writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
                    writer.writeString(responseFields[2], name);
                    writer.writeObject(responseFields[3], avatar != null ? avatar.marshaller() : null);
                    writer.writeString(responseFields[4], email);
                    writer.writeString(responseFields[5], username);
                    writer.writeString(responseFields[6], urlFriendlyTitle);
                    writer.writeString(responseFields[7], profileUrl);
                    writer.writeString(responseFields[8], firstName);
                    writer.writeString(responseFields[9], designation);
                    // Turns the enum back into its raw string; a null gender stays null.
                    writer.writeString(responseFields[10], gender != null ? gender.rawValue() : null);
                    writer.writeInt(responseFields[11], age);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Author{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "avatar=" + avatar + ", "
                        + "email=" + email + ", "
                        + "username=" + username + ", "
                        + "urlFriendlyTitle=" + urlFriendlyTitle + ", "
                        + "profileUrl=" + profileUrl + ", "
                        + "firstName=" + firstName + ", "
                        + "designation=" + designation + ", "
                        + "gender=" + gender + ", "
                        + "age=" + age
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetToeicProgramDetailQuery.Author) {
                GetToeicProgramDetailQuery.Author that = (GetToeicProgramDetailQuery.Author) o;
                // Gender is compared with the enum's equals, which for an enum is identity, so
                // each constant equals only itself.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
                        && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
                        && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
                        && ((this.urlFriendlyTitle == null) ? (that.urlFriendlyTitle == null) : this.urlFriendlyTitle.equals(that.urlFriendlyTitle))
                        && ((this.profileUrl == null) ? (that.profileUrl == null) : this.profileUrl.equals(that.profileUrl))
                        && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
                        && ((this.designation == null) ? (that.designation == null) : this.designation.equals(that.designation))
                        && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
                        && ((this.age == null) ? (that.age == null) : this.age.equals(that.age));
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
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (avatar == null) ? 0 : avatar.hashCode();
                h *= 1000003;
                h ^= (email == null) ? 0 : email.hashCode();
                h *= 1000003;
                h ^= (username == null) ? 0 : username.hashCode();
                h *= 1000003;
                h ^= (urlFriendlyTitle == null) ? 0 : urlFriendlyTitle.hashCode();
                h *= 1000003;
                h ^= (profileUrl == null) ? 0 : profileUrl.hashCode();
                h *= 1000003;
                h ^= (firstName == null) ? 0 : firstName.hashCode();
                h *= 1000003;
                h ^= (designation == null) ? 0 : designation.hashCode();
                h *= 1000003;
                // Enum hashCode is Object's identity hash, so this term can differ between JVM
                // runs, unlike the string terms. Cached hashes should not be persisted.
                h ^= (gender == null) ? 0 : gender.hashCode();
                h *= 1000003;
                h ^= (age == null) ? 0 : age.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.Author> {
            /**
             * One avatar mapper, reused for every author in the list.
             */
            final GetToeicProgramDetailQuery.Avatar.Mapper avatarFieldMapper = new GetToeicProgramDetailQuery.Avatar.Mapper();

            @Override
            public GetToeicProgramDetailQuery.Author map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                // The generic result of readCustomType is inferred as String from the assignment,
                // so an ID adapter that returns another type fails here with a ClassCastException.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
                final String name = reader.readString(responseFields[2]);
                // The avatar is optional, so the result may be null.
                final Avatar avatar = reader.readObject(responseFields[3], new ResponseReader.ObjectReader<Avatar>() {
                    @Override
                    public Avatar read(ResponseReader reader) {
                        return avatarFieldMapper.map(reader);
                    }
                });
                final String email = reader.readString(responseFields[4]);
                final String username = reader.readString(responseFields[5]);
                final String urlFriendlyTitle = reader.readString(responseFields[6]);
                final String profileUrl = reader.readString(responseFields[7]);
                final String firstName = reader.readString(responseFields[8]);
                final String designation = reader.readString(responseFields[9]);
                // Read as a raw string first, so the enum conversion can be skipped when the value
                // is null.
                final String gender = reader.readString(responseFields[10]);
                final Integer age = reader.readInt(responseFields[11]);
                // Gender.safeValueOf is called only for a non-null string. A null gender reaches
                // the constructor as null.
                return new GetToeicProgramDetailQuery.Author(__typename, id, name, avatar, email, username, urlFriendlyTitle,
                        profileUrl, firstName, designation, gender != null ? Gender.safeValueOf(gender) : null, age);
            }
        }
    }

    /**
     * Author avatar, holding an optional url beside the required __typename.
     */
    public static class Avatar {
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String url;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Avatar(String __typename, String url) {
            // The url is stored as given and may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = url;
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    writer.writeString(responseFields[1], url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Avatar{"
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
            if (o instanceof GetToeicProgramDetailQuery.Avatar) {
                GetToeicProgramDetailQuery.Avatar that = (GetToeicProgramDetailQuery.Avatar) o;
                // Equal when the type names match and the urls are equal or both null.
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
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetToeicProgramDetailQuery.Avatar> {
            @Override
            public GetToeicProgramDetailQuery.Avatar map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                final String url = reader.readString(responseFields[1]);
                // Only __typename is checked by the constructor, so an avatar with no url still
                // maps successfully.
                return new GetToeicProgramDetailQuery.Avatar(__typename, url);
            }
        }
    }
}
