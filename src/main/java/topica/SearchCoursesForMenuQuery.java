/*
 * Defines one GraphQL query operation that searches products with optional filters, page and size,
 * together with the immutable value classes its response is mapped into. Callers build the
 * operation through Builder or the constructor, and the three inputs are held in Variables, which
 * both exposes them as a map and writes them into the request body, skipping any left absent. The
 * composeRequestBody and parse overloads hand this object to the Apollo runtime. Parsing goes
 * through Data.Mapper, which delegates to one Mapper per nested type down to leaf types such as
 * Pricing, Author and PageInfo. Each value class keeps a static table of ResponseField descriptors
 * whose array positions are shared by its Mapper and its marshaller, and it caches its toString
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import topica.type.CustomType;
import topica.type.FilterType;

/**
 * An operation whose response data and wrapped data are the same Data type, so nothing is
 * converted between parsing and the caller. Its only per-instance state is the Variables object
 * built in the constructor.
 */
public final class SearchCoursesForMenuQuery implements Query<SearchCoursesForMenuQuery.Data, SearchCoursesForMenuQuery.Data, SearchCoursesForMenuQuery.Variables> {
  /**
   * Opaque identifier that operationId() returns. The request body composer receives this whole
   * operation and can read it from there.
   */
  public static final String OPERATION_ID = "3844cd1f7d0fbef1d8c0d2acfba5c0af6dadfc4892ee6075c99dbed29d41befc";

  /**
   * Minified once, when the class loads. Every selection set asks for __typename because each
   * nested class below requires a non-null __typename. The field names and nesting here must match
   * the $responseFields tables, or the mappers will look up keys that the response does not carry.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchCoursesForMenu($filters:[FilterType], $page: Int, $size: Int) {\n"
        + "  productSearch(filters: $filters, page: $page, size: $size) {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      introImage\n"
        + "      productType\n"
        + "      title\n"
        + "      currencySymbol\n"
        + "      userLikeCourse {\n"
        + "        __typename\n"
        + "        isLiked\n"
        + "      }\n"
        + "      reaction {\n"
        + "        __typename\n"
        + "        like\n"
        + "      }\n"
        + "      description\n"
        + "      views\n"
        + "      thumbnail {\n"
        + "        __typename\n"
        + "        circle\n"
        + "        square\n"
        + "        landscape\n"
        + "        portrait\n"
        + "      }\n"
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
        + "      authors {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "      myCourse {\n"
        + "        __typename\n"
        + "        isPurchased\n"
        + "      }\n"
        + "      enrollment {\n"
        + "        __typename\n"
        + "        isEnrolled\n"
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
   * A single shared name object. Its string matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchCoursesForMenu";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same instance on
   * every call.
   */
  private final SearchCoursesForMenuQuery.Variables variables;

  /**
   * Each argument must be an Input object and never null. Pass Input.absent() to leave a variable
   * out of the request, which is what Builder does by default.
   */
  public SearchCoursesForMenuQuery(@Nonnull Input<List<FilterType>> filters,
      @Nonnull Input<Integer> page, @Nonnull Input<Integer> size) {
    Utils.checkNotNull(filters, "filters == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(size, "size == null");
    variables = new Variables(filters, page, size);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged, because Data serves both as the parsed shape and as the shape
   * handed to callers.
   */
  @Override
  public SearchCoursesForMenuQuery.Data wrapData(SearchCoursesForMenuQuery.Data data) {
    return data;
  }

  @Override
  public SearchCoursesForMenuQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. The mappers hold only other mappers as final fields,
   * so no state carries over from one response to the next.
   */
  @Override
  public ResponseFieldMapper<SearchCoursesForMenuQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The builder starts with all three inputs absent. Only the setters that are called add a
   * variable to the request.
   */
  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here. This one hands the operation and the scalar adapters to
   * SimpleOperationResponseParser, which reads the JSON through responseFieldMapper().
   */
  @Override
  public @Nonnull Response<SearchCoursesForMenuQuery.Data> parse(@Nonnull BufferedSource source,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @Nonnull Response<SearchCoursesForMenuQuery.Data> parse(@Nonnull ByteString byteString,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, the adapter set that custom scalars such as the
   * Author id go through.
   */
  @Override
  public @Nonnull Response<SearchCoursesForMenuQuery.Data> parse(
      @Nonnull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @Nonnull Response<SearchCoursesForMenuQuery.Data> parse(@Nonnull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Behaves like the three-argument overload with automatic persisted queries turned off and the
   * query document included, so the server receives the full query text.
   */
  @Override
  public @Nonnull ByteString composeRequestBody(@Nonnull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @Nonnull ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * This is the only overload that lets the caller choose whether to use persisted queries and
   * whether to send the document text.
   */
  @Override
  public @Nonnull ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @Nonnull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * A mutable builder that collects inputs. build() passes the current Input references straight
   * to the query constructor, so setter calls made after build() do not change a query that was
   * already built.
   */
  public static final class Builder {
    /**
     * Absent by default. An absent input is left out of both valueMap and the marshalled
     * variables.
     */
    private Input<List<FilterType>> filters = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<Integer> size = Input.absent();

    Builder() {
    }

    /**
     * Wraps the value as a defined Input even when it is null. Calling filters(null) therefore
     * sends an explicit null instead of omitting the variable.
     */
    public Builder filters(@Nullable List<FilterType> filters) {
      this.filters = Input.fromNullable(filters);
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
     * For callers who already hold an Input, including Input.absent() to clear a value set
     * earlier. A null Input itself is rejected with the message shown.
     */
    public Builder filtersInput(@Nonnull Input<List<FilterType>> filters) {
      this.filters = Utils.checkNotNull(filters, "filters == null");
      return this;
    }

    public Builder pageInput(@Nonnull Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public Builder sizeInput(@Nonnull Input<Integer> size) {
      this.size = Utils.checkNotNull(size, "size == null");
      return this;
    }

    public SearchCoursesForMenuQuery build() {
      return new SearchCoursesForMenuQuery(filters, page, size);
    }
  }

  /**
   * An immutable snapshot of the three inputs. The constructor fills valueMap once, and
   * marshaller() reads the Input fields directly, so both views follow the same defined-or-absent
   * rule.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the insertion order filters, page, size. The field is transient, so
     * Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<List<FilterType>> filters;

    private final Input<Integer> page;

    private final Input<Integer> size;

    /**
     * The arguments are not null-checked here, because the only callers shown are the query
     * constructor, which has already checked them.
     */
    Variables(@Nonnull Input<List<FilterType>> filters, @Nonnull Input<Integer> page,
        @Nonnull Input<Integer> size) {
      this.filters = filters;
      this.page = page;
      this.size = size;
      // Only defined inputs become keys. For example, builder().page(2).build() yields a map with
      // the single entry page=2, while a defined null still gets its key with a null value.
      if (filters.defined) {
        this.valueMap.put("filters", filters.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (size.defined) {
        this.valueMap.put("size", size.value);
      }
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

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map, so callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The returned marshaller captures this object's Input fields and writes the variables into a
     * request body when it is invoked.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as valueMap. An absent filters input writes nothing at all,
          // while a defined null writes the key with a null list.
          if (filters.defined) {
            writer.writeList("filters", filters.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Each FilterType writes itself through its own marshaller. A null element is
                // written as a null list entry rather than being dropped.
                for (FilterType $item : filters.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // page and size are written as ints after filters, in the same order as the valueMap
          // keys.
          if (page.defined) {
            writer.writeInt("page", page.value);
          }
          if (size.defined) {
            writer.writeInt("size", size.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single productSearch object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the productSearch field and binds its three arguments to the query variables by
     * name, so renaming a variable in QUERY_DOCUMENT requires renaming it here too. The true flag
     * marks the field as optional, matching the nullable Java field.
     */
    static final ResponseField[] $responseFields = {
          ResponseField.forObject("productSearch", "productSearch", new UnmodifiableMapBuilder<String, Object>(3)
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
          .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

    final @Nullable ProductSearch productSearch;

    /**
     * A lazily built toString cache. It is transient, so it is not serialized, and volatile, so a
     * value written by one thread is visible to others.
     */
    private transient volatile String $toString;

    /**
     * The cached hash is valid only once $hashCodeMemoized is true. The flag is written after the
     * value, so a reader that sees true also sees the hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, which stands for a response whose productSearch field was null.
     */
    public Data(@Nullable ProductSearch productSearch) {
      this.productSearch = productSearch;
    }

    public @Nullable ProductSearch productSearch() {
      return this.productSearch;
    }

    /**
     * Writes the object back through the same descriptor used for reading. A null productSearch is
     * written as null rather than skipped.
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

    /**
     * The text is built on the first call from the final fields and reused afterwards.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality is by value: two Data objects are equal when both productSearch values are null
      // or when they are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.productSearch == null) ? (that.productSearch == null) : this.productSearch.equals(that.productSearch));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-and-XOR scheme as every class here. With productSearch null, h =
        // 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003. Two threads may both compute the
        // hash, but they store the same value because the fields never change.
        int h = 1;
        h *= 1000003;
        h ^= (productSearch == null) ? 0 : productSearch.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the object read below.
       */
      final ProductSearch.Mapper productSearchFieldMapper = new ProductSearch.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader for the nested object and delegates the mapping to
        // ProductSearch.Mapper.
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
   * The search result: a nullable list of nodes plus paging information that is required.
   */
  public static class ProductSearch {
    /**
     * The positions in this array are shared with marshaller() and Mapper.map(), which refer to
     * fields by index 0 to 2, so reordering the array means updating every index. The optional
     * flags follow the Java annotations: only nodes may be null.
     */
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
        };

    final @Nonnull String __typename;

    final @Nullable List<Node> nodes;

    final @Nonnull PageInfo pageInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or pageInfo through Utils.checkNotNull with the given message.
     * nodes is stored exactly as passed, including null.
     */
    public ProductSearch(@Nonnull String __typename, @Nullable List<Node> nodes,
        @Nonnull PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = nodes;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Node> nodes() {
      return this.nodes;
    }

    public @Nonnull PageInfo pageInfo() {
      return this.pageInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The writer hands the list back as a raw List, and it is cast to List<Node> because it
          // is the nodes field passed just above. Each element is written by the node's own
          // marshaller.
          writer.writeList($responseFields[1], nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Node $item : (List<Node>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // pageInfo is never null after construction, so its marshaller is called without a
          // check.
          writer.writeObject($responseFields[2], pageInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProductSearch{"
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
      if (o instanceof ProductSearch) {
        ProductSearch that = (ProductSearch) o;
        // __typename and pageInfo are compared directly because they cannot be null, and nodes
        // uses a null-aware test. List equality compares element by element, in order.
        return this.__typename.equals(that.__typename)
         && ((this.nodes == null) ? (that.nodes == null) : this.nodes.equals(that.nodes))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping
        // around. A null nodes list contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProductSearch> {
      /**
       * One mapper per nested type, reused for every element of the nodes list.
       */
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public ProductSearch map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and mapped by the shared Node.Mapper, so the
        // result keeps the response's order.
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
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // If __typename or pageInfo came back null, the constructor's null check rejects the whole
        // ProductSearch here.
        return new ProductSearch(__typename, nodes, pageInfo);
      }
    }
  }

  /**
   * One product in the results. Four fields are required (__typename, id, currencySymbol and
   * pricing), and every other field may be null.
   */
  public static class Node {
    /**
     * Sixteen descriptors, whose array positions are the indices that marshaller() and
     * Mapper.map() use. Unlike Author, id is read as a plain string here. description is a list of
     * strings, and views is an int.
     */
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("introImage", "introImage", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("productType", "productType", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("currencySymbol", "currencySymbol", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forObject("userLikeCourse", "userLikeCourse", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forObject("reaction", "reaction", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("views", "views", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forObject("pricing", "pricing", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("authors", "authors", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forObject("myCourse", "myCourse", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forObject("enrollment", "enrollment", null, true, Collections.<ResponseField.Condition>emptyList())
        };

    final @Nonnull String __typename;

    final @Nonnull String id;

    final @Nullable String name;

    final @Nullable String introImage;

    final @Nullable String productType;

    final @Nullable String title;

    /**
     * Required even though the nested pricing currency code is optional, and the constructor
     * rejects null here.
     */
    final @Nonnull String currencySymbol;

    final @Nullable UserLikeCourse userLikeCourse;

    final @Nullable Reaction reaction;

    /**
     * A list of strings rather than a single string, so it is read and written element by element.
     */
    final @Nullable List<String> description;

    final @Nullable Integer views;

    final @Nullable Thumbnail thumbnail;

    /**
     * The only nested object that must be present, so marshaller() calls pricing.marshaller()
     * without a null test.
     */
    final @Nonnull Pricing pricing;

    final @Nullable List<Author> authors;

    final @Nullable MyCourse myCourse;

    final @Nullable Enrollment enrollment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, id, currencySymbol and pricing are checked for null. The lists are stored
     * as the references passed in.
     */
    public Node(@Nonnull String __typename, @Nonnull String id, @Nullable String name,
        @Nullable String introImage, @Nullable String productType, @Nullable String title,
        @Nonnull String currencySymbol, @Nullable UserLikeCourse userLikeCourse,
        @Nullable Reaction reaction, @Nullable List<String> description, @Nullable Integer views,
        @Nullable Thumbnail thumbnail, @Nonnull Pricing pricing, @Nullable List<Author> authors,
        @Nullable MyCourse myCourse, @Nullable Enrollment enrollment) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.introImage = introImage;
      this.productType = productType;
      this.title = title;
      this.currencySymbol = Utils.checkNotNull(currencySymbol, "currencySymbol == null");
      this.userLikeCourse = userLikeCourse;
      this.reaction = reaction;
      this.description = description;
      this.views = views;
      this.thumbnail = thumbnail;
      this.pricing = Utils.checkNotNull(pricing, "pricing == null");
      this.authors = authors;
      this.myCourse = myCourse;
      this.enrollment = enrollment;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String introImage() {
      return this.introImage;
    }

    public @Nullable String productType() {
      return this.productType;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nonnull String currencySymbol() {
      return this.currencySymbol;
    }

    public @Nullable UserLikeCourse userLikeCourse() {
      return this.userLikeCourse;
    }

    public @Nullable Reaction reaction() {
      return this.reaction;
    }

    public @Nullable List<String> description() {
      return this.description;
    }

    public @Nullable Integer views() {
      return this.views;
    }

    public @Nullable Thumbnail thumbnail() {
      return this.thumbnail;
    }

    public @Nonnull Pricing pricing() {
      return this.pricing;
    }

    public @Nullable List<Author> authors() {
      return this.authors;
    }

    public @Nullable MyCourse myCourse() {
      return this.myCourse;
    }

    public @Nullable Enrollment enrollment() {
      return this.enrollment;
    }

    /**
     * Writes the sixteen fields in descriptor order. Nullable nested objects become null entries,
     * while the required pricing is written directly.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], introImage);
          writer.writeString($responseFields[4], productType);
          writer.writeString($responseFields[5], title);
          writer.writeString($responseFields[6], currencySymbol);
          writer.writeObject($responseFields[7], userLikeCourse != null ? userLikeCourse.marshaller() : null);
          writer.writeObject($responseFields[8], reaction != null ? reaction.marshaller() : null);
          // The strings in description are written one by one, in list order.
          writer.writeList($responseFields[9], description, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          // views may be null, and the boxed Integer is passed through unchanged.
          writer.writeInt($responseFields[10], views);
          writer.writeObject($responseFields[11], thumbnail != null ? thumbnail.marshaller() : null);
          writer.writeObject($responseFields[12], pricing.marshaller());
          // Authors are written by their own marshallers, which write each id as a custom scalar.
          writer.writeList($responseFields[13], authors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Author $item : (List<Author>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[14], myCourse != null ? myCourse.marshaller() : null);
          writer.writeObject($responseFields[15], enrollment != null ? enrollment.marshaller() : null);
        }
      };
    }

    /**
     * Nested objects are rendered through their own toString, so the first call here also builds
     * and caches the text of each nested object it touches.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "introImage=" + introImage + ", "
          + "productType=" + productType + ", "
          + "title=" + title + ", "
          + "currencySymbol=" + currencySymbol + ", "
          + "userLikeCourse=" + userLikeCourse + ", "
          + "reaction=" + reaction + ", "
          + "description=" + description + ", "
          + "views=" + views + ", "
          + "thumbnail=" + thumbnail + ", "
          + "pricing=" + pricing + ", "
          + "authors=" + authors + ", "
          + "myCourse=" + myCourse + ", "
          + "enrollment=" + enrollment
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
        // Required fields are compared directly. Each nullable field counts as equal when both
        // sides are null or when equals() agrees, and lists compare element by element.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.introImage == null) ? (that.introImage == null) : this.introImage.equals(that.introImage))
         && ((this.productType == null) ? (that.productType == null) : this.productType.equals(that.productType))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && this.currencySymbol.equals(that.currencySymbol)
         && ((this.userLikeCourse == null) ? (that.userLikeCourse == null) : this.userLikeCourse.equals(that.userLikeCourse))
         && ((this.reaction == null) ? (that.reaction == null) : this.reaction.equals(that.reaction))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.views == null) ? (that.views == null) : this.views.equals(that.views))
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && this.pricing.equals(that.pricing)
         && ((this.authors == null) ? (that.authors == null) : this.authors.equals(that.authors))
         && ((this.myCourse == null) ? (that.myCourse == null) : this.myCourse.equals(that.myCourse))
         && ((this.enrollment == null) ? (that.enrollment == null) : this.enrollment.equals(that.enrollment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Sixteen rounds of h = (h * 1000003) ^ fieldHash, in declaration order. Position matters,
        // so the same value held in a different field changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (introImage == null) ? 0 : introImage.hashCode();
        h *= 1000003;
        h ^= (productType == null) ? 0 : productType.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= currencySymbol.hashCode();
        h *= 1000003;
        h ^= (userLikeCourse == null) ? 0 : userLikeCourse.hashCode();
        h *= 1000003;
        h ^= (reaction == null) ? 0 : reaction.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (views == null) ? 0 : views.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= pricing.hashCode();
        h *= 1000003;
        h ^= (authors == null) ? 0 : authors.hashCode();
        h *= 1000003;
        h ^= (myCourse == null) ? 0 : myCourse.hashCode();
        h *= 1000003;
        h ^= (enrollment == null) ? 0 : enrollment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Each nested mapper is created once per Node.Mapper. Because ProductSearch.Mapper holds a
     * single Node.Mapper, these are reused for every node in a response.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final UserLikeCourse.Mapper userLikeCourseFieldMapper = new UserLikeCourse.Mapper();

      final Reaction.Mapper reactionFieldMapper = new Reaction.Mapper();

      final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

      final Pricing.Mapper pricingFieldMapper = new Pricing.Mapper();

      final Author.Mapper authorFieldMapper = new Author.Mapper();

      final MyCourse.Mapper myCourseFieldMapper = new MyCourse.Mapper();

      final Enrollment.Mapper enrollmentFieldMapper = new Enrollment.Mapper();

      /**
       * Reads the fields in descriptor order and constructs the Node last. A required field that
       * came back null therefore fails in the constructor only after all other fields have been
       * read.
       */
      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String introImage = reader.readString($responseFields[3]);
        final String productType = reader.readString($responseFields[4]);
        final String title = reader.readString($responseFields[5]);
        final String currencySymbol = reader.readString($responseFields[6]);
        final UserLikeCourse userLikeCourse = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<UserLikeCourse>() {
          @Override
          public UserLikeCourse read(ResponseReader reader) {
            return userLikeCourseFieldMapper.map(reader);
          }
        });
        final Reaction reaction = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Reaction>() {
          @Override
          public Reaction read(ResponseReader reader) {
            return reactionFieldMapper.map(reader);
          }
        });
        // Each list element is read as a single string.
        final List<String> description = reader.readList($responseFields[9], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // The result is a boxed Integer, so a missing count stays null instead of becoming 0.
        final Integer views = reader.readInt($responseFields[10]);
        final Thumbnail thumbnail = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailFieldMapper.map(reader);
          }
        });
        // Pricing is required, and a null result here is rejected by the Node constructor.
        final Pricing pricing = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Pricing>() {
          @Override
          public Pricing read(ResponseReader reader) {
            return pricingFieldMapper.map(reader);
          }
        });
        // Each author element is mapped by the single Author.Mapper kept in this mapper.
        final List<Author> authors = reader.readList($responseFields[13], new ResponseReader.ListReader<Author>() {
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
        final MyCourse myCourse = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<MyCourse>() {
          @Override
          public MyCourse read(ResponseReader reader) {
            return myCourseFieldMapper.map(reader);
          }
        });
        final Enrollment enrollment = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Enrollment>() {
          @Override
          public Enrollment read(ResponseReader reader) {
            return enrollmentFieldMapper.map(reader);
          }
        });
        // The argument order must match the constructor's sixteen parameters. Several of them
        // share the String type, so swapping two would still compile but would mix up the fields.
        return new Node(__typename, id, name, introImage, productType, title, currencySymbol, userLikeCourse, reaction, description, views, thumbnail, pricing, authors, myCourse, enrollment);
      }
    }
  }

  /**
   * Holds the nullable isLiked flag next to the required __typename.
   */
  public static class UserLikeCourse {
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forBoolean("isLiked", "isLiked", null, true, Collections.<ResponseField.Condition>emptyList())
        };

    final @Nonnull String __typename;

    final @Nullable Boolean isLiked;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserLikeCourse(@Nonnull String __typename, @Nullable Boolean isLiked) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isLiked = isLiked;
    }

    public @Nonnull String __typename() {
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
          // A null isLiked is passed to writeBoolean unchanged.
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

    /**
     * Because the flag is compared null-aware, null, true and false are three distinct values.
     */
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

    /**
     * With isLiked TRUE the result is ((1000003 ^ T) * 1000003) ^ 1231, where T is the __typename
     * hash. Boolean.TRUE hashes to 1231, FALSE to 1237, and a null flag adds 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (isLiked == null) ? 0 : isLiked.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: it reads __typename and then isLiked, and builds the value.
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
   * Holds a nullable like count next to the required __typename.
   */
  public static class Reaction {
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("like", "like", null, true, Collections.<ResponseField.Condition>emptyList())
        };

    final @Nonnull String __typename;

    final @Nullable Integer like;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Reaction(@Nonnull String __typename, @Nullable Integer like) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.like = like;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer like() {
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
        return this.__typename.equals(that.__typename)
         && ((this.like == null) ? (that.like == null) : this.like.equals(that.like));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // An Integer hashes to its own value, so with like = 5 the last step is h ^ 5. A null count
      // XORs 0 and so hashes the same as a count of 0, although equals() still tells the two
      // apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (like == null) ? 0 : like.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless like every leaf mapper here, so the one instance held by Node.Mapper serves every
     * Reaction in a response.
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
   * Four optional image strings under the required __typename. None of them is checked or
   * transformed.
   */
  public static class Thumbnail {
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("circle", "circle", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("square", "square", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("landscape", "landscape", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("portrait", "portrait", null, true, Collections.<ResponseField.Condition>emptyList())
        };

    final @Nonnull String __typename;

    final @Nullable String circle;

    final @Nullable String square;

    final @Nullable String landscape;

    final @Nullable String portrait;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Thumbnail(@Nonnull String __typename, @Nullable String circle, @Nullable String square,
        @Nullable String landscape, @Nullable String portrait) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.circle = circle;
      this.square = square;
      this.landscape = landscape;
      this.portrait = portrait;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String circle() {
      return this.circle;
    }

    public @Nullable String square() {
      return this.square;
    }

    public @Nullable String landscape() {
      return this.landscape;
    }

    public @Nullable String portrait() {
      return this.portrait;
    }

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

    /**
     * All four image strings may be null, so each one is compared with a null-aware test.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
     * Reads the five string fields in descriptor order. Only __typename is required.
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
   * Prices and discounts as nullable Doubles, plus an optional currency code. The values are
   * stored and compared exactly as read, and no arithmetic links one field to another.
   */
  public static class Pricing {
    /**
     * Eleven descriptors: __typename and currencyCode as strings, followed by nine doubles.
     * marshaller() and Mapper.map() refer to them by index 0 to 10.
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

    final @Nonnull String __typename;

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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null, and every price may be null.
     */
    public Pricing(@Nonnull String __typename, @Nullable String currencyCode,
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

    public @Nonnull String __typename() {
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

    /**
     * The doubles are written in the same order they are declared in $responseFields.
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
        // Uses Double.equals, which compares bit patterns. As a result, 0.0 and -0.0 are unequal,
        // while two NaN values are equal.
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
      // Double.hashCode folds the 64-bit pattern into 32 bits as bits ^ (bits >>> 32). For 1.0
      // that is 0x3FF00000 ^ 0 = 1072693248, and a null price contributes 0.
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
     * Reads the eleven fields in order and builds the value. No defaults are filled in for missing
     * prices.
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
   * An author reference whose id is a custom scalar and whose name is optional.
   */
  public static class Author {
    /**
     * id is declared with forCustomType and CustomType.ID, so it is read and written through the
     * scalar adapters supplied to parse or composeRequestBody. Node's id, by contrast, is a plain
     * string.
     */
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
        };

    final @Nonnull String __typename;

    final @Nonnull String id;

    final @Nullable String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Author(@Nonnull String __typename, @Nonnull String id, @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because forCustomType builds a CustomTypeField at index 1. If that
          // descriptor were changed to another kind, this cast would fail at runtime.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Both required fields are folded in unconditionally, and only name can contribute 0 for
      // null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Uses the same cast as marshaller(). The custom scalar is read into the String declared
        // for id.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Author(__typename, id, name);
      }
    }
  }

  /**
   * Holds a nullable isPurchased flag next to the required __typename.
   */
  public static class MyCourse {
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forBoolean("isPurchased", "isPurchased", null, true, Collections.<ResponseField.Condition>emptyList())
        };

    final @Nonnull String __typename;

    final @Nullable Boolean isPurchased;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MyCourse(@Nonnull String __typename, @Nullable Boolean isPurchased) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isPurchased = isPurchased;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean isPurchased() {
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

    /**
     * A null flag equals only another null flag, so null and false are different values here.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyCourse) {
        MyCourse that = (MyCourse) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (isPurchased == null) ? 0 : isPurchased.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then the flag, which passes through as a nullable Boolean.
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
   * Holds a nullable isEnrolled flag next to the required __typename, using the same layout as
   * MyCourse and UserLikeCourse.
   */
  public static class Enrollment {
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forBoolean("isEnrolled", "isEnrolled", null, true, Collections.<ResponseField.Condition>emptyList())
        };

    final @Nonnull String __typename;

    final @Nullable Boolean isEnrolled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Enrollment(@Nonnull String __typename, @Nullable Boolean isEnrolled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isEnrolled = isEnrolled;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean isEnrolled() {
      return this.isEnrolled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isEnrolled);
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
      if (o instanceof Enrollment) {
        Enrollment that = (Enrollment) o;
        return this.__typename.equals(that.__typename)
         && ((this.isEnrolled == null) ? (that.isEnrolled == null) : this.isEnrolled.equals(that.isEnrolled));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With isEnrolled FALSE the final step XORs 1237, and with null it XORs 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (isEnrolled == null) ? 0 : isEnrolled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Enrollment> {
      @Override
      public Enrollment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean isEnrolled = reader.readBoolean($responseFields[1]);
        return new Enrollment(__typename, isEnrolled);
      }
    }
  }

  /**
   * Four optional paging values next to the required __typename. The class stores them as returned
   * and derives nothing from them.
   */
  public static class PageInfo {
    /**
     * marshaller() and Mapper.map() use indices 0 to 4 here. hasNextPage is the only boolean among
     * the int fields.
     */
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("currentPage", "currentPage", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("size", "size", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("totalItems", "totalItems", null, true, Collections.<ResponseField.Condition>emptyList())
        };

    final @Nonnull String __typename;

    final @Nullable Integer currentPage;

    final @Nullable Integer size;

    final @Nullable Boolean hasNextPage;

    final @Nullable Integer totalItems;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null, so the counts and the flag may all be null.
     */
    public PageInfo(@Nonnull String __typename, @Nullable Integer currentPage,
        @Nullable Integer size, @Nullable Boolean hasNextPage, @Nullable Integer totalItems) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.currentPage = currentPage;
      this.size = size;
      this.hasNextPage = hasNextPage;
      this.totalItems = totalItems;
    }

    public @Nonnull String __typename() {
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
     * Writes in descriptor order: two ints, then the boolean, then the last int.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
        // Each optional value is compared null-aware, so a missing totalItems is not equal to a
        // totalItems of 0.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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

    /**
     * Reads the five fields in order. No relation between currentPage, size and totalItems is
     * checked.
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
}
