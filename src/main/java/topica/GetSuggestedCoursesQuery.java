/*
 * Defines a GraphQL product search query for the Apollo client. It holds the query text and four
 * optional variables, composes the request body, and turns a JSON response into a tree of
 * immutable value objects. Callers create it through Builder or the constructor, which pack page,
 * size, filters and sort into Variables. Variables exposes only the inputs that were set, so any
 * left absent fall back to the defaults written into the query text. Parsing walks Data.Mapper,
 * ProductSearch.Mapper and Node.Mapper, then Pricing.Mapper and MyCourse.Mapper, each reading
 * fields in the order of its $responseFields array and mirrored by a marshaller that writes them
 * back in that same order.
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

import topica.type.FilterType;
import topica.type.SortType;

/**
 * The raw and wrapped data types are both Data, so wrapData hands the parsed result back
 * unchanged. The only instance state is the final variables field, so a query object never changes
 * after construction and can be reused for repeated requests.
 */
public final class GetSuggestedCoursesQuery
implements Query<GetSuggestedCoursesQuery.Data, GetSuggestedCoursesQuery.Data, GetSuggestedCoursesQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(). It is a literal and is not computed from
     * QUERY_DOCUMENT at runtime, so editing the query text leaves this value as it is.
     */
    public static final String OPERATION_ID = "d742595f2f22ebfdbbb9c08bc463b9513fd88b1e429b0b03692e7ae5f558a482";

    /**
     * Minified once at class load. The variable defaults in this text decide what an unset query
     * asks for: an absent variable is left out of the request, and the server then applies the
     * default declared here. With nothing set, that is page 1, size 20, the four interest slugs
     * plus type course as filters, and views descending as the sort. Each field selected here is
     * read through an entry in the $responseFields array of the class that models it, and
     * __typename is selected at every level because each of those classes requires it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getSuggestedCourses($page:Int = 1, $size:Int =20, $filters:[FilterType] = [{column:\"hashTags.interests.slug.keyword\",operator:eq,values:[\"interpersonal\",\"graphic-design\",\"business\",\"creative\"]},{column:\"type\",operator:eq, values:[\"course\"]}], $sort:[SortType] = [{column:\"views\",operator:desc,order:1}]) {\n"
            + "  productSearch(page:$page, size:$size, filters: $filters, sort:$sort) {\n"
            + "    __typename\n"
            + "    nodes {\n"
            + "      __typename\n"
            + "      id\n"
            + "      name\n"
            + "      introImage\n"
            + "      type\n"
            + "      title\n"
            + "      description\n"
            + "      views\n"
            + "      pricing {\n"
            + "        __typename\n"
            + "        currencyCode\n"
            + "        price\n"
            + "        sellingPrice\n"
            + "        applePrice\n"
            + "        appleSellingPrice\n"
            + "        discount\n"
            + "        appleDiscount\n"
            + "        androidPrice\n"
            + "        androidSellingPrice\n"
            + "        androidDiscount\n"
            + "      }\n"
            + "      myCourse {\n"
            + "        __typename\n"
            + "        isPurchased\n"
            + "      }\n"
            + "      isFree\n"
            + "    }\n"
            + "  }\n"
            + "}"
            );

    /**
     * Its name matches the operation name declared after the query keyword in QUERY_DOCUMENT. One
     * shared instance serves every call to name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getSuggestedCourses";
        }
    };

    /**
     * Built once in the constructor and returned as is by variables(); the request composer reads
     * it to produce the variables part of the body.
     */
    private final GetSuggestedCoursesQuery.Variables variables;

    /**
     * Each argument is an Input wrapper, not a value. The wrapper itself may not be null, but it
     * may be absent, so the query default applies, or defined with a null value. A defined null is
     * sent as an explicit null, which in GraphQL replaces the declared default instead of falling
     * back to it.
     */
    public GetSuggestedCoursesQuery(
        Input<Integer> page,
        Input<Integer> size,
        Input<List<FilterType>> filters,
        Input<List<SortType>> sort) {
        Utils.checkNotNull(page, "page == null");
        Utils.checkNotNull(size, "size == null");
        Utils.checkNotNull(filters, "filters == null");
        Utils.checkNotNull(sort, "sort == null");
        variables = new GetSuggestedCoursesQuery.Variables(page, size, filters, sort);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public GetSuggestedCoursesQuery.Data wrapData(GetSuggestedCoursesQuery.Data data) {
        return data;
    }

    @Override
    public GetSuggestedCoursesQuery.Variables variables() {
        return variables;
    }

    /**
     * A new mapper tree is created on each call. The mappers keep their child mappers as fields,
     * so within one response a single Node.Mapper serves every node in the list.
     */
    @Override
    public ResponseFieldMapper<GetSuggestedCoursesQuery.Data> responseFieldMapper() {
        return new GetSuggestedCoursesQuery.Data.Mapper();
    }

    /**
     * The Builder constructor is package-private, so code outside the topica package obtains a
     * builder here. All four inputs start out absent.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The other three parse overloads all end here. ByteString input is first copied into an Okio
     * Buffer, and overloads without adapters pass ScalarTypeAdapters.DEFAULT. The parser builds
     * Data through responseFieldMapper() and returns it inside a Response together with any errors
     * the response carried.
     */
    @Override
    public Response<GetSuggestedCoursesQuery.Data> parse(final BufferedSource source,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<GetSuggestedCoursesQuery.Data> parse(final ByteString byteString,
            final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are written into a fresh in-memory buffer so they can be read as a
        // BufferedSource by the overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<GetSuggestedCoursesQuery.Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<GetSuggestedCoursesQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * query text. The three-argument overload below lets a caller choose both flags.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Lets the caller choose both flags; the overloads above fix them to false and true.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Collects the four variables before building. Calling build() with no setters gives a query
     * that sends no variables and gets every default from QUERY_DOCUMENT. Calling a setter twice
     * keeps the last value.
     */
    public static final class Builder {
        private Input<Integer> page = Input.absent();

        private Input<Integer> size = Input.absent();

        private Input<List<FilterType>> filters = Input.absent();

        private Input<List<SortType>> sort = Input.absent();

        Builder() {
        }

        /**
         * The plain setters wrap through Input.fromNullable, which marks the input as defined even
         * when the argument is null. Thus page(null) sends page as an explicit null rather than
         * restoring the default of 1; to go back to the default, pass Input.absent() to pageInput.
         */
        public Builder page(Integer page) {
            this.page = Input.fromNullable(page);
            return this;
        }

        public Builder size(Integer size) {
            this.size = Input.fromNullable(size);
            return this;
        }

        public Builder filters(List<FilterType> filters) {
            this.filters = Input.fromNullable(filters);
            return this;
        }

        public Builder sort(List<SortType> sort) {
            this.sort = Input.fromNullable(sort);
            return this;
        }

        /**
         * The Input variants store the wrapper as given. They are the only way to make a variable
         * absent again after a plain setter. A null wrapper is rejected right here, not later at
         * build().
         */
        public Builder pageInput(Input<Integer> page) {
            this.page = Utils.checkNotNull(page, "page == null");
            return this;
        }

        public Builder sizeInput(Input<Integer> size) {
            this.size = Utils.checkNotNull(size, "size == null");
            return this;
        }

        public Builder filtersInput(Input<List<FilterType>> filters) {
            this.filters = Utils.checkNotNull(filters, "filters == null");
            return this;
        }

        public Builder sortInput(Input<List<SortType>> sort) {
            this.sort = Utils.checkNotNull(sort, "sort == null");
            return this;
        }

        /**
         * Hands the four wrappers to the public constructor. Its null checks pass here, because
         * every field is non-null from its initial value or from a setter.
         */
        public GetSuggestedCoursesQuery build() {
            return new GetSuggestedCoursesQuery(page, size, filters, sort);
        }
    }

    /**
     * The price block of one node. Only __typename must be present; currencyCode and each amount
     * may be null.
     */
    public static class Pricing {
        /**
         * Field descriptors in the exact order used by marshaller() and Mapper.map(): index 0 is
         * __typename, 1 is currencyCode, then come the nine amounts in query order. The fourth
         * argument marks a field as optional; only __typename is false, which matches the
         * constructor's single null check. Inserting or reordering an entry means shifting every
         * index that refers to this array.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("currencyCode", "currencyCode", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("sellingPrice", "sellingPrice", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("applePrice", "applePrice", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("appleSellingPrice", "appleSellingPrice", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("discount", "discount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("appleDiscount", "appleDiscount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("androidPrice", "androidPrice", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("androidSellingPrice", "androidSellingPrice", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("androidDiscount", "androidDiscount", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String currencyCode;

        final Double price;

        final Double sellingPrice;

        final Double applePrice;

        final Double appleSellingPrice;

        final Double discount;

        final Double appleDiscount;

        final Double androidPrice;

        final Double androidSellingPrice;

        final Double androidDiscount;

        /**
         * Cached string form, built on the first toString() call and reused afterwards.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Kept apart from $hashCode so that a computed hash that happens to equal 0 still counts
         * as cached.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Amounts are boxed Doubles, so a missing value stays null instead of becoming 0.0. Only
         * __typename is checked, and a null there fails with the message given.
         */
        public Pricing(String __typename, String currencyCode, Double price, Double sellingPrice, Double applePrice, Double appleSellingPrice, Double discount, Double appleDiscount, Double androidPrice, Double androidSellingPrice, Double androidDiscount) {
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

        public String __typename() {
            return this.__typename;
        }

        public String currencyCode() {
            return this.currencyCode;
        }

        public Double price() {
            return this.price;
        }

        public Double sellingPrice() {
            return this.sellingPrice;
        }

        public Double applePrice() {
            return this.applePrice;
        }

        public Double appleSellingPrice() {
            return this.appleSellingPrice;
        }

        public Double discount() {
            return this.discount;
        }

        public Double appleDiscount() {
            return this.appleDiscount;
        }

        public Double androidPrice() {
            return this.androidPrice;
        }

        public Double androidSellingPrice() {
            return this.androidSellingPrice;
        }

        public Double androidDiscount() {
            return this.androidDiscount;
        }

        /**
         * Writes the eleven fields in $responseFields order, passing null optional values to the
         * writer unchanged.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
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
            // The check and the assignment are not synchronized, so two threads may both build the
            // string. Every field is final, so both build equal strings, and the volatile field
            // makes either result visible.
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

        /**
         * Compares every field. __typename is dereferenced without a check because the constructor
         * forbids null; the other fields treat two nulls as equal. Amounts use Double.equals, so
         * 0.0 and -0.0 are unequal and NaN equals NaN, unlike the == operator.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Pricing) {
                Pricing that = (Pricing) o;
                return this.__typename.equals(that.__typename)
                        && (this.currencyCode == null ? that.currencyCode == null : this.currencyCode.equals(that.currencyCode))
                        && (this.price == null ? that.price == null : this.price.equals(that.price))
                        && (this.sellingPrice == null ? that.sellingPrice == null : this.sellingPrice.equals(that.sellingPrice))
                        && (this.applePrice == null ? that.applePrice == null : this.applePrice.equals(that.applePrice))
                        && (this.appleSellingPrice == null ? that.appleSellingPrice == null : this.appleSellingPrice.equals(that.appleSellingPrice))
                        && (this.discount == null ? that.discount == null : this.discount.equals(that.discount))
                        && (this.appleDiscount == null ? that.appleDiscount == null : this.appleDiscount.equals(that.appleDiscount))
                        && (this.androidPrice == null ? that.androidPrice == null : this.androidPrice.equals(that.androidPrice))
                        && (this.androidSellingPrice == null ? that.androidSellingPrice == null : this.androidSellingPrice.equals(that.androidSellingPrice))
                        && (this.androidDiscount == null ? that.androidDiscount == null : this.androidDiscount.equals(that.androidDiscount));
            }
            return false;
        }

        /**
         * Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
         * that field's hash, with null adding 0; int overflow simply wraps around. The first step
         * gives 1 * 1000003 = 1000003, which is then XORed with the __typename hash. The fields
         * match those in equals, so equal objects get equal hashes.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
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
         * Reads each field by the same index the marshaller writes it with. A missing __typename
         * makes the constructor's null check fail; any other missing field becomes null.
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
     * One search result. __typename, id and pricing are required and rejected when null. pricing
     * and myCourse are nested objects with their own mappers, and description is a list of
     * strings.
     */
    public static class Node {
        /**
         * Descriptors in read and write order: 0 is __typename, 1 is id, 2 to 5 are the plain
         * string fields, 6 is description as a list, 7 is views as an int, 8 is pricing and 9 is
         * myCourse as objects, and 10 is isFree. The optional flag is false at indices 0, 1 and 8,
         * matching the three checked constructor arguments.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("introImage", "introImage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("views", "views", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pricing", "pricing", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("myCourse", "myCourse", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isFree", "isFree", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String id;

        final String name;

        final String introImage;

        final String type;

        final String title;

        /**
         * Stored as passed, without copying; equals, hashCode and toString all use the list's
         * contents in order.
         */
        final List<String> description;

        final Integer views;

        final Pricing pricing;

        final MyCourse myCourse;

        final Boolean isFree;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Node(String __typename, String id, String name, String introImage, String type, String title, List<String> description, Integer views, Pricing pricing, MyCourse myCourse, Boolean isFree) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = name;
            this.introImage = introImage;
            this.type = type;
            this.title = title;
            this.description = description;
            this.views = views;
            this.pricing = Utils.checkNotNull(pricing, "pricing == null");
            this.myCourse = myCourse;
            this.isFree = isFree;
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

        public String introImage() {
            return this.introImage;
        }

        public String type() {
            return this.type;
        }

        public String title() {
            return this.title;
        }

        public List<String> description() {
            return this.description;
        }

        public Integer views() {
            return this.views;
        }

        public Pricing pricing() {
            return this.pricing;
        }

        public MyCourse myCourse() {
            return this.myCourse;
        }

        public Boolean isFree() {
            return this.isFree;
        }

        /**
         * pricing.marshaller() is called without a check because the constructor guarantees
         * pricing. myCourse may be null, so a null marshaller is written in its place.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    writer.writeString($responseFields[3], introImage);
                    writer.writeString($responseFields[4], type);
                    writer.writeString($responseFields[5], title);
                    // The raw list is cast back to strings and each item is written in order. A
                    // null description is passed to writeList as it is.
                    writer.writeList($responseFields[6], description, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item : (List<String>) items) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeInt($responseFields[7], views);
                    writer.writeObject($responseFields[8], pricing.marshaller());
                    writer.writeObject($responseFields[9], myCourse != null ? myCourse.marshaller() : null);
                    writer.writeBoolean($responseFields[10], isFree);
                }
            };
        }

        @Override
        public String toString() {
            // The nested pricing and myCourse parts come from their own toString methods, which
            // cache their strings in those objects.
            if ($toString == null) {
                $toString = "Node{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "introImage=" + introImage + ", "
                        + "type=" + type + ", "
                        + "title=" + title + ", "
                        + "description=" + description + ", "
                        + "views=" + views + ", "
                        + "pricing=" + pricing + ", "
                        + "myCourse=" + myCourse + ", "
                        + "isFree=" + isFree
                        + "}";
            }
            return $toString;
        }

        /**
         * Nested pricing and myCourse are compared through their own equals, so two nodes match
         * only when their price blocks match field by field. description matches only when both
         * lists hold equal strings in the same order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Node) {
                Node that = (Node) o;
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.introImage == null ? that.introImage == null : this.introImage.equals(that.introImage))
                        && (this.type == null ? that.type == null : this.type.equals(that.type))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && (this.description == null ? that.description == null : this.description.equals(that.description))
                        && (this.views == null ? that.views == null : this.views.equals(that.views))
                        && this.pricing.equals(that.pricing)
                        && (this.myCourse == null ? that.myCourse == null : this.myCourse.equals(that.myCourse))
                        && (this.isFree == null ? that.isFree == null : this.isFree.equals(that.isFree));
            }
            return false;
        }

        /**
         * Same scheme as Pricing.hashCode, over eleven fields. pricing and myCourse contribute
         * their own memoized hashes, so each nested value is hashed once and then reused.
         */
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
                h ^= (introImage == null) ? 0 : introImage.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (views == null) ? 0 : views.hashCode();
                h *= 1000003;
                h ^= pricing.hashCode();
                h *= 1000003;
                h ^= (myCourse == null) ? 0 : myCourse.hashCode();
                h *= 1000003;
                h ^= (isFree == null) ? 0 : isFree.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one child mapper for each nested object type. ProductSearch.Mapper keeps a single
         * instance of this class, so these child mappers serve every node of a response.
         */
        public static final class Mapper implements ResponseFieldMapper<Node> {
            final Pricing.Mapper pricingFieldMapper = new Pricing.Mapper();

            final MyCourse.Mapper myCourseFieldMapper = new MyCourse.Mapper();

            @Override
            public Node map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String introImage = reader.readString($responseFields[3]);
                final String type = reader.readString($responseFields[4]);
                final String title = reader.readString($responseFields[5]);
                // The list reader is called once per element and reads each one as a plain string.
                final List<String> description = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader reader) {
                        return reader.readString();
                    }
                });
                final Integer views = reader.readInt($responseFields[7]);
                // pricing is read through the object-reader callback into Pricing.Mapper. If that
                // read yields null, the Node constructor's check on pricing fails.
                final Pricing pricing = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Pricing>() {
                    @Override
                    public Pricing read(ResponseReader reader) {
                        return pricingFieldMapper.map(reader);
                    }
                });
                // myCourse is optional, so a null result is kept as null.
                final MyCourse myCourse = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<MyCourse>() {
                    @Override
                    public MyCourse read(ResponseReader reader) {
                        return myCourseFieldMapper.map(reader);
                    }
                });
                final Boolean isFree = reader.readBoolean($responseFields[10]);
                return new Node(__typename, id, name, introImage, type, title, description, views, pricing, myCourse, isFree);
            }
        }
    }

    /**
     * The result of the productSearch field: the required __typename plus an optional list of
     * nodes. A null list stays null and is treated differently from an empty list.
     */
    public static class ProductSearch {
        /**
         * Index 0 is __typename and index 1 is the nodes list, in the order used by the marshaller
         * and Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final List<Node> nodes;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ProductSearch(String __typename, List<Node> nodes) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.nodes = nodes;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Node> nodes() {
            return this.nodes;
        }

        /**
         * Each node in the list is written as a nested object through its own marshaller, so the
         * whole result tree is written from here down.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeList($responseFields[1], nodes, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Node $item : (List<Node>) items) {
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
                $toString = "ProductSearch{"
                        + "__typename=" + __typename + ", "
                        + "nodes=" + nodes
                        + "}";
            }
            return $toString;
        }

        /**
         * A null nodes list equals only another null list. An empty list and null are unequal,
         * since the empty list's equals returns false for null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProductSearch) {
                ProductSearch that = (ProductSearch) o;
                return this.__typename.equals(that.__typename)
                        && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes));
            }
            return false;
        }

        /**
         * A null list adds 0, while an empty list adds 1, the List.hashCode of no elements. So
         * null and empty lists also hash differently.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (nodes == null) ? 0 : nodes.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads __typename, then the nodes list, sending each element through the one shared
         * Node.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<ProductSearch> {
            final Node.Mapper nodeFieldMapper = new Node.Mapper();

            @Override
            public ProductSearch map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final List<Node> nodes = reader.readList($responseFields[1], new ResponseReader.ListReader<Node>() {
                    @Override
                    public Node read(ResponseReader.ListItemReader listItemReader) {
                        // Each element is an object, so the item reader opens it and passes a
                        // reader for that element to Node.Mapper.
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
                            @Override
                            public Node read(ResponseReader reader) {
                                return nodeFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new ProductSearch(__typename, nodes);
            }
        }
    }

    /**
     * Root of the parsed result. It holds the single top-level productSearch field, which may be
     * null.
     */
    public static class Data implements Operation.Data {
        /**
         * The descriptor carries productSearch's arguments as a map of variable references rather
         * than literal values. Each entry has kind Variable and the variable's name, so the
         * arguments can be resolved from this query's variables. The names page, size, filters and
         * sort match the keys Variables puts in its value map. The builder capacities 4 and 2
         * equal the entry counts of the maps being built.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("productSearch", "productSearch", new UnmodifiableMapBuilder<String, Object>(4)
                        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "page")
                                .build())
                        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "size")
                                .build())
                        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "filters")
                                .build())
                        .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "sort")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())};

        final ProductSearch productSearch;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(ProductSearch productSearch) {
            this.productSearch = productSearch;
        }

        public ProductSearch productSearch() {
            return this.productSearch;
        }

        /**
         * A null productSearch is written as a null object instead of calling its marshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], productSearch != null ? productSearch.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "productSearch=" + productSearch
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
                return (this.productSearch == null ? that.productSearch == null : this.productSearch.equals(that.productSearch));
            }
            return false;
        }

        /**
         * With a null productSearch the hash is 1 * 1000003 XOR 0 = 1000003, computed once and
         * cached.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (productSearch == null) ? 0 : productSearch.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * This is the mapper returned by responseFieldMapper(). It reads the one top-level object
         * and builds everything below it through ProductSearch.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final ProductSearch.Mapper productSearchFieldMapper = new ProductSearch.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                final ProductSearch productSearch = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ProductSearch>() {
                    @Override
                    public ProductSearch read(ResponseReader reader) {
                        return productSearchFieldMapper.map(reader);
                    }
                });
                return new Data(productSearch);
            }
        }
    }

    /**
     * Purchase flag for one node. The node's myCourse may be null, and isPurchased inside it may
     * also be null, so callers face two levels of absence.
     */
    public static class MyCourse {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isPurchased", "isPurchased", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final Boolean isPurchased;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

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
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], isPurchased);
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
            if (o instanceof MyCourse) {
                MyCourse that = (MyCourse) o;
                return this.__typename.equals(that.__typename)
                        && (this.isPurchased == null ? that.isPurchased == null : this.isPurchased.equals(that.isPurchased));
            }
            return false;
        }

        /**
         * Two-field version of the same scheme. isPurchased adds 1231 for true, 1237 for false and
         * 0 for null, so its three states hash apart.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (isPurchased == null) ? 0 : isPurchased.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads __typename and then isPurchased by index, and builds the value from them.
         */
        public static final class Mapper implements ResponseFieldMapper<MyCourse> {
            @Override
            public MyCourse map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Boolean isPurchased = reader.readBoolean($responseFields[1]);
                return new MyCourse(__typename, isPurchased);
            }
        }
    }

    /**
     * Holds the four Input wrappers and a map of only the defined ones, filled once in the
     * constructor. valueMap() exposes that map, and marshaller() writes the same defined inputs as
     * JSON.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps insertion order, so the keys come out as page, size, filters, sort
         * whenever all four are defined.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<Integer> page;

        private final Input<Integer> size;

        private final Input<List<FilterType>> filters;

        private final Input<List<SortType>> sort;

        /**
         * A defined input is stored even when its value is null, so the map can hold a key mapped
         * to null; an absent input adds no key. For example, setting only page(2) gives the map
         * {page=2}, and the server applies the defaults for size, filters and sort.
         */
        Variables(Input<Integer> page, Input<Integer> size,
                Input<List<FilterType>> filters, Input<List<SortType>> sort) {
            this.page = page;
            this.size = size;
            this.filters = filters;
            this.sort = sort;
            if (page.defined) {
                valueMap.put("page", page.value);
            }
            if (size.defined) {
                valueMap.put("size", size.value);
            }
            if (filters.defined) {
                valueMap.put("filters", filters.value);
            }
            if (sort.defined) {
                valueMap.put("sort", sort.value);
            }
        }

        public Input<Integer> page() {
            return page;
        }

        public Input<Integer> size() {
            return size;
        }

        public Input<List<FilterType>> filters() {
            return filters;
        }

        public Input<List<SortType>> sort() {
            return sort;
        }

        /**
         * Returns a read-only view, so callers cannot add or remove variables after construction.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the same defined inputs as the value map, in the same order. Absent inputs are
         * skipped entirely, so the server's defaults apply to them. Each list element is written
         * through its own marshaller, and a null element is written as a null entry.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @SuppressWarnings("unchecked")
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (page.defined) {
                        writer.writeInt("page", (Integer) page.value);
                    }
                    if (size.defined) {
                        writer.writeInt("size", (Integer) size.value);
                    }
                    if (filters.defined) {
                        // A non-null list gets a writer that walks its elements. A
                        // defined-but-null list passes null instead, so filters is sent as an
                        // explicit null.
                        writer.writeList("filters", filters.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (FilterType $item : filters.value) {
                                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    if (sort.defined) {
                        // Handled like filters: a non-null list is written element by element, and
                        // a defined null is sent as a null list.
                        writer.writeList("sort", sort.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (SortType $item : sort.value) {
                                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                }
            };
        }
    }
}
