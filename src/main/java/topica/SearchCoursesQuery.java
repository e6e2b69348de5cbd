/*
 * Describes a GraphQL course search request and the immutable model its JSON reply is read into. A
 * caller fills a Builder, and build() passes the five Input values to the query constructor, which
 * wraps them in Variables. OperationRequestBodyComposer reads the document, operation id, name and
 * variables from this object to form the request body. On the reply side, every parse overload
 * ends in SimpleOperationResponseParser, which drives Data.Mapper down through ProductSearch, Node
 * and the smaller nested mappers. Each model class keeps a static $responseFields table whose
 * positions its Mapper reads and its marshaller writes in the same order, and it caches toString
 * and hashCode after the first call.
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

import topica.type.CustomType;
import topica.type.FilterType;
import topica.type.SortType;

/**
 * Joins the request side (document, id, name, variables, request body) with the reply side (parse
 * methods and the mapper chain). Its one instance field is the Variables object, so a query is
 * fixed once it is built. Raw and wrapped data types are both Data.
 */
public final class SearchCoursesQuery implements Query<SearchCoursesQuery.Data, SearchCoursesQuery.Data, SearchCoursesQuery.Variables> {
  /**
   * Returned unchanged by operationId(). The composer receives this whole query object, so it can
   * read this value through that method; nothing here computes it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "7796e3be2943bc791798d9965e86f174904b27398d1a76af2884ae73d053ca05";

  /**
   * Minified once when the class loads, then returned by queryDocument(). Each selection here has
   * to line up with a $responseFields table below, because the mappers look up only the names
   * listed there. The variable $searchText feeds the argument q, and the Data table repeats that
   * binding. title, isFree and currencySymbol are selected twice under nodes; GraphQL merges
   * identical selections into one field, and Node reads each of them once.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchCourses($searchText:String, $filters: [FilterType], $page: Int, $size: Int, $sort: [SortType]) {\n"
        + "  productSearch(q: $searchText, filters: $filters, page: $page, size: $size, sort: $sort) {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      id\n"
        + "      urlFriendlyTitle\n"
        + "      title\n"
        + "      textColor\n"
        + "      productType\n"
        + "      rating\n"
        + "      views\n"
        + "      title\n"
        + "      isFree\n"
        + "      score\n"
        + "      isNew\n"
        + "      level\n"
        + "      currencySymbol\n"
        + "      thumbnail {\n"
        + "        __typename\n"
        + "        circle\n"
        + "        square\n"
        + "        landscape\n"
        + "        portrait\n"
        + "      }\n"
        + "      description\n"
        + "      tags\n"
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
        + "        androidDiscountPercentage\n"
        + "      }\n"
        + "      hashTags {\n"
        + "        __typename\n"
        + "        interests {\n"
        + "          __typename\n"
        + "          name\n"
        + "          skills {\n"
        + "            __typename\n"
        + "            name\n"
        + "          }\n"
        + "          tools {\n"
        + "            __typename\n"
        + "            name\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      featured {\n"
        + "        __typename\n"
        + "        color\n"
        + "        textColor\n"
        + "        icon\n"
        + "        value\n"
        + "      }\n"
        + "      categories {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "      miniBanner\n"
        + "      currencySymbol\n"
        + "      currencyCode\n"
        + "      isFree\n"
        + "      audience\n"
        + "      type\n"
        + "      authors {\n"
        + "        __typename\n"
        + "        urlFriendlyTitle\n"
        + "        id\n"
        + "        name\n"
        + "        firstName\n"
        + "        lastName\n"
        + "        avatar {\n"
        + "          __typename\n"
        + "          url\n"
        + "        }\n"
        + "        profileUrl\n"
        + "      }\n"
        + "      reaction {\n"
        + "        __typename\n"
        + "        like\n"
        + "      }\n"
        + "      userLikeCourse {\n"
        + "        __typename\n"
        + "        id\n"
        + "        isLiked\n"
        + "      }\n"
        + "      myCourse {\n"
        + "        __typename\n"
        + "        isPurchased\n"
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
   * Anonymous implementation whose name() returns the same name the document declares after the
   * query keyword. Every query object shares this one instance through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SearchCourses";
    }
  };

  /**
   * Set once in the constructor and handed out by variables(). The composer reads the inputs
   * through it when it writes the request body.
   */
  private final SearchCoursesQuery.Variables variables;

  /**
   * Takes Input wrappers rather than raw values, so a variable can be left out (absent) or sent as
   * an explicit null. A null wrapper reference is not allowed: each check throws with its message
   * before Variables is built, so a half-filled Variables object is never created.
   */
  public SearchCoursesQuery(Input<String> searchText,
      Input<List<FilterType>> filters, Input<Integer> page,
      Input<Integer> size, Input<List<SortType>> sort) {
    Utils.checkNotNull(searchText, "searchText == null");
    Utils.checkNotNull(filters, "filters == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(size, "size == null");
    Utils.checkNotNull(sort, "sort == null");
    variables = new SearchCoursesQuery.Variables(searchText, filters, page, size, sort);
  }

  /**
   * Part of the Operation contract; the value comes from the constant above.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Query's raw and wrapped data types are both Data here, so the parsed value passes through
   * untouched.
   */
  @Override
  public SearchCoursesQuery.Data wrapData(SearchCoursesQuery.Data data) {
    return data;
  }

  /**
   * Returns the same Variables instance on every call, so its valueMap is always the one filled in
   * the constructor.
   */
  @Override
  public SearchCoursesQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on each call. Each mapper builds its own nested mappers in its field
   * initialisers, so two parses never share mapper objects.
   */
  @Override
  public ResponseFieldMapper<SearchCoursesQuery.Data> responseFieldMapper() {
    return new SearchCoursesQuery.Data.Mapper();
  }

  /**
   * Entry point for building a query. Every input begins absent, so build() with no setter calls
   * yields a query with an empty variables map.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the shared OPERATION_NAME instance.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Convenience overload that uses ScalarTypeAdapters.DEFAULT. Custom adapters go through the
   * two-argument form, for instance one for the ID scalar read into Author.id.
   */
  @Override
  public Response<SearchCoursesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the reply from the source,
   * builds Data with this query's responseFieldMapper(), and returns the result wrapped in a
   * Response.
   */
  @Override
  public Response<SearchCoursesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Byte-string form with the default adapters; it delegates to the overload below.
   */
  @Override
  public Response<SearchCoursesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Writes the bytes into a fresh okio Buffer. A Buffer is itself a BufferedSource, so byte
   * strings reuse the stream parser above.
   */
  @Override
  public Response<SearchCoursesQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Default request body: delegates with ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false and true as the two flags, in the order the three-argument overload names them
   * autoPersistQueries and withQueryDocument.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Forwards both flags unchanged. The composer also receives this query object, so it reads the
   * document, operation id, name and variables through the methods above.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  /**
   * Top-level reply holder. Its only field is productSearch, which may be null because the table
   * below marks that field optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry at index 0, used by both the marshaller and the Mapper. The argument map has
     * five entries, and each value is a two-entry map holding kind Variable and a variableName.
     * That tells the library to take the argument's value from the operation variable of that name
     * rather than from a literal; note that the argument q is bound to the variable searchText.
     * The true after the map marks the field optional, and the empty list attaches no conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("productSearch", "productSearch", new UnmodifiableMapBuilder<String, Object>(5)
        .put("q", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "searchText")
        .build())
        .put("filters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filters")
        .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "size")
        .build())
        .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sort")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null; the constructor does not check it, unlike the required fields of the nested
     * types.
     */
    final ProductSearch productSearch;

    public Data(ProductSearch productSearch) {
      this.productSearch = productSearch;
    }

    public ProductSearch productSearch() {
      return this.productSearch;
    }

    /**
     * Writes productSearch back under its table entry. When the field is null it passes a null
     * marshaller, so the field is written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], productSearch != null ? productSearch.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and kept in $toString. Two threads racing here may each build the
     * string, but each assigns one built from the same final fields.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "productSearch=" + productSearch
          + "}";
      }
      return $toString;
    }

    /**
     * Uses a null-aware comparison because productSearch is optional, so two Data objects that
     * both hold null are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.productSearch == null) ? (that.productSearch == null) : this.productSearch.equals(that.productSearch));
      }
      return false;
    }

    /**
     * Memoised hash: h starts at 1, is multiplied by 1000003, then XORed with productSearch's
     * hash, or with 0 when it is null. With a null productSearch the result is 1 * 1000003 =
     * 1000003, XOR 0, which is 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (productSearch == null) ? 0 : productSearch.hashCode();
        $hashCode = h;
        // Set only after $hashCode is stored. Both fields are volatile, so a thread that reads the
        // flag as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Cache for toString. transient keeps it out of any serialised form, and volatile makes a
     * stored value visible to other threads.
     */
    private transient volatile String $toString;

    /**
     * Holds the memoised hash; it has meaning only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash value and so cannot mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Maps the reply's root object. One ProductSearch.Mapper is created with this mapper and
     * reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ProductSearch.Mapper productSearchFieldMapper = new ProductSearch.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader to the callback for a non-null object and returns
        // null for a null field. That is how Data can be built with a null productSearch.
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
   * One page of search results: the node list plus paging details. nodes may be null; __typename
   * and pageInfo are required.
   */
  public static class ProductSearch {
    /**
     * Positions 0 (__typename), 1 (nodes) and 2 (pageInfo) are used by index in both the
     * marshaller and the Mapper, so reordering the entries means updating both. The fourth
     * argument is the optional flag; it is false for __typename and pageInfo, which matches the
     * constructor's null checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Node> nodes;

    final PageInfo pageInfo;

    /**
     * Throws on a null __typename or pageInfo. nodes is stored as the given reference with no
     * copy, so later changes to that list show through the accessor.
     */
    public ProductSearch(String __typename, List<Node> nodes,
        PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = nodes;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Node> nodes() {
      return this.nodes;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The writer passes back the same list given here, so the raw List is cast back to
          // List<Node>. Each element is then written as an object through its own marshaller.
          writer.writeList($responseFields[1], nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Node $item : (List<Node>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // No null guard is needed: the constructor guarantees pageInfo is non-null.
          writer.writeObject($responseFields[2], pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The node list and pageInfo contribute through their own toString methods, so the first
      // call also builds and caches a string for every node.
      if ($toString == null) {
        $toString = "ProductSearch{"
          + "__typename=" + __typename + ", "
          + "nodes=" + nodes + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return $toString;
    }

    /**
     * __typename and pageInfo are compared without null checks, which the constructor makes sound.
     * nodes may be null, so it gets a null-aware check, and List.equals compares elements pairwise
     * in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductSearch) {
        ProductSearch that = (ProductSearch) o;
        return this.__typename.equals(that.__typename)
         && ((this.nodes == null) ? (that.nodes == null) : this.nodes.equals(that.nodes))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    /**
     * Runs three rounds of multiply by 1000003, then XOR: h = ((1*1000003 ^ t)*1000003 ^
     * n)*1000003 ^ p. Here t, n and p are the hashes of __typename, nodes (0 if null) and
     * pageInfo, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (nodes == null) ? 0 : nodes.hashCode();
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

    /**
     * Holds one Node.Mapper and one PageInfo.Mapper, created with this mapper and reused for every
     * element and every call.
     */
    public static final class Mapper implements ResponseFieldMapper<ProductSearch> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public ProductSearch map(ResponseReader reader) {
        // Reads fields in table order: __typename, then the node list, then pageInfo.
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per array element. Each element is read as an object
        // and mapped by the shared nodeFieldMapper, giving a list in reply order.
        final List<Node> nodes = reader.readList($responseFields[1], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read( ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        // pageInfo goes through the shared PageInfo.Mapper; a null here fails in the constructor
        // below.
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // If the reader yields null for __typename or pageInfo, the constructor's checks throw, so
        // a ProductSearch never holds null in either field.
        return new ProductSearch(__typename, nodes, pageInfo);
      }
    }
  }

  /**
   * One search hit. Six values are required and checked in the constructor: __typename, id,
   * urlFriendlyTitle, currencySymbol, currencyCode and the pricing object. All other fields may be
   * null.
   */
  public static class Node {
    /**
     * 28 entries, indices 0 to 27, in the same order as the fields, the constructor parameters,
     * the marshaller and the Mapper. description (14), tags (15) and audience (22) are lists of
     * strings, and featured (18), categories (19) and authors (24) are lists of objects. thumbnail
     * (13), pricing (16), hashTags (17), reaction (25), userLikeCourse (26) and myCourse (27) are
     * single objects. id here is a plain string, unlike Author's id, which uses the ID custom
     * type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urlFriendlyTitle", "urlFriendlyTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("textColor", "textColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productType", "productType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("rating", "rating", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("views", "views", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFree", "isFree", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isNew", "isNew", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currencySymbol", "currencySymbol", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pricing", "pricing", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("hashTags", "hashTags", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("featured", "featured", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("miniBanner", "miniBanner", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currencyCode", "currencyCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("audience", "audience", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("authors", "authors", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reaction", "reaction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userLikeCourse", "userLikeCourse", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("myCourse", "myCourse", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required. It is read as a plain string rather than through a scalar adapter.
     */
    final String id;

    final String urlFriendlyTitle;

    final String title;

    final String textColor;

    final String productType;

    /**
     * A boxed Double, so a null rating stays distinct from 0.0.
     */
    final Double rating;

    /**
     * Boxed like the other numeric fields; null means the reply gave no value.
     */
    final Integer views;

    final Boolean isFree;

    final Integer score;

    final Boolean isNew;

    final String level;

    /**
     * Required, unlike most of the text fields of this type.
     */
    final String currencySymbol;

    /**
     * Optional nested object; the marshaller guards it against null.
     */
    final Thumbnail thumbnail;

    /**
     * Held as a list of strings, one entry per array element in the reply, not as a single string.
     */
    final List<String> description;

    final List<String> tags;

    /**
     * Required nested object, so its marshaller is called without a guard.
     */
    final Pricing pricing;

    /**
     * Optional wrapper around the interests, skills and tools tree.
     */
    final HashTags hashTags;

    final List<Featured> featured;

    final List<Category> categories;

    final String miniBanner;

    /**
     * Required here, while Pricing keeps its own currencyCode as optional.
     */
    final String currencyCode;

    final List<String> audience;

    final String type;

    /**
     * Optional list of Author objects, each carrying its own nested Avatar.
     */
    final List<Author> authors;

    final Reaction reaction;

    final UserLikeCourse userLikeCourse;

    final MyCourse myCourse;

    /**
     * Parameters follow the table order exactly, and Mapper.map calls this constructor
     * positionally. Several neighbours share a type (title, textColor and productType are all
     * String), so swapped arguments would still compile and silently exchange values.
     */
    public Node(String __typename, String id, String urlFriendlyTitle,
        String title, String textColor, String productType,
        Double rating, Integer views, Boolean isFree,
        Integer score, Boolean isNew, String level,
        String currencySymbol, Thumbnail thumbnail,
        List<String> description, List<String> tags, Pricing pricing,
        HashTags hashTags, List<Featured> featured,
        List<Category> categories, String miniBanner,
        String currencyCode, List<String> audience, String type,
        List<Author> authors, Reaction reaction,
        UserLikeCourse userLikeCourse, MyCourse myCourse) {
      // The six checkNotNull calls in this constructor are its only validation; each throws with
      // the field's name in its message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.urlFriendlyTitle = Utils.checkNotNull(urlFriendlyTitle, "urlFriendlyTitle == null");
      this.title = title;
      this.textColor = textColor;
      this.productType = productType;
      this.rating = rating;
      this.views = views;
      this.isFree = isFree;
      this.score = score;
      this.isNew = isNew;
      this.level = level;
      this.currencySymbol = Utils.checkNotNull(currencySymbol, "currencySymbol == null");
      this.thumbnail = thumbnail;
      this.description = description;
      this.tags = tags;
      this.pricing = Utils.checkNotNull(pricing, "pricing == null");
      this.hashTags = hashTags;
      this.featured = featured;
      this.categories = categories;
      this.miniBanner = miniBanner;
      this.currencyCode = Utils.checkNotNull(currencyCode, "currencyCode == null");
      this.audience = audience;
      this.type = type;
      this.authors = authors;
      this.reaction = reaction;
      this.userLikeCourse = userLikeCourse;
      this.myCourse = myCourse;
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

    public String title() {
      return this.title;
    }

    public String textColor() {
      return this.textColor;
    }

    public String productType() {
      return this.productType;
    }

    public Double rating() {
      return this.rating;
    }

    public Integer views() {
      return this.views;
    }

    public Boolean isFree() {
      return this.isFree;
    }

    public Integer score() {
      return this.score;
    }

    public Boolean isNew() {
      return this.isNew;
    }

    public String level() {
      return this.level;
    }

    public String currencySymbol() {
      return this.currencySymbol;
    }

    public Thumbnail thumbnail() {
      return this.thumbnail;
    }

    public List<String> description() {
      return this.description;
    }

    public List<String> tags() {
      return this.tags;
    }

    public Pricing pricing() {
      return this.pricing;
    }

    public HashTags hashTags() {
      return this.hashTags;
    }

    public List<Featured> featured() {
      return this.featured;
    }

    public List<Category> categories() {
      return this.categories;
    }

    public String miniBanner() {
      return this.miniBanner;
    }

    public String currencyCode() {
      return this.currencyCode;
    }

    public List<String> audience() {
      return this.audience;
    }

    public String type() {
      return this.type;
    }

    public List<Author> authors() {
      return this.authors;
    }

    public Reaction reaction() {
      return this.reaction;
    }

    public UserLikeCourse userLikeCourse() {
      return this.userLikeCourse;
    }

    public MyCourse myCourse() {
      return this.myCourse;
    }

    /**
     * Writes every field by its table index. Single objects get a null guard unless they are
     * required, and each list gets a ListWriter that casts the raw list back to its element type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], urlFriendlyTitle);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], textColor);
          writer.writeString($responseFields[5], productType);
          writer.writeDouble($responseFields[6], rating);
          writer.writeInt($responseFields[7], views);
          writer.writeBoolean($responseFields[8], isFree);
          writer.writeInt($responseFields[9], score);
          writer.writeBoolean($responseFields[10], isNew);
          writer.writeString($responseFields[11], level);
          writer.writeString($responseFields[12], currencySymbol);
          // Optional object: a null marshaller makes the writer emit null for thumbnail.
          writer.writeObject($responseFields[13], thumbnail != null ? thumbnail.marshaller() : null);
          // Each string of description is written as one list item, in list order.
          writer.writeList($responseFields[14], description, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeList($responseFields[15], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items,  ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          // pricing is required, so its marshaller is called directly.
          writer.writeObject($responseFields[16], pricing.marshaller());
          writer.writeObject($responseFields[17], hashTags != null ? hashTags.marshaller() : null);
          // In object lists, each Featured element writes itself through its own marshaller.
          writer.writeList($responseFields[18], featured, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items,  ResponseWriter.ListItemWriter listItemWriter) {
              for (Featured $item : (List<Featured>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[19], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items,  ResponseWriter.ListItemWriter listItemWriter) {
              for (Category $item : (List<Category>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[20], miniBanner);
          writer.writeString($responseFields[21], currencyCode);
          writer.writeList($responseFields[22], audience, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items,  ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[23], type);
          // authors are written like featured; each Author's marshaller in turn writes its avatar.
          writer.writeList($responseFields[24], authors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Author $item : (List<Author>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // The last three optional objects each get the same null guard as thumbnail.
          writer.writeObject($responseFields[25], reaction != null ? reaction.marshaller() : null);
          writer.writeObject($responseFields[26], userLikeCourse != null ? userLikeCourse.marshaller() : null);
          writer.writeObject($responseFields[27], myCourse != null ? myCourse.marshaller() : null);
        }
      };
    }

    /**
     * Joins all 28 fields on the first call. Nested objects and lists use their own toString, so
     * this call may also build and cache strings for every nested object.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "urlFriendlyTitle=" + urlFriendlyTitle + ", "
          + "title=" + title + ", "
          + "textColor=" + textColor + ", "
          + "productType=" + productType + ", "
          + "rating=" + rating + ", "
          + "views=" + views + ", "
          + "isFree=" + isFree + ", "
          + "score=" + score + ", "
          + "isNew=" + isNew + ", "
          + "level=" + level + ", "
          + "currencySymbol=" + currencySymbol + ", "
          + "thumbnail=" + thumbnail + ", "
          + "description=" + description + ", "
          + "tags=" + tags + ", "
          + "pricing=" + pricing + ", "
          + "hashTags=" + hashTags + ", "
          + "featured=" + featured + ", "
          + "categories=" + categories + ", "
          + "miniBanner=" + miniBanner + ", "
          + "currencyCode=" + currencyCode + ", "
          + "audience=" + audience + ", "
          + "type=" + type + ", "
          + "authors=" + authors + ", "
          + "reaction=" + reaction + ", "
          + "userLikeCourse=" + userLikeCourse+ ", "
          + "myCourse=" + myCourse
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
        // The six required fields are compared directly, which the constructor's checks make
        // possible. Every other field is compared null-aware, and lists and nested objects use
        // their own equals.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.urlFriendlyTitle.equals(that.urlFriendlyTitle)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.textColor == null) ? (that.textColor == null) : this.textColor.equals(that.textColor))
         && ((this.productType == null) ? (that.productType == null) : this.productType.equals(that.productType))
         && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating))
         && ((this.views == null) ? (that.views == null) : this.views.equals(that.views))
         && ((this.isFree == null) ? (that.isFree == null) : this.isFree.equals(that.isFree))
         && ((this.score == null) ? (that.score == null) : this.score.equals(that.score))
         && ((this.isNew == null) ? (that.isNew == null) : this.isNew.equals(that.isNew))
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level))
         && this.currencySymbol.equals(that.currencySymbol)
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
         && this.pricing.equals(that.pricing)
         && ((this.hashTags == null) ? (that.hashTags == null) : this.hashTags.equals(that.hashTags))
         && ((this.featured == null) ? (that.featured == null) : this.featured.equals(that.featured))
         && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
         && ((this.miniBanner == null) ? (that.miniBanner == null) : this.miniBanner.equals(that.miniBanner))
         && this.currencyCode.equals(that.currencyCode)
         && ((this.audience == null) ? (that.audience == null) : this.audience.equals(that.audience))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.authors == null) ? (that.authors == null) : this.authors.equals(that.authors))
         && ((this.reaction == null) ? (that.reaction == null) : this.reaction.equals(that.reaction))
         && ((this.userLikeCourse == null) ? (that.userLikeCourse == null) : this.userLikeCourse.equals(that.userLikeCourse))
         && ((this.myCourse == null) ? (that.myCourse == null) : this.myCourse.equals(that.myCourse));
      }
      return false;
    }

    /**
     * The same multiply-by-1000003-then-XOR chain as the other types, run over all 28 fields in
     * declaration order. Each null optional field contributes 0, and nested objects supply their
     * own memoised hashes.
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
        h ^= this.urlFriendlyTitle.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (textColor == null) ? 0 : textColor.hashCode();
        h *= 1000003;
        h ^= (productType == null) ? 0 : productType.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : rating.hashCode();
        h *= 1000003;
        h ^= (views == null) ? 0 : views.hashCode();
        h *= 1000003;
        h ^= (isFree == null) ? 0 : isFree.hashCode();
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        h *= 1000003;
        h ^= (isNew == null) ? 0 : isNew.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        h *= 1000003;
        h ^= this.currencySymbol.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003;
        h ^= this.pricing.hashCode();
        h *= 1000003;
        h ^= (hashTags == null) ? 0 : hashTags.hashCode();
        h *= 1000003;
        h ^= (featured == null) ? 0 : featured.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        h *= 1000003;
        h ^= (miniBanner == null) ? 0 : miniBanner.hashCode();
        h *= 1000003;
        h ^= this.currencyCode.hashCode();
        h *= 1000003;
        h ^= (audience == null) ? 0 : audience.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (authors == null) ? 0 : authors.hashCode();
        h *= 1000003;
        h ^= (reaction == null) ? 0 : reaction.hashCode();
        h *= 1000003;
        h ^= (userLikeCourse == null) ? 0 : userLikeCourse.hashCode();
        h *= 1000003;
        h ^= (myCourse == null) ? 0 : myCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Holds one mapper per nested object type. The same instances serve every Node this mapper
     * reads, including every element of the featured, categories and authors lists.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

      final Pricing.Mapper pricingFieldMapper = new Pricing.Mapper();

      final HashTags.Mapper hashTagsFieldMapper = new HashTags.Mapper();

      final Featured.Mapper featuredFieldMapper = new Featured.Mapper();

      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      final Author.Mapper authorFieldMapper = new Author.Mapper();

      final Reaction.Mapper reactionFieldMapper = new Reaction.Mapper();

      final UserLikeCourse.Mapper userLikeCourseFieldMapper = new UserLikeCourse.Mapper();

      final MyCourse.Mapper myCourseFieldMapper = new MyCourse.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        // Reads the 28 fields strictly by table index; the local names and types mirror the
        // constructor parameters.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String urlFriendlyTitle = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String textColor = reader.readString($responseFields[4]);
        final String productType = reader.readString($responseFields[5]);
        // readDouble and readInt return boxed values, so a null in the reply stays null.
        final Double rating = reader.readDouble($responseFields[6]);
        final Integer views = reader.readInt($responseFields[7]);
        final Boolean isFree = reader.readBoolean($responseFields[8]);
        final Integer score = reader.readInt($responseFields[9]);
        final Boolean isNew = reader.readBoolean($responseFields[10]);
        final String level = reader.readString($responseFields[11]);
        final String currencySymbol = reader.readString($responseFields[12]);
        // Optional object: the callback runs only for a non-null thumbnail.
        final Thumbnail thumbnail = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailFieldMapper.map(reader);
          }
        });
        // String lists are read element by element with readString, so no nested mapper is needed.
        final List<String> description = reader.readList($responseFields[14], new ResponseReader.ListReader<String>() {
          @Override
          public String read( ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<String> tags = reader.readList($responseFields[15], new ResponseReader.ListReader<String>() {
          @Override
          public String read( ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Required object; a null result makes the constructor throw below.
        final Pricing pricing = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<Pricing>() {
          @Override
          public Pricing read(ResponseReader reader) {
            return pricingFieldMapper.map(reader);
          }
        });
        final HashTags hashTags = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<HashTags>() {
          @Override
          public HashTags read(ResponseReader reader) {
            return hashTagsFieldMapper.map(reader);
          }
        });
        // Object lists use two layers: the ListReader is called once per element, and each element
        // is read as an object through the shared featured mapper.
        final List<Featured> featured = reader.readList($responseFields[18], new ResponseReader.ListReader<Featured>() {
          @Override
          public Featured read( ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Featured>() {
              @Override
              public Featured read(ResponseReader reader) {
                return featuredFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Category> categories = reader.readList($responseFields[19], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read( ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
              @Override
              public Category read(ResponseReader reader) {
                return categoryFieldMapper.map(reader);
              }
            });
          }
        });
        final String miniBanner = reader.readString($responseFields[20]);
        final String currencyCode = reader.readString($responseFields[21]);
        final List<String> audience = reader.readList($responseFields[22], new ResponseReader.ListReader<String>() {
          @Override
          public String read( ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String type = reader.readString($responseFields[23]);
        // Each author is mapped by the shared Author.Mapper, which in turn maps its avatar.
        final List<Author> authors = reader.readList($responseFields[24], new ResponseReader.ListReader<Author>() {
          @Override
          public Author read( ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Author>() {
              @Override
              public Author read(ResponseReader reader) {
                return authorFieldMapper.map(reader);
              }
            });
          }
        });
        final Reaction reaction = reader.readObject($responseFields[25], new ResponseReader.ObjectReader<Reaction>() {
          @Override
          public Reaction read(ResponseReader reader) {
            return reactionFieldMapper.map(reader);
          }
        });
        final UserLikeCourse userLikeCourse = reader.readObject($responseFields[26], new ResponseReader.ObjectReader<UserLikeCourse>() {
          @Override
          public UserLikeCourse read(ResponseReader reader) {
            return userLikeCourseFieldMapper.map(reader);
          }
        });
        final MyCourse myCourse = reader.readObject($responseFields[27], new ResponseReader.ObjectReader<MyCourse>() {
          @Override
          public MyCourse read(ResponseReader reader) {
            return myCourseFieldMapper.map(reader);
          }
        });
        // Positional call, so the argument order must match the constructor; a null among the six
        // required values throws here.
        return new Node(__typename, id, urlFriendlyTitle, title, textColor, productType, rating, views, isFree, score, isNew, level, currencySymbol, thumbnail, description, tags, pricing, hashTags, featured, categories, miniBanner, currencyCode, audience, type, authors, reaction, userLikeCourse, myCourse);
      }
    }
  }

  /**
   * Four optional string variants named after shapes; only __typename is required.
   */
  public static class Thumbnail {
    /**
     * Five string entries; only index 0 is non-optional.
     */
    static final ResponseField[] $responseFields = {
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

    /**
     * Only __typename is checked; each of the four variants may be null on its own.
     */
    public Thumbnail(String __typename, String circle, String square,
        String landscape, String portrait) {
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
     * Writes the five strings by index, in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], circle);
          writer.writeString($responseFields[2], square);
          writer.writeString($responseFields[3], landscape);
          writer.writeString($responseFields[4], portrait);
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
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
        // __typename is compared directly and each variant null-aware, so a Thumbnail with a null
        // square equals another only if that one's square is null too.
        return this.__typename.equals(that.__typename)
         && ((this.circle == null) ? (that.circle == null) : this.circle.equals(that.circle))
         && ((this.square == null) ? (that.square == null) : this.square.equals(that.square))
         && ((this.landscape == null) ? (that.landscape == null) : this.landscape.equals(that.landscape))
         && ((this.portrait == null) ? (that.portrait == null) : this.portrait.equals(that.portrait));
      }
      return false;
    }

    /**
     * Take the case where all four variants are null and __typename hashes to t. The result is
     * (1000003 ^ t) multiplied by 1000003 four more times, wrapping on overflow, because each XOR
     * with 0 leaves h unchanged.
     */
    @Override
    public int hashCode() {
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Has no nested objects, so it holds no child mappers and keeps no state.
     */
    public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
      @Override
      public Thumbnail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String circle = reader.readString($responseFields[1]);
        final String square = reader.readString($responseFields[2]);
        final String landscape = reader.readString($responseFields[3]);
        final String portrait = reader.readString($responseFields[4]);
        return new Thumbnail(__typename, circle, square, landscape, portrait);
      }
    }
  }

  /**
   * Price figures for one node. __typename is required; currencyCode and the ten Double amounts
   * may each be null.
   */
  public static class Pricing {
    /**
     * Indices 2 to 11 are all doubles, read and written by position. Because neighbouring entries
     * share a type, a misplaced index would still compile and move one amount into another's
     * field.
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
      ResponseField.forDouble("androidDiscount", "androidDiscount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("androidDiscountPercentage", "androidDiscountPercentage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Optional here, although Node requires its own currencyCode.
     */
    final String currencyCode;

    /**
     * A boxed Double: null means the amount was not given, which is distinct from 0.0.
     */
    final Double price;

    final Double sellingPrice;

    final Double applePrice;

    final Double appleSellingPrice;

    final Double discount;

    final Double appleDiscount;

    final Double androidPrice;

    final Double androidSellingPrice;

    final Double androidDiscount;

    final Double androidDiscountPercentage;

    /**
     * Ten Double parameters in a row. The Mapper passes them in table order, and that order is the
     * only thing that keeps them apart.
     */
    public Pricing(String __typename, String currencyCode,
        Double price, Double sellingPrice, Double applePrice,
        Double appleSellingPrice, Double discount,
        Double appleDiscount, Double androidPrice,
        Double androidSellingPrice, Double androidDiscount,
        Double androidDiscountPercentage) {
      // Only __typename is validated.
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
      this.androidDiscountPercentage = androidDiscountPercentage;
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

    public Double androidDiscountPercentage() {
      return this.androidDiscountPercentage;
    }

    /**
     * Writes the twelve values in table order, the ten amounts through writeDouble.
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
          writer.writeDouble($responseFields[11], androidDiscountPercentage);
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
          + "androidDiscount=" + androidDiscount + ", "
          + "androidDiscountPercentage=" + androidDiscountPercentage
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
        // Double.equals compares the underlying bit patterns, so here 0.0 and -0.0 are unequal and
        // NaN equals NaN, unlike with the == operator.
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
         && ((this.androidDiscount == null) ? (that.androidDiscount == null) : this.androidDiscount.equals(that.androidDiscount))
         && ((this.androidDiscountPercentage == null) ? (that.androidDiscountPercentage == null) : this.androidDiscountPercentage.equals(that.androidDiscountPercentage));
      }
      return false;
    }

    /**
     * Each Double contributes Double.hashCode, which folds its 64-bit pattern into an int. Null
     * amounts contribute 0, so all twelve steps of the 1000003 chain always run.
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
        h *= 1000003;
        h ^= (androidDiscountPercentage == null) ? 0 : androidDiscountPercentage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads the twelve values in index order and passes them positionally to the constructor.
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
        final Double androidDiscountPercentage = reader.readDouble($responseFields[11]);
        return new Pricing(__typename, currencyCode, price, sellingPrice, applePrice, appleSellingPrice, discount, appleDiscount, androidPrice, androidSellingPrice, androidDiscount, androidDiscountPercentage);
      }
    }
  }

  /**
   * Top of a three-level tree: HashTags holds interests, and each Interest holds skills and tools.
   */
  public static class HashTags {
    /**
     * Two entries: the required __typename at 0 and the optional interests list at 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("interests", "interests", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Interest> interests;

    /**
     * interests is kept as the given list reference, and a null list is allowed.
     */
    public HashTags(String __typename, List<Interest> interests) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.interests = interests;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Interest> interests() {
      return this.interests;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each Interest writes itself, which in turn writes its skill and tool lists.
          writer.writeList($responseFields[1], interests, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items,  ResponseWriter.ListItemWriter listItemWriter) {
              for (Interest $item : (List<Interest>) items) {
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
        // A null interests list equals only another null list; an empty list is not equal to null.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (interests == null) ? 0 : interests.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * One Interest.Mapper, which itself holds skill and tool mappers, is reused for every element.
     */
    public static final class Mapper implements ResponseFieldMapper<HashTags> {
      final Interest.Mapper interestFieldMapper = new Interest.Mapper();

      @Override
      public HashTags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the interests array element by element, mapping each element as an object.
        final List<Interest> interests = reader.readList($responseFields[1], new ResponseReader.ListReader<Interest>() {
          @Override
          public Interest read( ResponseReader.ListItemReader listItemReader) {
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
   * A named interest with optional lists of Skill and Tool objects.
   */
  public static class Interest {
    /**
     * Index 0 is __typename, 1 name, 2 skills and 3 tools; only index 0 is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("skills", "skills", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tools", "tools", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final List<Skill> skills;

    final List<Tool> tools;

    /**
     * Only __typename is checked; name and both lists may be null.
     */
    public Interest(String __typename, String name, List<Skill> skills,
        List<Tool> tools) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.skills = skills;
      this.tools = tools;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public List<Skill> skills() {
      return this.skills;
    }

    public List<Tool> tools() {
      return this.tools;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // skills and tools are written by separate ListWriters, each casting the raw list to its
          // own element type.
          writer.writeList($responseFields[2], skills, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Skill $item : (List<Skill>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], tools, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Tool $item : (List<Tool>) items) {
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
        $toString = "Interest{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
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
        // Both lists are compared with List.equals, which respects element order, so the same
        // skills in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.skills == null) ? (that.skills == null) : this.skills.equals(that.skills))
         && ((this.tools == null) ? (that.tools == null) : this.tools.equals(that.tools));
      }
      return false;
    }

    /**
     * A four-step chain over __typename, name, skills and tools; each null contributes 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (skills == null) ? 0 : skills.hashCode();
        h *= 1000003;
        h ^= (tools == null) ? 0 : tools.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Holds a Skill.Mapper and a Tool.Mapper, created once and used for every element of the two
     * lists.
     */
    public static final class Mapper implements ResponseFieldMapper<Interest> {
      final Skill.Mapper skillFieldMapper = new Skill.Mapper();

      final Tool.Mapper toolFieldMapper = new Tool.Mapper();

      @Override
      public Interest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // skills and tools are read the same way, each through its own mapper.
        final List<Skill> skills = reader.readList($responseFields[2], new ResponseReader.ListReader<Skill>() {
          @Override
          public Skill read( ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Skill>() {
              @Override
              public Skill read(ResponseReader reader) {
                return skillFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Tool> tools = reader.readList($responseFields[3], new ResponseReader.ListReader<Tool>() {
          @Override
          public Tool read( ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Tool>() {
              @Override
              public Tool read(ResponseReader reader) {
                return toolFieldMapper.map(reader);
              }
            });
          }
        });
        return new Interest(__typename, name, skills, tools);
      }
    }
  }

  /**
   * Leaf type with a required __typename and an optional name.
   */
  public static class Skill {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    /**
     * Throws when __typename is null; name is stored as given.
     */
    public Skill(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Skill{"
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
      if (o instanceof Skill) {
        Skill that = (Skill) o;
        // Two Skills with equal __typename and both names null are equal.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    /**
     * For a __typename hash t and a null name, h = (1000003 ^ t) * 1000003, because the final XOR
     * with 0 changes nothing.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stateless: reads the two strings by index and builds the Skill.
     */
    public static final class Mapper implements ResponseFieldMapper<Skill> {
      @Override
      public Skill map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Skill(__typename, name);
      }
    }
  }

  /**
   * Same shape as Skill but a distinct type. equals checks instanceof Tool, so a Tool never equals
   * a Skill holding the same values.
   */
  public static class Tool {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    /**
     * Throws when __typename is null; name may be null.
     */
    public Tool(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tool{"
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
      if (o instanceof Tool) {
        Tool that = (Tool) o;
        // Requires a Tool on the other side, then compares the same two fields as Skill does.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    /**
     * Gives the same number as a Skill with equal fields, because both chains are identical;
     * equals still tells them apart by type.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stateless; Interest.Mapper calls it once per element of the tools list.
     */
    public static final class Mapper implements ResponseFieldMapper<Tool> {
      @Override
      public Tool map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Tool(__typename, name);
      }
    }
  }

  /**
   * A display entry with optional color, textColor and icon strings and a required value.
   */
  public static class Featured {
    /**
     * Apart from __typename, index 4 (value) is the only non-optional entry, which matches the two
     * constructor checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("textColor", "textColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String color;

    final String textColor;

    final String icon;

    final String value;

    /**
     * A null value or __typename throws; the three style strings may be null.
     */
    public Featured(String __typename, String color, String textColor,
        String icon, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.color = color;
      this.textColor = textColor;
      this.icon = icon;
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String color() {
      return this.color;
    }

    public String textColor() {
      return this.textColor;
    }

    public String icon() {
      return this.icon;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the five strings in table order, value last.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], color);
          writer.writeString($responseFields[2], textColor);
          writer.writeString($responseFields[3], icon);
          writer.writeString($responseFields[4], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Featured{"
          + "__typename=" + __typename + ", "
          + "color=" + color + ", "
          + "textColor=" + textColor + ", "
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
        // value, like __typename, is compared directly because it cannot be null.
        return this.__typename.equals(that.__typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.textColor == null) ? (that.textColor == null) : this.textColor.equals(that.textColor))
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
         && this.value.equals(that.value);
      }
      return false;
    }

    /**
     * value is hashed directly as the last step, without the null branch the optional fields need.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (textColor == null) ? 0 : textColor.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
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

    /**
     * Stateless; Node.Mapper calls it once per element of the featured list.
     */
    public static final class Mapper implements ResponseFieldMapper<Featured> {
      @Override
      public Featured map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String color = reader.readString($responseFields[1]);
        final String textColor = reader.readString($responseFields[2]);
        final String icon = reader.readString($responseFields[3]);
        final String value = reader.readString($responseFields[4]);
        return new Featured(__typename, color, textColor, icon, value);
      }
    }
  }

  /**
   * Leaf holding an optional name. Node's categories list is the only place it appears.
   */
  public static class Category {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    /**
     * Throws when __typename is null; name may be null.
     */
    public Category(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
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
        // The name comparison is null-aware; __typename is compared directly.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    /**
     * A two-step chain; a null name leaves h at (1000003 ^ t) * 1000003 for a __typename hash t.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stateless; called once per category element.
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
   * An author entry with an ID-typed id, optional name parts, an optional Avatar and an optional
   * profile link.
   */
  public static class Author {
    /**
     * Index 2 is built with forCustomType and CustomType.ID, so id is read and written through
     * scalar adapters rather than as a plain string. It is the only required field besides
     * __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urlFriendlyTitle", "urlFriendlyTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileUrl", "profileUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String urlFriendlyTitle;

    /**
     * Declared as String, so the adapter used for CustomType.ID has to produce a String for the
     * assignment in Mapper.map to succeed.
     */
    final String id;

    final String name;

    final String firstName;

    final String lastName;

    final Avatar avatar;

    final String profileUrl;

    /**
     * Parameter order follows the table, so id comes third, not first.
     */
    public Author(String __typename, String urlFriendlyTitle, String id,
        String name, String firstName, String lastName,
        Avatar avatar, String profileUrl) {
      // Two checks, on __typename and id; everything else may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.urlFriendlyTitle = urlFriendlyTitle;
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.firstName = firstName;
      this.lastName = lastName;
      this.avatar = avatar;
      this.profileUrl = profileUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String urlFriendlyTitle() {
      return this.urlFriendlyTitle;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String firstName() {
      return this.firstName;
    }

    public String lastName() {
      return this.lastName;
    }

    public Avatar avatar() {
      return this.avatar;
    }

    public String profileUrl() {
      return this.profileUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], urlFriendlyTitle);
          // The cast holds because forCustomType builds a CustomTypeField; writeCustom serialises
          // id through the scalar adapter for its type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], firstName);
          writer.writeString($responseFields[5], lastName);
          // avatar is optional and gets the same null guard as the other optional objects.
          writer.writeObject($responseFields[6], avatar != null ? avatar.marshaller() : null);
          writer.writeString($responseFields[7], profileUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "urlFriendlyTitle=" + urlFriendlyTitle + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "avatar=" + avatar + ", "
          + "profileUrl=" + profileUrl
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
        // id is compared directly since it is required; the other six fields are compared
        // null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.urlFriendlyTitle == null) ? (that.urlFriendlyTitle == null) : this.urlFriendlyTitle.equals(that.urlFriendlyTitle))
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.profileUrl == null) ? (that.profileUrl == null) : this.profileUrl.equals(that.profileUrl));
      }
      return false;
    }

    /**
     * An eight-step chain in declaration order, with id mixed in third.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (urlFriendlyTitle == null) ? 0 : urlFriendlyTitle.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (profileUrl == null) ? 0 : profileUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Holds one Avatar.Mapper, reused for every author.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String urlFriendlyTitle = reader.readString($responseFields[1]);
        // readCustomType converts the reply value through the adapter that the parse call supplied
        // for CustomType.ID. The result is assigned to a String, so a non-String would fail here
        // with ClassCastException.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String firstName = reader.readString($responseFields[4]);
        final String lastName = reader.readString($responseFields[5]);
        // The optional avatar is mapped only when present.
        final Avatar avatar = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        final String profileUrl = reader.readString($responseFields[7]);
        return new Author(__typename, urlFriendlyTitle, id, name, firstName, lastName, avatar, profileUrl);
      }
    }
  }

  /**
   * Holds an optional url string for an author, plus the required __typename.
   */
  public static class Avatar {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    /**
     * Throws when __typename is null; url may be null.
     */
    public Avatar(String __typename, String url) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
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
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        // url is compared null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * Two steps: __typename, then url, with 0 for a null url.
     */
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stateless; Author.Mapper calls it for each author that has an avatar.
     */
    public static final class Mapper implements ResponseFieldMapper<Avatar> {
      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Avatar(__typename, url);
      }
    }
  }

  /**
   * Holds an optional Integer named like, plus the required __typename.
   */
  public static class Reaction {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("like", "like", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer like;

    /**
     * like may be null; only __typename is checked.
     */
    public Reaction(String __typename, Integer like) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.like = like;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer like() {
      return this.like;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], like);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reaction{"
          + "__typename=" + __typename + ", "
          + "like=" + like
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reaction) {
        Reaction that = (Reaction) o;
        // Integer.equals compares values, so two Reactions with like 5 are equal even when
        // different Integer objects hold the 5.
        return this.__typename.equals(that.__typename)
         && ((this.like == null) ? (that.like == null) : this.like.equals(that.like));
      }
      return false;
    }

    /**
     * Integer.hashCode is the value itself, so for like = 5 the last step is h *= 1000003, then h
     * ^= 5.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (like == null) ? 0 : like.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads __typename and the boxed like value, which stays null when the reply has null.
     */
    public static final class Mapper implements ResponseFieldMapper<Reaction> {
      @Override
      public Reaction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer like = reader.readInt($responseFields[1]);
        return new Reaction(__typename, like);
      }
    }
  }

  /**
   * A required __typename and id, plus an optional isLiked flag.
   */
  public static class UserLikeCourse {
    /**
     * id is a plain string here (forString), not the ID custom type used in Author.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isLiked", "isLiked", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Boolean isLiked;

    /**
     * Two checks: __typename and id must both be non-null.
     */
    public UserLikeCourse(String __typename, String id,
        Boolean isLiked) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.isLiked = isLiked;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Boolean isLiked() {
      return this.isLiked;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeBoolean($responseFields[2], isLiked);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserLikeCourse{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
        // id is compared directly and isLiked null-aware, so null, TRUE and FALSE are three
        // distinct states.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.isLiked == null) ? (that.isLiked == null) : this.isLiked.equals(that.isLiked));
      }
      return false;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, and a null isLiked contributes 0,
     * so each of the three states mixes in differently.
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
        h ^= (isLiked == null) ? 0 : isLiked.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads the three fields in order; a null id makes the constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<UserLikeCourse> {
      @Override
      public UserLikeCourse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final Boolean isLiked = reader.readBoolean($responseFields[2]);
        return new UserLikeCourse(__typename, id, isLiked);
      }
    }
  }

  /**
   * Holds an optional isPurchased flag, plus the required __typename.
   */
  public static class MyCourse {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPurchased", "isPurchased", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean isPurchased;

    /**
     * isPurchased stays null when the reply has no value, which is distinct from FALSE.
     */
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
        // isPurchased is compared null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.isPurchased == null) ? (that.isPurchased == null) : this.isPurchased.equals(that.isPurchased));
      }
      return false;
    }

    /**
     * For isPurchased TRUE and a __typename hash t, h = ((1000003 ^ t) * 1000003) ^ 1231.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stateless; Node.Mapper calls it only when myCourse is non-null.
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
   * Paging details for the result page: currentPage, size, hasNextPage and totalItems, all
   * optional.
   */
  public static class PageInfo {
    /**
     * Every entry except __typename is optional. Callers therefore get boxed values that can be
     * null, even though ProductSearch requires the PageInfo object itself.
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

    /**
     * Only __typename is validated; the numbers and the flag are stored as given.
     */
    public PageInfo(String __typename, Integer currentPage,
        Integer size, Boolean hasNextPage, Integer totalItems) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.currentPage = currentPage;
      this.size = size;
      this.hasNextPage = hasNextPage;
      this.totalItems = totalItems;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer currentPage() {
      return this.currentPage;
    }

    public Integer size() {
      return this.size;
    }

    public Boolean hasNextPage() {
      return this.hasNextPage;
    }

    public Integer totalItems() {
      return this.totalItems;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the five values in table order: three ints and the boolean at index 3.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], currentPage);
          writer.writeInt($responseFields[2], size);
          writer.writeBoolean($responseFields[3], hasNextPage);
          writer.writeInt($responseFields[4], totalItems);
        }
      };
    }

    @Override
    public String toString() {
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
        // All four paging values are compared null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.currentPage == null) ? (that.currentPage == null) : this.currentPage.equals(that.currentPage))
         && ((this.size == null) ? (that.size == null) : this.size.equals(that.size))
         && ((this.hasNextPage == null) ? (that.hasNextPage == null) : this.hasNextPage.equals(that.hasNextPage))
         && ((this.totalItems == null) ? (that.totalItems == null) : this.totalItems.equals(that.totalItems));
      }
      return false;
    }

    /**
     * A five-step chain. For currentPage 2, the second step XORs in 2, because Integer.hashCode
     * returns the value itself.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (currentPage == null) ? 0 : currentPage.hashCode();
        h *= 1000003;
        h ^= (size == null) ? 0 : size.hashCode();
        h *= 1000003;
        h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003;
        h ^= (totalItems == null) ? 0 : totalItems.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Called once per ProductSearch through the shared pageInfoFieldMapper.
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
   * Holds the five inputs and two views of them: valueMap for lookups and marshaller() for the
   * request body. Both include only the inputs marked defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so entries appear as searchText, filters, page, size,
     * sort. transient keeps the map out of any serialised form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> searchText;

    private final Input<List<FilterType>> filters;

    private final Input<Integer> page;

    private final Input<Integer> size;

    private final Input<List<SortType>> sort;

    /**
     * Package-private, and created only by the query's constructor after its null checks, so the
     * inputs here are non-null references. An input that is defined with a null value still gets
     * an entry mapped to null, while an absent input gets none. For example, page =
     * Input.fromNullable(null) puts page -> null, but Input.absent() leaves page out.
     */
    Variables(Input<String> searchText, Input<List<FilterType>> filters, Input<Integer> page,
        Input<Integer> size, Input<List<SortType>> sort) {
      this.searchText = searchText;
      this.filters = filters;
      this.page = page;
      this.size = size;
      this.sort = sort;
      if (searchText.defined) {
        valueMap.put("searchText", searchText.value);
      }
      if (filters.defined) {
        valueMap.put("filters", filters.value);
      }
      if (page.defined) {
        valueMap.put("page", page.value);
      }
      if (size.defined) {
        valueMap.put("size", size.value);
      }
      if (sort.defined) {
        valueMap.put("sort", sort.value);
      }
    }

    public Input<String> searchText() {
      return searchText;
    }

    public Input<List<FilterType>> filters() {
      return filters;
    }

    public Input<Integer> page() {
      return page;
    }

    public Input<Integer> size() {
      return size;
    }

    public Input<List<SortType>> sort() {
      return sort;
    }

    /**
     * An unmodifiable view over the live map; callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the defined inputs in the same order as valueMap. Absent inputs are skipped entirely
     * rather than written as null.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (searchText.defined) {
            writer.writeString("searchText", searchText.value);
          }
          if (filters.defined) {
            // A defined but null list is written as null. Otherwise each element writes itself
            // through its own marshaller, and a null element is written as a null object rather
            // than skipped.
            writer.writeList("filters", filters.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (FilterType $item : filters.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          if (page.defined) {
            // page and size pass their boxed value to writeInt, which may be null when the input
            // was defined as null.
            writer.writeInt("page", page.value);
          }
          if (size.defined) {
            writer.writeInt("size", size.value);
          }
          if (sort.defined) {
            // sort follows the same rules as filters.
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

  /**
   * Collects the five inputs before build(). Each field starts absent and can be set with a raw
   * value or with a ready-made Input.
   */
  public static final class Builder {
    /**
     * Input.absent() means the variable is left out of the request entirely.
     */
    private Input<String> searchText = Input.absent();

    private Input<List<FilterType>> filters = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<Integer> size = Input.absent();

    private Input<List<SortType>> sort = Input.absent();

    /**
     * Package-private; obtained through SearchCoursesQuery.builder().
     */
    Builder() {
    }

    /**
     * Input.fromNullable marks the input defined even for a null argument, so searchText(null)
     * sends an explicit null, unlike never calling this method.
     */
    public Builder searchText(String searchText) {
      this.searchText = Input.fromNullable(searchText);
      return this;
    }

    /**
     * filters(null) likewise sends filters as null, while an empty list is written with no items,
     * as an empty array.
     */
    public Builder filters(List<FilterType> filters) {
      this.filters = Input.fromNullable(filters);
      return this;
    }

    /**
     * The same defined-even-when-null rule applies to page and to size below.
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder size(Integer size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    /**
     * sort(null) sends sort as an explicit null.
     */
    public Builder sort(List<SortType> sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    /**
     * Accepts a prepared Input, such as Input.absent() to undo an earlier setter; only a null
     * reference is rejected.
     */
    public Builder searchTextInput(Input<String> searchText) {
      this.searchText = Utils.checkNotNull(searchText, "searchText == null");
      return this;
    }

    /**
     * Same contract as searchTextInput, for filters.
     */
    public Builder filtersInput(Input<List<FilterType>> filters) {
      this.filters = Utils.checkNotNull(filters, "filters == null");
      return this;
    }

    /**
     * Same contract, for page.
     */
    public Builder pageInput(Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    /**
     * Same contract, for size.
     */
    public Builder sizeInput(Input<Integer> size) {
      this.size = Utils.checkNotNull(size, "size == null");
      return this;
    }

    /**
     * Same contract, for sort.
     */
    public Builder sortInput(Input<List<SortType>> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }

    /**
     * Passes the five inputs to the query constructor, which checks them again and builds
     * Variables. The builder keeps its fields, so each build() call creates a new query from the
     * current settings.
     */
    public SearchCoursesQuery build() {
      return new SearchCoursesQuery(searchText, filters, page, size, sort);
    }
  }
}
