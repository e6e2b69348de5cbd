/*
 * Describes one GraphQL query that fetches a page of wishlist entries and maps the JSON reply onto
 * immutable value classes. Each entry carries a product with its categories, thumbnail, pricing,
 * authors, purchase flag and featured badges, and the page comes with paging info. A caller sets
 * optional page, size and sort values through Builder, which packs them into Variables; the Apollo
 * runtime then sends QUERY_DOCUMENT with those variables through composeRequestBody. On the way
 * back, parse hands the reply to SimpleOperationResponseParser, which runs Data.Mapper down
 * through Wishlist, Node and Product to the leaf mappers, each reading fields by the indexes of
 * its own static responseFields array. Every value class can also write itself back out through
 * marshaller() in the same field order, and caches its toString and hashCode after first use.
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
 * The response data type and the wrapped data type are both Data, which is why wrapData can return
 * its argument unchanged. One instance holds one fixed set of variables, so fetching another page
 * means building another query.
 */
public final class GetWishlistQuery implements Query<GetWishlistQuery.Data, GetWishlistQuery.Data, GetWishlistQuery.Variables> {
  /**
   * operationId() repeats this literal instead of reading the constant, so any change here must
   * also be made there or the two identifiers will disagree.
   */
  public static final String OPERATION_ID = "ec6e76066e7d68f14e70f705dcd2b414f07ab54a826823b6383bf0a27652e793";
  
  /**
   * Minified once, when the class loads, and sent as is. Every selection here must match a
   * responseFields entry by name, because the mappers look values up by those names. Each object
   * asks for __typename because every value class rejects a null one in its constructor. Adding a
   * field therefore means touching this text, the matching responseFields array, constructor,
   * accessors, marshaller, mapper, equals, hashCode and toString.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getWishlist($page: Int, $size: Int, $sort:SortType) {\n"
        + "  wishlist(page: $page, size: $size, sort: $sort) {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      id\n"
        + "      product {\n"
        + "        __typename\n"
        + "        id\n"
        + "        title\n"
        + "        url\n"
        + "        categories {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "        introLink\n"
        + "        productType\n"
        + "        webHost\n"
        + "        rating\n"
        + "        viewedAt\n"
        + "        urlFriendlyTitle\n"
        + "        thumbnail {\n"
        + "          __typename\n"
        + "          circle\n"
        + "          landscape\n"
        + "        }\n"
        + "        description\n"
        + "        pricing {\n"
        + "          __typename\n"
        + "          sellingPrice\n"
        + "          price\n"
        + "          applePrice\n"
        + "          appleSellingPrice\n"
        + "          discount\n"
        + "          appleDiscount\n"
        + "          currencyCode\n"
        + "          androidPrice\n"
        + "          androidSellingPrice\n"
        + "          androidDiscount\n"
        + "        }\n"
        + "        authors {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "        }\n"
        + "        myCourse {\n"
        + "          __typename\n"
        + "          isPurchased\n"
        + "        }\n"
        + "        featured {\n"
        + "          __typename\n"
        + "          textColor\n"
        + "          value\n"
        + "          color\n"
        + "          icon\n"
        + "        }\n"
        + "        miniBanner\n"
        + "      }\n"
        + "    }\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      currentPage\n"
        + "      size\n"
        + "      totalItems\n"
        + "      hasNextPage\n"
        + "      hasPreviousPage\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );
  
  /**
   * Returns the same name as the operation declared in QUERY_DOCUMENT; keep the two in step when
   * renaming the query.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getWishlist";
    }
  };
  
  /**
   * Built once in the constructor and never replaced, so every request body and variables() call
   * sees the same values.
   */
  private final GetWishlistQuery.Variables variables;
  
  /**
   * Each argument must be an Input wrapper, even when the variable is meant to be left out; that
   * case is expressed as Input.absent(), not as null. Builder is the usual way in and always
   * supplies non-null wrappers.
   */
  public GetWishlistQuery(@NotNull Input<Integer> page, @NotNull Input<Integer> size, @NotNull Input<SortType> sort) {
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(size, "size == null");
    Utils.checkNotNull(sort, "sort == null");
    variables = new GetWishlistQuery.Variables(page, size, sort);
  }
  
  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  @NotNull
  public GetWishlistQuery.Variables variables() {
    return variables;
  }
  
  /**
   * Each call returns a new Data.Mapper, which in turn builds its own chain of Wishlist, Node,
   * Product and leaf mappers once and reuses it for every element it reads.
   */
  @Override
  @NotNull
  public ResponseFieldMapper<GetWishlistQuery.Data> responseFieldMapper() {
    return new GetWishlistQuery.Data.Mapper();
  }
  
  /**
   * All three variables start absent in the returned builder, so build() with no setters called
   * sends no variables at all.
   */
  @NotNull
  public static GetWishlistQuery.Builder builder() {
    return new GetWishlistQuery.Builder();
  }
  
  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * The adapters decide how the custom scalars are converted: CustomType.ID for Author ids and
   * CustomType.DATE for Product.viewedAt. The parser drives Data.Mapper from responseFieldMapper()
   * over the JSON read from the source.
   */
  @Override
  @NotNull
  public Response<GetWishlistQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so this overload can reuse
   * the source-based parse above instead of repeating it.
   */
  @Override
  @NotNull
  public Response<GetWishlistQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  
  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so custom scalars are converted only by whatever
   * that default set provides.
   */
  @Override
  @NotNull
  public Response<GetWishlistQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  @NotNull
  public Response<GetWishlistQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  /**
   * Passing false then true means automatic query persistence is off and the full query document
   * is included in the body, the same as the three-argument overload called with those values.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  /**
   * Same body as the overload above, but with the default scalar adapters.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  /**
   * Lets the caller choose whether to use persisted queries and whether to include QUERY_DOCUMENT;
   * both flags go straight to OperationRequestBodyComposer along with this query's variables and
   * name.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  /**
   * Must stay equal to OPERATION_ID; the literal is duplicated, not shared.
   */
  @Override
  @NotNull
  public String operationId() {
    return "ec6e76066e7d68f14e70f705dcd2b414f07ab54a826823b6383bf0a27652e793";
  }
  
  /**
   * No wrapping is needed because the Query type parameters make the parsed and wrapped types the
   * same Data class.
   */
  @Override
  @NotNull
  public GetWishlistQuery.Data wrapData(@Nullable GetWishlistQuery.Data data) {
    return data;
  }
  
  /**
   * Paging state for the returned wishlist page. All fields except __typename and hasPreviousPage
   * may be null.
   */
  public static class PageInfo {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("size", "size", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalItems", "totalItems", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    final @Nullable Integer currentPage;
    
    final @Nullable Integer size;
    
    final @Nullable Integer totalItems;
    
    final @Nullable Boolean hasNextPage;
    
    /**
     * Kept as a primitive boolean, unlike hasNextPage, because its response field is declared
     * non-optional; equals and hashCode treat it without null checks.
     */
    final boolean hasPreviousPage;
    
    /**
     * Transient so it is left out of Java serialization, and volatile so a string cached by one
     * thread is visible to others. Null means not built yet.
     */
    private transient volatile String $toString;
    
    /**
     * Only meaningful once $hashCodeMemoized is true; a computed hash can legitimately be 0, so 0
     * cannot stand for "not yet computed".
     */
    private transient volatile int $hashCode;
    
    /**
     * hashCode() writes $hashCode before setting this flag, and both are volatile, so a thread
     * that sees true also sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only __typename is checked; every other argument may be null, and the primitive
     * hasPreviousPage is always present.
     */
    public PageInfo(@NotNull String __typename, @Nullable Integer currentPage, @Nullable Integer size,
        @Nullable Integer totalItems, @Nullable Boolean hasNextPage, boolean hasPreviousPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.currentPage = currentPage;
      this.size = size;
      this.totalItems = totalItems;
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    @Nullable
    public Integer currentPage() {
      return this.currentPage;
    }
    
    @Nullable
    public Integer size() {
      return this.size;
    }
    
    @Nullable
    public Integer totalItems() {
      return this.totalItems;
    }
    
    @Nullable
    public Boolean hasNextPage() {
      return this.hasNextPage;
    }
    
    public boolean hasPreviousPage() {
      return this.hasPreviousPage;
    }
    
    /**
     * Each call returns a fresh marshaller that captures this instance's fields. It writes each
     * value against the responseFields entry of the same index, so responseFields[i] and the value
     * written at step i must describe the same field.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeInt(responseFields[1], currentPage);
          writer.writeInt(responseFields[2], size);
          writer.writeInt(responseFields[3], totalItems);
          writer.writeBoolean(responseFields[4], hasNextPage);
          writer.writeBoolean(responseFields[5], hasPreviousPage);
        }
      };
    }
    
    /**
     * Built on first call and reused afterwards. Threads that race may each build it; they produce
     * equal strings and whichever write lands last is kept.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "currentPage=" + currentPage + ", "
          + "size=" + size + ", "
          + "totalItems=" + totalItems + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "hasPreviousPage=" + hasPreviousPage
          + "}";
      }
      return $toString;
    }
    
    /**
     * __typename is compared directly because the constructor guarantees it is non-null; each
     * nullable field counts as equal when both sides are null or when equals holds.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.__typename.equals(that.__typename)
         && (this.currentPage == null ? that.currentPage == null : this.currentPage.equals(that.currentPage))
         && (this.size == null ? that.size == null : this.size.equals(that.size))
         && (this.totalItems == null ? that.totalItems == null : this.totalItems.equals(that.totalItems))
         && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage))
         && this.hasPreviousPage == that.hasPreviousPage;
      }
      return false;
    }
    
    /**
     * Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
     * field's hash, with null contributing 0. The arithmetic wraps on int overflow. For
     * hasPreviousPage, Boolean.hashCode gives 1231 for true and 1237 for false, so two pages
     * differing only in that flag hash differently.
     */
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
        h ^= (totalItems == null) ? 0 : totalItems.hashCode();
        h *= 1000003;
        h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasPreviousPage).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reads the six fields in responseFields order and passes them to the constructor. A null
     * __typename in the reply makes the constructor reject the object.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Integer currentPage = reader.readInt(responseFields[1]);
        final Integer size = reader.readInt(responseFields[2]);
        final Integer totalItems = reader.readInt(responseFields[3]);
        final Boolean hasNextPage = reader.readBoolean(responseFields[4]);
        // readBoolean returns a Boolean that is unboxed into the primitive here, so the reply must
        // carry a value for this field for mapping to finish.
        final boolean hasPreviousPage = reader.readBoolean(responseFields[5]);
        return new PageInfo(__typename, currentPage, size, totalItems, hasNextPage, hasPreviousPage);
      }
    }
  }
  
  /**
   * One featured badge on a product. value must be present; textColor, color and icon may be null.
   */
  public static class Featured {
    /**
     * Only __typename and value are marked non-optional, matching the two constructor checks
     * below. The index order here is what marshaller() and Mapper rely on.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("textColor", "textColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    final @Nullable String textColor;
    
    final @NotNull String value;
    
    final @Nullable String color;
    
    final @Nullable String icon;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Rejects a null __typename or value. The three other strings are stored as given, null
     * included.
     */
    public Featured(@NotNull String __typename, @Nullable String textColor, @NotNull String value,
        @Nullable String color, @Nullable String icon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.textColor = textColor;
      this.value = Utils.checkNotNull(value, "value == null");
      this.color = color;
      this.icon = icon;
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    @Nullable
    public String textColor() {
      return this.textColor;
    }
    
    @NotNull
    public String value() {
      return this.value;
    }
    
    @Nullable
    public String color() {
      return this.color;
    }
    
    @Nullable
    public String icon() {
      return this.icon;
    }
    
    /**
     * All five fields are plain strings, written in index order 0 to 4.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], textColor);
          writer.writeString(responseFields[2], value);
          writer.writeString(responseFields[3], color);
          writer.writeString(responseFields[4], icon);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Featured{"
          + "__typename=" + __typename + ", "
          + "textColor=" + textColor + ", "
          + "value=" + value + ", "
          + "color=" + color + ", "
          + "icon=" + icon
          + "}";
      }
      return $toString;
    }
    
    /**
     * value is compared without a null check because the constructor guarantees it; the other
     * optional strings use the null-aware form.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Featured) {
        Featured that = (Featured) o;
        return this.__typename.equals(that.__typename)
         && (this.textColor == null ? that.textColor == null : this.textColor.equals(that.textColor))
         && this.value.equals(that.value)
         && (this.color == null ? that.color == null : this.color.equals(that.color))
         && (this.icon == null ? that.icon == null : this.icon.equals(that.icon));
      }
      return false;
    }
    
    /**
     * Same multiply-by-1000003-then-XOR scheme as the other value classes. With textColor, color
     * and icon all null, only __typename and value change the result, and each null step still
     * multiplies, so field position matters.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (textColor == null) ? 0 : textColor.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reads by responseFields index; a reply with value missing or null makes the constructor
     * rejection surface from map.
     */
    public static final class Mapper implements ResponseFieldMapper<Featured> {
      @Override
      public Featured map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String textColor = reader.readString(responseFields[1]);
        final String value = reader.readString(responseFields[2]);
        final String color = reader.readString(responseFields[3]);
        final String icon = reader.readString(responseFields[4]);
        return new Featured(__typename, textColor, value, color, icon);
      }
    }
  }
  
  /**
   * Whether the current user has bought the product, as reported by the server; isPurchased may be
   * null, so callers need to handle three states.
   */
  public static class MyCourse {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isPurchased", "isPurchased", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    final @Nullable Boolean isPurchased;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only __typename is required; a null isPurchased is kept as null rather than read as false.
     */
    public MyCourse(@NotNull String __typename, @Nullable Boolean isPurchased) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isPurchased = isPurchased;
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    @Nullable
    public Boolean isPurchased() {
      return this.isPurchased;
    }
    
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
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
      if (o instanceof MyCourse) {
        MyCourse that = (MyCourse) o;
        return this.__typename.equals(that.__typename)
         && (this.isPurchased == null ? that.isPurchased == null : this.isPurchased.equals(that.isPurchased));
      }
      return false;
    }
    
    /**
     * Worked case with isPurchased null: h = 1 * 1000003, then XOR the __typename hash, then
     * multiply by 1000003 again and XOR 0. With isPurchased TRUE the last step XORs 1231 instead,
     * giving a different value.
     */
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
    
    public static final class Mapper implements ResponseFieldMapper<MyCourse> {
      @Override
      public MyCourse map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Boolean isPurchased = reader.readBoolean(responseFields[1]);
        return new MyCourse(__typename, isPurchased);
      }
    }
  }
  
  /**
   * One author of a product. id is required and goes through the ID scalar adapter; name may be
   * null.
   */
  public static class Author {
    /**
     * id is declared with forCustomType and CustomType.ID, so it is converted through the
     * ScalarTypeAdapters given to parse instead of being read as a plain string. Both marshaller()
     * and Mapper cast entry 1 to CustomTypeField, which holds only because of this declaration.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    final @NotNull String id;
    
    final @Nullable String name;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * id and __typename must be non-null; name is optional.
     */
    public Author(@NotNull String __typename, @NotNull String id, @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    @NotNull
    public String id() {
      return this.id;
    }
    
    @Nullable
    public String name() {
      return this.name;
    }
    
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // The cast to CustomTypeField matches the forCustomType entry at index 1; changing that
          // entry to another factory would make this cast fail at run time.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], name);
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
         && (this.name == null ? that.name == null : this.name.equals(that.name));
      }
      return false;
    }
    
    /**
     * name contributes 0 when null; __typename and id are always hashed since the constructor
     * requires them.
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
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The adapter registered for CustomType.ID must produce a String, because the result is
        // cast here; any other type throws ClassCastException during mapping.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String name = reader.readString(responseFields[2]);
        return new Author(__typename, id, name);
      }
    }
  }
  
  /**
   * Prices, discounts and currency for a product. Every value except __typename may be null, and
   * most are Doubles.
   */
  public static class Pricing {
    /**
     * Index 7, currencyCode, is the only string among the prices; the marshaller and Mapper switch
     * to string calls at that index, so any reordering must keep those calls aligned.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("sellingPrice", "sellingPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("applePrice", "applePrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("appleSellingPrice", "appleSellingPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("discount", "discount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("appleDiscount", "appleDiscount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currencyCode", "currencyCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("androidPrice", "androidPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("androidSellingPrice", "androidSellingPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("androidDiscount", "androidDiscount", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    final @Nullable Double sellingPrice;
    
    final @Nullable Double price;
    
    final @Nullable Double applePrice;
    
    final @Nullable Double appleSellingPrice;
    
    final @Nullable Double discount;
    
    final @Nullable Double appleDiscount;
    
    final @Nullable String currencyCode;
    
    final @Nullable Double androidPrice;
    
    final @Nullable Double androidSellingPrice;
    
    final @Nullable Double androidDiscount;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only __typename is checked; the ten other values are stored as given, so a Pricing with
     * every price null is valid.
     */
    public Pricing(@NotNull String __typename, @Nullable Double sellingPrice, @Nullable Double price,
        @Nullable Double applePrice, @Nullable Double appleSellingPrice, @Nullable Double discount,
        @Nullable Double appleDiscount, @Nullable String currencyCode, @Nullable Double androidPrice,
        @Nullable Double androidSellingPrice, @Nullable Double androidDiscount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sellingPrice = sellingPrice;
      this.price = price;
      this.applePrice = applePrice;
      this.appleSellingPrice = appleSellingPrice;
      this.discount = discount;
      this.appleDiscount = appleDiscount;
      this.currencyCode = currencyCode;
      this.androidPrice = androidPrice;
      this.androidSellingPrice = androidSellingPrice;
      this.androidDiscount = androidDiscount;
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    @Nullable
    public Double sellingPrice() {
      return this.sellingPrice;
    }
    
    @Nullable
    public Double price() {
      return this.price;
    }
    
    @Nullable
    public Double applePrice() {
      return this.applePrice;
    }
    
    @Nullable
    public Double appleSellingPrice() {
      return this.appleSellingPrice;
    }
    
    @Nullable
    public Double discount() {
      return this.discount;
    }
    
    @Nullable
    public Double appleDiscount() {
      return this.appleDiscount;
    }
    
    @Nullable
    public String currencyCode() {
      return this.currencyCode;
    }
    
    @Nullable
    public Double androidPrice() {
      return this.androidPrice;
    }
    
    @Nullable
    public Double androidSellingPrice() {
      return this.androidSellingPrice;
    }
    
    @Nullable
    public Double androidDiscount() {
      return this.androidDiscount;
    }
    
    /**
     * Writes ten values as doubles except index 7, which is written as a string, matching the
     * field types declared in responseFields.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeDouble(responseFields[1], sellingPrice);
          writer.writeDouble(responseFields[2], price);
          writer.writeDouble(responseFields[3], applePrice);
          writer.writeDouble(responseFields[4], appleSellingPrice);
          writer.writeDouble(responseFields[5], discount);
          writer.writeDouble(responseFields[6], appleDiscount);
          writer.writeString(responseFields[7], currencyCode);
          writer.writeDouble(responseFields[8], androidPrice);
          writer.writeDouble(responseFields[9], androidSellingPrice);
          writer.writeDouble(responseFields[10], androidDiscount);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pricing{"
          + "__typename=" + __typename + ", "
          + "sellingPrice=" + sellingPrice + ", "
          + "price=" + price + ", "
          + "applePrice=" + applePrice + ", "
          + "appleSellingPrice=" + appleSellingPrice + ", "
          + "discount=" + discount + ", "
          + "appleDiscount=" + appleDiscount + ", "
          + "currencyCode=" + currencyCode + ", "
          + "androidPrice=" + androidPrice + ", "
          + "androidSellingPrice=" + androidSellingPrice + ", "
          + "androidDiscount=" + androidDiscount
          + "}";
      }
      return $toString;
    }
    
    /**
     * Doubles are compared with Double.equals, which compares bit patterns, so NaN equals NaN
     * while 0.0 and -0.0 are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pricing) {
        Pricing that = (Pricing) o;
        return this.__typename.equals(that.__typename)
         && (this.sellingPrice == null ? that.sellingPrice == null : this.sellingPrice.equals(that.sellingPrice))
         && (this.price == null ? that.price == null : this.price.equals(that.price))
         && (this.applePrice == null ? that.applePrice == null : this.applePrice.equals(that.applePrice))
         && (this.appleSellingPrice == null ? that.appleSellingPrice == null : this.appleSellingPrice.equals(that.appleSellingPrice))
         && (this.discount == null ? that.discount == null : this.discount.equals(that.discount))
         && (this.appleDiscount == null ? that.appleDiscount == null : this.appleDiscount.equals(that.appleDiscount))
         && (this.currencyCode == null ? that.currencyCode == null : this.currencyCode.equals(that.currencyCode))
         && (this.androidPrice == null ? that.androidPrice == null : this.androidPrice.equals(that.androidPrice))
         && (this.androidSellingPrice == null ? that.androidSellingPrice == null : this.androidSellingPrice.equals(that.androidSellingPrice))
         && (this.androidDiscount == null ? that.androidDiscount == null : this.androidDiscount.equals(that.androidDiscount));
      }
      return false;
    }
    
    /**
     * Eleven rounds of multiply-by-1000003 then XOR, one per field in declaration order; each null
     * price contributes 0 but still shifts later fields through the multiply.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (sellingPrice == null) ? 0 : sellingPrice.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (applePrice == null) ? 0 : applePrice.hashCode();
        h *= 1000003;
        h ^= (appleSellingPrice == null) ? 0 : appleSellingPrice.hashCode();
        h *= 1000003;
        h ^= (discount == null) ? 0 : discount.hashCode();
        h *= 1000003;
        h ^= (appleDiscount == null) ? 0 : appleDiscount.hashCode();
        h *= 1000003;
        h ^= (currencyCode == null) ? 0 : currencyCode.hashCode();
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
     * Reads each field by index and passes all eleven in constructor order; swapping two
     * same-typed arguments here would compile but silently misplace prices.
     */
    public static final class Mapper implements ResponseFieldMapper<Pricing> {
      @Override
      public Pricing map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Double sellingPrice = reader.readDouble(responseFields[1]);
        final Double price = reader.readDouble(responseFields[2]);
        final Double applePrice = reader.readDouble(responseFields[3]);
        final Double appleSellingPrice = reader.readDouble(responseFields[4]);
        final Double discount = reader.readDouble(responseFields[5]);
        final Double appleDiscount = reader.readDouble(responseFields[6]);
        // Index 7 is the string field; reading it with readDouble would not match its declared
        // type.
        final String currencyCode = reader.readString(responseFields[7]);
        final Double androidPrice = reader.readDouble(responseFields[8]);
        final Double androidSellingPrice = reader.readDouble(responseFields[9]);
        final Double androidDiscount = reader.readDouble(responseFields[10]);
        return new Pricing(__typename, sellingPrice, price, applePrice, appleSellingPrice, discount, appleDiscount, currencyCode, androidPrice, androidSellingPrice, androidDiscount);
      }
    }
  }
  
  /**
   * Image links for a product; both circle and landscape may be null.
   */
  public static class Thumbnail {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("circle", "circle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("landscape", "landscape", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    final @Nullable String circle;
    
    final @Nullable String landscape;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * __typename is required; both image strings are optional.
     */
    public Thumbnail(@NotNull String __typename, @Nullable String circle, @Nullable String landscape) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.circle = circle;
      this.landscape = landscape;
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    @Nullable
    public String circle() {
      return this.circle;
    }
    
    @Nullable
    public String landscape() {
      return this.landscape;
    }
    
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], circle);
          writer.writeString(responseFields[2], landscape);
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
         && (this.circle == null ? that.circle == null : this.circle.equals(that.circle))
         && (this.landscape == null ? that.landscape == null : this.landscape.equals(that.landscape));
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
    
    public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
      @Override
      public Thumbnail map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String circle = reader.readString(responseFields[1]);
        final String landscape = reader.readString(responseFields[2]);
        return new Thumbnail(__typename, circle, landscape);
      }
    }
  }
  
  /**
   * A category name attached to a product; name may be null.
   */
  public static class Category {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    final @Nullable String name;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * __typename is required; name is stored as given, null included.
     */
    public Category(@NotNull String __typename, @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    @Nullable
    public String name() {
      return this.name;
    }
    
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], name);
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
        return this.__typename.equals(that.__typename)
         && (this.name == null ? that.name == null : this.name.equals(that.name));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Called once per list element by Product.Mapper, with a reader positioned on that element.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String name = reader.readString(responseFields[1]);
        return new Category(__typename, name);
      }
    }
  }
  
  /**
   * Core product record for one wishlist entry. It combines scalars, nested objects and lists, and
   * the nested value classes do their own mapping and marshalling.
   */
  public static class Product {
    /**
     * Four entries are lists (categories, description, authors, featured) and three are objects
     * (thumbnail, pricing, myCourse). Only __typename, id, urlFriendlyTitle and pricing are
     * non-optional. viewedAt uses CustomType.DATE, while id here is a plain string, unlike
     * Author.id. Indexes 0 to 17 are what marshaller() and Mapper use.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("introLink", "introLink", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("productType", "productType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("webHost", "webHost", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("rating", "rating", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("viewedAt", "viewedAt", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urlFriendlyTitle", "urlFriendlyTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pricing", "pricing", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("authors", "authors", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("myCourse", "myCourse", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("featured", "featured", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("miniBanner", "miniBanner", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    final @NotNull String id;
    
    final @Nullable String title;
    
    final @Nullable String url;
    
    final @Nullable List<Category> categories;
    
    final @Nullable String introLink;
    
    final @Nullable String productType;
    
    final @Nullable String webHost;
    
    final @Nullable Double rating;
    
    /**
     * Typed as Object because its runtime class comes from whatever adapter handles
     * CustomType.DATE in the ScalarTypeAdapters passed to parse; equals and hashCode depend on
     * that class's own equals and hashCode.
     */
    final @Nullable Object viewedAt;
    
    final @NotNull String urlFriendlyTitle;
    
    final @Nullable Thumbnail thumbnail;
    
    /**
     * A list of plain strings, not objects, so it is written and read with string item calls
     * rather than nested mappers.
     */
    final @Nullable List<String> description;
    
    /**
     * Required: the constructor rejects null, and marshaller() calls pricing.marshaller() without
     * a null check.
     */
    final @NotNull Pricing pricing;
    
    final @Nullable List<Author> authors;
    
    final @Nullable MyCourse myCourse;
    
    final @Nullable List<Featured> featured;
    
    final @Nullable String miniBanner;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Checks __typename, id, urlFriendlyTitle and pricing and stores every other argument as
     * given. The lists are kept by reference, so changing a caller's list afterwards shows through
     * accessors and is not reflected in an already cached toString or hashCode.
     */
    public Product(@NotNull String __typename, @NotNull String id, @Nullable String title,
        @Nullable String url, @Nullable List<Category> categories, @Nullable String introLink,
        @Nullable String productType, @Nullable String webHost, @Nullable Double rating,
        @Nullable Object viewedAt, @NotNull String urlFriendlyTitle, @Nullable Thumbnail thumbnail,
        @Nullable List<String> description, @NotNull Pricing pricing, @Nullable List<Author> authors,
        @Nullable MyCourse myCourse, @Nullable List<Featured> featured, @Nullable String miniBanner) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
      this.url = url;
      this.categories = categories;
      this.introLink = introLink;
      this.productType = productType;
      this.webHost = webHost;
      this.rating = rating;
      this.viewedAt = viewedAt;
      this.urlFriendlyTitle = Utils.checkNotNull(urlFriendlyTitle, "urlFriendlyTitle == null");
      this.thumbnail = thumbnail;
      this.description = description;
      this.pricing = Utils.checkNotNull(pricing, "pricing == null");
      this.authors = authors;
      this.myCourse = myCourse;
      this.featured = featured;
      this.miniBanner = miniBanner;
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    @NotNull
    public String id() {
      return this.id;
    }
    
    @Nullable
    public String title() {
      return this.title;
    }
    
    @Nullable
    public String url() {
      return this.url;
    }
    
    @Nullable
    public List<Category> categories() {
      return this.categories;
    }
    
    @Nullable
    public String introLink() {
      return this.introLink;
    }
    
    @Nullable
    public String productType() {
      return this.productType;
    }
    
    @Nullable
    public String webHost() {
      return this.webHost;
    }
    
    @Nullable
    public Double rating() {
      return this.rating;
    }
    
    @Nullable
    public Object viewedAt() {
      return this.viewedAt;
    }
    
    @NotNull
    public String urlFriendlyTitle() {
      return this.urlFriendlyTitle;
    }
    
    @Nullable
    public Thumbnail thumbnail() {
      return this.thumbnail;
    }
    
    @Nullable
    public List<String> description() {
      return this.description;
    }
    
    @NotNull
    public Pricing pricing() {
      return this.pricing;
    }
    
    @Nullable
    public List<Author> authors() {
      return this.authors;
    }
    
    @Nullable
    public MyCourse myCourse() {
      return this.myCourse;
    }
    
    @Nullable
    public List<Featured> featured() {
      return this.featured;
    }
    
    @Nullable
    public String miniBanner() {
      return this.miniBanner;
    }
    
    /**
     * Scalars are written directly. Nested objects are written through their own marshaller, with
     * null passed for a missing optional object. Lists go through ListWriter callbacks that write
     * each item.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], id);
          writer.writeString(responseFields[2], title);
          writer.writeString(responseFields[3], url);
          // The writer calls back with the list passed in; each Category is written as an object
          // through its own marshaller, keeping the item order.
          writer.writeList(responseFields[4], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category $item : (List<Category>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString(responseFields[5], introLink);
          writer.writeString(responseFields[6], productType);
          writer.writeString(responseFields[7], webHost);
          writer.writeDouble(responseFields[8], rating);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[9], viewedAt);
          writer.writeString(responseFields[10], urlFriendlyTitle);
          // thumbnail is optional, so null is written in place of a marshaller; pricing below
          // needs no such check because the constructor forbids null.
          writer.writeObject(responseFields[11], thumbnail != null ? thumbnail.marshaller() : null);
          writer.writeList(responseFields[12], description, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // description items are strings, so each is written directly instead of through a
              // nested marshaller.
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeObject(responseFields[13], pricing.marshaller());
          writer.writeList(responseFields[14], authors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Author $item : (List<Author>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Same null guard as thumbnail, since myCourse is optional.
          writer.writeObject(responseFields[15], myCourse != null ? myCourse.marshaller() : null);
          writer.writeList(responseFields[16], featured, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Featured $item : (List<Featured>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString(responseFields[17], miniBanner);
        }
      };
    }
    
    /**
     * Includes the toString of every nested object and list, so the first call renders the whole
     * product tree and the result is cached for later calls.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Product{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "url=" + url + ", "
          + "categories=" + categories + ", "
          + "introLink=" + introLink + ", "
          + "productType=" + productType + ", "
          + "webHost=" + webHost + ", "
          + "rating=" + rating + ", "
          + "viewedAt=" + viewedAt + ", "
          + "urlFriendlyTitle=" + urlFriendlyTitle + ", "
          + "thumbnail=" + thumbnail + ", "
          + "description=" + description + ", "
          + "pricing=" + pricing + ", "
          + "authors=" + authors + ", "
          + "myCourse=" + myCourse + ", "
          + "featured=" + featured + ", "
          + "miniBanner=" + miniBanner
          + "}";
      }
      return $toString;
    }
    
    /**
     * Lists are compared with List.equals, which is element by element and order-sensitive, using
     * each nested class's equals. Two products with the same authors in a different order are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Product) {
        Product that = (Product) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.url == null ? that.url == null : this.url.equals(that.url))
         && (this.categories == null ? that.categories == null : this.categories.equals(that.categories))
         && (this.introLink == null ? that.introLink == null : this.introLink.equals(that.introLink))
         && (this.productType == null ? that.productType == null : this.productType.equals(that.productType))
         && (this.webHost == null ? that.webHost == null : this.webHost.equals(that.webHost))
         && (this.rating == null ? that.rating == null : this.rating.equals(that.rating))
         && (this.viewedAt == null ? that.viewedAt == null : this.viewedAt.equals(that.viewedAt))
         && this.urlFriendlyTitle.equals(that.urlFriendlyTitle)
         && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && this.pricing.equals(that.pricing)
         && (this.authors == null ? that.authors == null : this.authors.equals(that.authors))
         && (this.myCourse == null ? that.myCourse == null : this.myCourse.equals(that.myCourse))
         && (this.featured == null ? that.featured == null : this.featured.equals(that.featured))
         && (this.miniBanner == null ? that.miniBanner == null : this.miniBanner.equals(that.miniBanner));
      }
      return false;
    }
    
    /**
     * Nested objects and lists supply their own hashCode, which for the value classes is itself
     * memoized; List.hashCode combines item hashes in order.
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
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        h *= 1000003;
        h ^= (introLink == null) ? 0 : introLink.hashCode();
        h *= 1000003;
        h ^= (productType == null) ? 0 : productType.hashCode();
        h *= 1000003;
        h ^= (webHost == null) ? 0 : webHost.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : rating.hashCode();
        h *= 1000003;
        h ^= (viewedAt == null) ? 0 : viewedAt.hashCode();
        h *= 1000003;
        h ^= urlFriendlyTitle.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= pricing.hashCode();
        h *= 1000003;
        h ^= (authors == null) ? 0 : authors.hashCode();
        h *= 1000003;
        h ^= (myCourse == null) ? 0 : myCourse.hashCode();
        h *= 1000003;
        h ^= (featured == null) ? 0 : featured.hashCode();
        h *= 1000003;
        h ^= (miniBanner == null) ? 0 : miniBanner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * The six child mappers are created once per Product.Mapper and reused for every element and
     * object this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Product> {
      final Category.Mapper categoryFieldMapper = new Category.Mapper();
      
      final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();
      
      final Pricing.Mapper pricingFieldMapper = new Pricing.Mapper();
      
      final Author.Mapper authorFieldMapper = new Author.Mapper();
      
      final MyCourse.Mapper myCourseFieldMapper = new MyCourse.Mapper();
      
      final Featured.Mapper featuredFieldMapper = new Featured.Mapper();
      
      @Override
      public Product map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = reader.readString(responseFields[1]);
        final String title = reader.readString(responseFields[2]);
        final String url = reader.readString(responseFields[3]);
        // readList calls the ListReader once per element. Each element is read as an object whose
        // reader is handed to categoryFieldMapper, producing one Category per JSON item in reply
        // order.
        final List<Category> categories = reader.readList(responseFields[4], new ResponseReader.ListReader<Category>() {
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
        final String introLink = reader.readString(responseFields[5]);
        final String productType = reader.readString(responseFields[6]);
        final String webHost = reader.readString(responseFields[7]);
        final Double rating = reader.readDouble(responseFields[8]);
        // The cast matches the forCustomType entry at index 9; the value is converted by the
        // CustomType.DATE adapter and kept as Object.
        final Object viewedAt = reader.readCustomType((ResponseField.CustomTypeField) responseFields[9]);
        final String urlFriendlyTitle = reader.readString(responseFields[10]);
        final Thumbnail thumbnail = reader.readObject(responseFields[11], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailFieldMapper.map(reader);
          }
        });
        // Items are read as plain strings, with no nested mapper.
        final List<String> description = reader.readList(responseFields[12], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // If the reply has pricing null, this yields null and the constructor call at the end
        // rejects it.
        final Pricing pricing = reader.readObject(responseFields[13], new ResponseReader.ObjectReader<Pricing>() {
          @Override
          public Pricing read(ResponseReader reader) {
            return pricingFieldMapper.map(reader);
          }
        });
        final List<Author> authors = reader.readList(responseFields[14], new ResponseReader.ListReader<Author>() {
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
        final MyCourse myCourse = reader.readObject(responseFields[15], new ResponseReader.ObjectReader<MyCourse>() {
          @Override
          public MyCourse read(ResponseReader reader) {
            return myCourseFieldMapper.map(reader);
          }
        });
        final List<Featured> featured = reader.readList(responseFields[16], new ResponseReader.ListReader<Featured>() {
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
        final String miniBanner = reader.readString(responseFields[17]);
        // Arguments are positional and several share a type, so their order must follow the
        // constructor exactly; swapping title and url, for example, would compile but mix them up.
        return new Product(__typename, id, title, url, categories, introLink, productType, webHost, rating, viewedAt, urlFriendlyTitle, thumbnail, description, pricing, authors, myCourse, featured, miniBanner);
      }
    }
  }
  
  /**
   * One wishlist entry: its own id plus the product it points to. All three fields are required.
   */
  public static class Node {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("product", "product", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    final @NotNull String id;
    
    final @NotNull Product product;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Rejects null for every argument, so a reply whose entry lacks a product fails during
     * mapping.
     */
    public Node(@NotNull String __typename, @NotNull String id, @NotNull Product product) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.product = Utils.checkNotNull(product, "product == null");
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    @NotNull
    public String id() {
      return this.id;
    }
    
    @NotNull
    public Product product() {
      return this.product;
    }
    
    /**
     * product is written through its own marshaller without a null check, which the constructor's
     * checks allow.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], id);
          writer.writeObject(responseFields[2], product.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "product=" + product
          + "}";
      }
      return $toString;
    }
    
    /**
     * Delegates to Product.equals for the nested product, so two nodes are equal only when their
     * whole product trees match.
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
         && this.product.equals(that.product);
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
        h ^= product.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Holds one Product.Mapper reused for every node the Wishlist mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Product.Mapper productFieldMapper = new Product.Mapper();
      
      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String id = reader.readString(responseFields[1]);
        final Product product = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<Product>() {
          @Override
          public Product read(ResponseReader reader) {
            return productFieldMapper.map(reader);
          }
        });
        return new Node(__typename, id, product);
      }
    }
  }
  
  /**
   * One page of the wishlist. nodes may be null, while pageInfo is required.
   */
  public static class Wishlist {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final @NotNull String __typename;
    
    final @Nullable List<Node> nodes;
    
    final @NotNull PageInfo pageInfo;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * __typename and pageInfo must be non-null; nodes is stored by reference, null included.
     */
    public Wishlist(@NotNull String __typename, @Nullable List<Node> nodes,
        @NotNull PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = nodes;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }
    
    @NotNull
    public String __typename() {
      return this.__typename;
    }
    
    @Nullable
    public List<Node> nodes() {
      return this.nodes;
    }
    
    @NotNull
    public PageInfo pageInfo() {
      return this.pageInfo;
    }
    
    /**
     * Writes each Node through its own marshaller inside the list callback, then pageInfo, which
     * needs no null check.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeList(responseFields[1], nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Node $item : (List<Node>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject(responseFields[2], pageInfo.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Wishlist{"
          + "__typename=" + __typename + ", "
          + "nodes=" + nodes + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return $toString;
    }
    
    /**
     * nodes are compared element by element in order; a null list equals only another null list,
     * not an empty one.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Wishlist) {
        Wishlist that = (Wishlist) o;
        return this.__typename.equals(that.__typename)
         && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes))
         && this.pageInfo.equals(that.pageInfo);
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
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * The nested mappers live as long as this mapper, so reading a page with many nodes builds
     * each child mapper only once.
     */
    public static final class Mapper implements ResponseFieldMapper<Wishlist> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();
      
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      
      @Override
      public Wishlist map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Each JSON item becomes a Node via nodeFieldMapper, keeping reply order; a null nodes
        // field yields a null list.
        final List<Node> nodes = reader.readList(responseFields[1], new ResponseReader.ListReader<Node>() {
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
        // pageInfo is required, so a null here makes the Wishlist constructor reject the page.
        final PageInfo pageInfo = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new Wishlist(__typename, nodes, pageInfo);
      }
    }
  }
  
  /**
   * Root of the reply, holding the wishlist field. It is the type handed back in Response by every
   * parse overload.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map gives each wishlist argument as a map of kind "Variable" and variableName,
     * telling the runtime to take its value from the operation's variables. For example, sort
     * refers to the variable named sort in Variables.valueMap. The builders are sized for three
     * and two entries. wishlist itself is optional.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("wishlist", "wishlist", new UnmodifiableMapBuilder<String, Object>(3)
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
     * May be null, since the field is declared optional; callers must check before reading the
     * page.
     */
    final @Nullable Wishlist wishlist;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * No checks: a Data with no wishlist is valid.
     */
    public Data(@Nullable Wishlist wishlist) {
      this.wishlist = wishlist;
    }
    
    @Nullable
    public Wishlist wishlist() {
      return this.wishlist;
    }
    
    /**
     * Writes null for a missing wishlist instead of calling a marshaller on it.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(responseFields[0], wishlist != null ? wishlist.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "wishlist=" + wishlist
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
        return (this.wishlist == null) ? (that.wishlist == null) : this.wishlist.equals(that.wishlist);
      }
      return false;
    }
    
    /**
     * With wishlist null the result is 1 * 1000003 XOR 0, which is 1000003; otherwise the wishlist
     * hash is mixed in.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (wishlist == null) ? 0 : wishlist.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Entry point returned by responseFieldMapper(); reads the single wishlist field and wraps it
     * in Data.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Wishlist.Mapper wishlistFieldMapper = new Wishlist.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        final Wishlist wishlist = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<Wishlist>() {
          @Override
          public Wishlist read(ResponseReader reader) {
            return wishlistFieldMapper.map(reader);
          }
        });
        return new Data(wishlist);
      }
    }
  }
  
  /**
   * Wraps the three optional query variables. Only inputs marked defined reach valueMap or the
   * JSON written by marshaller(), so an absent input is left out of the request rather than sent
   * as null.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Input<Integer> page;
    
    private final @NotNull Input<Integer> size;
    
    private final @NotNull Input<SortType> sort;
    
    /**
     * LinkedHashMap keeps insertion order, so variables appear as page, size and sort when set.
     * Transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    /**
     * Fills valueMap once, from defined inputs only. For page defined as 2, size absent and sort
     * defined with a null value, the map ends up holding page=2 and sort=null, with no size key.
     */
    Variables(@NotNull Input<Integer> page, @NotNull Input<Integer> size,
        @NotNull Input<SortType> sort) {
      this.page = page;
      this.size = size;
      this.sort = sort;
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (size.defined) {
        this.valueMap.put("size", size.value);
      }
      if (sort.defined) {
        this.valueMap.put("sort", sort.value);
      }
    }
    
    @NotNull
    public Input<Integer> page() {
      return this.page;
    }
    
    @NotNull
    public Input<Integer> size() {
      return this.size;
    }
    
    @NotNull
    public Input<SortType> sort() {
      return this.sort;
    }
    
    /**
     * Returns a read-only view; the map is only written in the constructor, so the view always
     * shows the same three-or-fewer entries.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
    
    /**
     * Writes the same defined inputs as valueMap, in the same order. page and size are written as
     * integers, whose values may be null when the input is defined with null. sort is written as
     * an object through SortType's own marshaller, or as null when its defined value is null.
     */
    @Override
    @NotNull
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (page.defined) {
            writer.writeInt("page", (Integer) page.value);
          }
          if (size.defined) {
            writer.writeInt("size", (Integer) size.value);
          }
          if (sort.defined) {
            writer.writeObject("sort", sort.value != null ? ((SortType) sort.value).marshaller() : null);
          }
        }
      };
    }
  }
  
  /**
   * Collects the three variables before creating a query. Each setter returns this so calls can be
   * chained.
   */
  public static final class Builder {
    /**
     * Absent by default, so an unset variable is omitted from the request entirely.
     */
    private @NotNull Input<Integer> page = Input.absent();
    
    private @NotNull Input<Integer> size = Input.absent();
    
    private @NotNull Input<SortType> sort = Input.absent();
    
    Builder() {
    }
    
    /**
     * Input.fromNullable marks the input defined even for null, so page(null) sends an explicit
     * null, while never calling page leaves the variable out.
     */
    public Builder page(@Nullable Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }
    
    public Builder size(@Nullable Integer size) {
      this.size = Input.fromNullable(size);
      return this;
    }
    
    public Builder sort(@Nullable SortType sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }
    
    /**
     * Takes a ready-made Input, for example Input.absent() to undo an earlier page(...) call. A
     * null wrapper is rejected.
     */
    public Builder pageInput(@NotNull Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }
    
    public Builder sizeInput(@NotNull Input<Integer> size) {
      this.size = Utils.checkNotNull(size, "size == null");
      return this;
    }
    
    public Builder sortInput(@NotNull Input<SortType> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }
    
    /**
     * Each call creates a new query from the current inputs; changing the builder afterwards does
     * not affect queries already built, since the Input references are copied into that query's
     * Variables.
     */
    public GetWishlistQuery build() {
      return new GetWishlistQuery(page, size, sort);
    }
  }
}
