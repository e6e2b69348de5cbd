/*
 * Declares the Comments GraphQL query for a product's discussion and the typed model of its
 * response, built on the Apollo Android runtime. A caller builds the query through Builder or the
 * constructor with a required productId and optional parentId and sort. Variables turns these into
 * a name-to-value map and into the variables JSON written into the request body. On the way back,
 * parse hands the response bytes to SimpleOperationResponseParser, which drives Data.Mapper; that
 * mapper calls the Comments, Node, Reply and leaf mappers from the top down. Each model class also
 * has a marshaller that writes it back out, and both directions use the same per-class
 * $responseFields table by index.
 */
package topica.userstory.coursedetails.discussion;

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

import topica.type.ApprovalStatus;
import topica.type.CustomType;
import topica.type.EntityStatus;
import topica.type.ReactionType;
import topica.type.SortType;

/**
 * Implements Query with Data as both the raw and the wrapped result type, so wrapData can return
 * its argument unchanged. The only per-instance state is the immutable Variables object built in
 * the constructor; every other member is static or derived from it.
 */
public final class CommentsQuery implements Query<CommentsQuery.Data, CommentsQuery.Data, CommentsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The request-body composer receives this query
   * object and can read the identifier from it; the three-argument composeRequestBody decides
   * through its flags whether the document itself is also sent.
   */
  public static final String OPERATION_ID = "707865856ad0bcd72512f7d7fb2c2159095f95af7917ca186a88bda2c13e19fa";

  /**
   * Each selection here must match, name for name, an entry in the $responseFields table of the
   * class that models it, because the readers look values up by those response names. Every level
   * selects __typename because every model constructor except Data's rejects a null __typename.
   * Top-level nodes select profileUrl and firstName on userId while replies do not, which is why
   * UserId and UserId1 are separate types. minify collapses the formatting whitespace so the
   * request carries a compact document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Comments($productId: String!, $parentId:String, $sort: [SortType]) {\n"
        + "  comments(productId: $productId, parentId: $parentId, sort: $sort) {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      id\n"
        + "      productId\n"
        + "      userId {\n"
        + "        __typename\n"
        + "        id\n"
        + "        profileUrl\n"
        + "        firstName\n"
        + "        name\n"
        + "        avatar {\n"
        + "          __typename\n"
        + "          url\n"
        + "        }\n"
        + "      }\n"
        + "      status\n"
        + "      createdAt\n"
        + "      deletedAt\n"
        + "      parentId\n"
        + "      text\n"
        + "      title\n"
        + "      approval {\n"
        + "        __typename\n"
        + "        userId\n"
        + "        approvalDate\n"
        + "        approvalStatus\n"
        + "      }\n"
        + "      replyCount\n"
        + "      reactions {\n"
        + "        __typename\n"
        + "        type\n"
        + "        count\n"
        + "        reacted\n"
        + "      }\n"
        + "      edit {\n"
        + "        __typename\n"
        + "        userId\n"
        + "        edited\n"
        + "      }\n"
        + "      attachments {\n"
        + "        __typename\n"
        + "        mediaId\n"
        + "        key\n"
        + "        name\n"
        + "        url\n"
        + "      }\n"
        + "      replies {\n"
        + "        __typename\n"
        + "        id\n"
        + "        productId\n"
        + "        parentId\n"
        + "        userId {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "          avatar {\n"
        + "            __typename\n"
        + "            url\n"
        + "          }\n"
        + "        }\n"
        + "        createdAt\n"
        + "        deletedAt\n"
        + "        title\n"
        + "        text\n"
        + "        reactions {\n"
        + "          __typename\n"
        + "          type\n"
        + "          count\n"
        + "          reacted\n"
        + "        }\n"
        + "        edit {\n"
        + "          __typename\n"
        + "          userId\n"
        + "          edited\n"
        + "        }\n"
        + "        status\n"
        + "        approval {\n"
        + "          __typename\n"
        + "          userId\n"
        + "          approvalDate\n"
        + "          approvalStatus\n"
        + "        }\n"
        + "        attachments {\n"
        + "          __typename\n"
        + "          mediaId\n"
        + "          key\n"
        + "          name\n"
        + "          url\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      currentPage\n"
        + "      hasNextPage\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared OperationName whose name() matches the name after the query keyword in QUERY_DOCUMENT;
   * name() hands out this one instance instead of creating a new one per call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Comments";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object for the
   * whole life of the query.
   */
  private final CommentsQuery.Variables variables;

  /**
   * All three arguments must be non-null; an optional variable that was not supplied is passed as
   * Input.absent(), not as null. For example, new CommentsQuery with "p1", Input.absent() and
   * Input.absent() yields variables whose valueMap holds only productId=p1. The checks run before
   * Variables is built, so Variables can read parentId.defined and sort.defined without null
   * checks.
   */
  public CommentsQuery(String productId, Input<String> parentId,
      Input<List<SortType>> sort) {
    Utils.checkNotNull(productId, "productId == null");
    Utils.checkNotNull(parentId, "parentId == null");
    Utils.checkNotNull(sort, "sort == null");
    variables = new CommentsQuery.Variables(productId, parentId, sort);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CommentsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CommentsQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call; that mapper builds its own tree of child mappers,
    // so mapping one response shares no mapper objects with another.
    return new CommentsQuery.Data.Mapper();
  }

  /**
   * Starting point of the fluent path; Builder.build repeats the productId check before delegating
   * to the constructor above.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all end here. SimpleOperationResponseParser reads the JSON,
   * obtains the root mapper from responseFieldMapper() and uses the given adapters for the ID and
   * DATE custom scalars read by the nested mappers.
   */
  @Override
  public Response<CommentsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CommentsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
    // above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CommentsQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; callers that registered their own adapters for
    // CustomType.ID or CustomType.DATE must use the two-argument form to have those adapters
    // applied to the date fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CommentsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Composes the body with autoPersistQueries false and withQueryDocument true, in the parameter
    // order of the three-argument overload below, so the full QUERY_DOCUMENT is always included on
    // this path.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with ScalarTypeAdapters.DEFAULT used to serialize
    // variables, for callers without custom scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags straight to OperationRequestBodyComposer along with this query, from which
    // the composer can read queryDocument(), operationId() and variables(); no flag combination is
    // checked here.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CommentsQuery.Data wrapData(CommentsQuery.Data data) {
    // Data already is the result type, so there is nothing to wrap.
    return data;
  }

  /**
   * Paging state of the comments connection: the page number reported and whether another page
   * follows. Both values are boxed and may be null, so hasNextPage must be checked for null before
   * it is used as a boolean, or unboxing throws NullPointerException. The query sends no page
   * argument, so currentPage is only reported by the response.
   */
  public static class PageInfo {
    /**
     * Index order here is shared by marshaller and Mapper: entry 0 is __typename, the only entry
     * declared non-optional by the fourth argument being false; entries 1 and 2 are optional,
     * matching the unchecked constructor parameters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, true, Collections.emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer currentPage;

    final Boolean hasNextPage;

    /**
     * Only __typename is enforced; checkNotNull throws NullPointerException with the given
     * message, which is how a response missing __typename makes mapping fail.
     */
    public PageInfo(String __typename, Integer currentPage,
        Boolean hasNextPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.currentPage = currentPage;
      this.hasNextPage = hasNextPage;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer currentPage() {
      return this.currentPage;
    }

    public Boolean hasNextPage() {
      return this.hasNextPage;
    }

    /**
     * Writes the three values under the same ResponseField entries they were read from, so the
     * written object has the shape the Mapper reads; null currentPage or hasNextPage values are
     * passed to the writer as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], currentPage);
          writer.writeBoolean($responseFields[2], hasNextPage);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the text on first call and keeps it in $toString; every field is final, so the
      // cached text stays accurate for the object's lifetime. Two threads arriving here together
      // simply build identical strings.
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "currentPage=" + currentPage + ", "
          + "hasNextPage=" + hasNextPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Reference check first, then field-by-field comparison; __typename is compared without a
      // null guard because the constructor guarantees it, while the nullable fields treat two
      // nulls as equal.
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.__typename.equals(that.__typename)
         && (this.currentPage == null ? that.currentPage == null : this.currentPage.equals(that.currentPage))
         && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies the running value by 1000003 and XORs in one field's hash, or 0 for
      // null, in the order equals compares the fields; int overflow simply wraps. From h = 1 the
      // first multiply gives 1000003 before __typename is mixed in. $hash is written before
      // $hashCodeMemoized, both volatile, so a thread that sees the flag set also sees the stored
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (currentPage == null) ? 0 : this.currentPage.hashCode();
        h *= 1000003;
        h ^= (hasNextPage == null) ? 0 : this.hasNextPage.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    /**
     * $toString, $hash and $hashCodeMemoized are caches only: transient keeps them out of
     * serialized form, and volatile makes a value computed on one thread visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads the fields by the same indices the marshaller writes; readInt and readBoolean return
     * boxed values that may be null, which the constructor accepts, while a null __typename throws
     * in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer currentPage = reader.readInt($responseFields[1]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[2]);
        return new PageInfo(__typename, currentPage, hasNextPage);
      }
    }
  }

  /**
   * Element type of Reply.attachments. It selects the same four fields as Attachment, which serves
   * Node.attachments, but the two classes are distinct, and since equals checks instanceof for its
   * own class, an Attachment1 never equals an Attachment with the same values.
   */
  public static class Attachment1 {
    /**
     * mediaId is read through CustomType.ID and declared non-optional, so both __typename and
     * mediaId are required; key, name and url may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("mediaId", "mediaId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    final String __typename;

    final String mediaId;

    final String key;

    final String name;

    final String url;

    /**
     * Rejects a null mediaId as well as a null __typename, so a reply attachment without a media
     * id makes Mapper.map throw NullPointerException instead of producing a partial object.
     */
    public Attachment1(String __typename, String mediaId, String key,
        String name, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mediaId = Utils.checkNotNull(mediaId, "mediaId == null");
      this.key = key;
      this.name = name;
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String mediaId() {
      return this.mediaId;
    }

    public String key() {
      return this.key;
    }

    public String name() {
      return this.name;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast works only because entry 1 was created by forCustomType; if that entry were
          // changed to another factory, this cast would throw ClassCastException. The value goes
          // through whatever adapter the writer holds for CustomType.ID.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], mediaId);
          writer.writeString($responseFields[2], key);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attachment1{"
          + "__typename=" + __typename + ", "
          + "mediaId=" + mediaId + ", "
          + "key=" + key + ", "
          + "name=" + name + ", "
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
      if (o instanceof Attachment1) {
        Attachment1 that = (Attachment1) o;
        // mediaId is compared without a null guard because the constructor guarantees it is
        // non-null, the same reasoning as for __typename.
        return this.__typename.equals(that.__typename)
         && this.mediaId.equals(that.mediaId)
         && (this.key == null ? that.key == null : this.key.equals(that.key))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.url == null ? that.url == null : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes five fields; with key, name and url all null, each of the last three steps
      // multiplies by 1000003 and XORs in 0, so only the multiplications change the value from
      // there on.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.mediaId.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : this.key.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Attachment1> {
      @Override
      public Attachment1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType goes through the adapter for CustomType.ID, and its result is assigned to
        // String, so the adapter in use must produce a String for this scalar or the assignment
        // throws ClassCastException.
        final String mediaId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String key = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        return new Attachment1(__typename, mediaId, key, name, url);
      }
    }
  }

  /**
   * Moderation record attached to a reply: an approving user id, a date and an ApprovalStatus.
   * Every field except __typename may be null, so an approval object can exist with no status at
   * all.
   */
  public static class Approval1 {
    /**
     * approvalStatus is declared with forString rather than as a custom type: it travels as a
     * plain string, becomes an enum only in Mapper and turns back into its raw string in the
     * marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("approvalDate", "approvalDate", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forString("approvalStatus", "approvalStatus", null, true, Collections.emptyList())
    };

    final String __typename;

    final String userId;

    /**
     * Typed as Object because CustomType.DATE has no fixed Java class in this code; its runtime
     * class is whatever the DATE adapter given to parse produced.
     */
    final Object approvalDate;

    final ApprovalStatus approvalStatus;

    public Approval1(String __typename, String userId,
        Object approvalDate, ApprovalStatus approvalStatus) {
      // __typename is the only required value; userId, approvalDate and approvalStatus are stored
      // as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = userId;
      this.approvalDate = approvalDate;
      this.approvalStatus = approvalStatus;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userId() {
      return this.userId;
    }

    public Object approvalDate() {
      return this.approvalDate;
    }

    public ApprovalStatus approvalStatus() {
      return this.approvalStatus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], userId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], approvalDate);
          // Writes the enum's rawValue() so the output string is the same kind of value that
          // safeValueOf consumed when reading; a null status is written as null without touching
          // the enum.
          writer.writeString($responseFields[3], approvalStatus != null ? approvalStatus.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Approval1{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId + ", "
          + "approvalDate=" + approvalDate + ", "
          + "approvalStatus=" + approvalStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Approval1) {
        Approval1 that = (Approval1) o;
        return this.__typename.equals(that.__typename)
         && (this.userId == null ? that.userId == null : this.userId.equals(that.userId))
         && (this.approvalDate == null ? that.approvalDate == null : this.approvalDate.equals(that.approvalDate))
         && (this.approvalStatus == null ? that.approvalStatus == null : this.approvalStatus.equals(that.approvalStatus));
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
        h ^= (userId == null) ? 0 : this.userId.hashCode();
        h *= 1000003;
        h ^= (approvalDate == null) ? 0 : this.approvalDate.hashCode();
        h *= 1000003;
        h ^= (approvalStatus == null) ? 0 : this.approvalStatus.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Approval1> {
      @Override
      public Approval1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Object approvalDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String approvalStatus = reader.readString($responseFields[3]);
        // Converts the string with ApprovalStatus.safeValueOf only when it is non-null, so a
        // missing status stays null instead of reaching the conversion.
        return new Approval1(__typename, userId, approvalDate, approvalStatus != null ? ApprovalStatus.safeValueOf(approvalStatus) : null);
      }
    }
  }

  /**
   * Edit marker of a reply: the id of an editing user and an edited value of the DATE scalar, both
   * optional beside the required __typename.
   */
  public static class Edit1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("edited", "edited", null, true, CustomType.DATE, Collections.emptyList())
    };

    final String __typename;

    final String userId;

    /**
     * DATE scalar held as Object; its class depends on the registered adapter, which also decides
     * how marshaller writes it back.
     */
    final Object edited;

    public Edit1(String __typename, String userId, Object edited) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = userId;
      this.edited = edited;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userId() {
      return this.userId;
    }

    public Object edited() {
      return this.edited;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], userId);
          // Both custom scalars go through writeCustom with the casts to CustomTypeField, which
          // rely on entries 1 and 2 being built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], edited);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edit1{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId + ", "
          + "edited=" + edited
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edit1) {
        Edit1 that = (Edit1) o;
        // userId and edited are both nullable, so a pair of edits with null userId and null edited
        // and the same __typename compare equal.
        return this.__typename.equals(that.__typename)
         && (this.userId == null ? that.userId == null : this.userId.equals(that.userId))
         && (this.edited == null ? that.edited == null : this.edited.equals(that.edited));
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
        h ^= (userId == null) ? 0 : this.userId.hashCode();
        h *= 1000003;
        h ^= (edited == null) ? 0 : this.edited.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Edit1> {
      @Override
      public Edit1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // edited is read into Object without any conversion here; the DATE adapter alone decides
        // what it becomes.
        final Object edited = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Edit1(__typename, userId, edited);
      }
    }
  }

  /**
   * One reaction entry on a reply: an optional ReactionType, a count and a reacted flag, all
   * nullable beside __typename.
   */
  public static class Reaction1 {
    /**
     * type is declared as a plain string field; the enum conversion happens in Mapper and the
     * reverse in the marshaller through rawValue().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.emptyList()),
      ResponseField.forBoolean("reacted", "reacted", null, true, Collections.emptyList())
    };

    final String __typename;

    final ReactionType type;

    final Integer count;

    final Boolean reacted;

    /**
     * Accepts the enum already converted; count and reacted stay boxed, so a missing value is
     * stored as null rather than 0 or false.
     */
    public Reaction1(String __typename, ReactionType type,
        Integer count, Boolean reacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.count = count;
      this.reacted = reacted;
    }

    public String __typename() {
      return this.__typename;
    }

    public ReactionType type() {
      return this.type;
    }

    public Integer count() {
      return this.count;
    }

    public Boolean reacted() {
      return this.reacted;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // type is written as its raw string so it matches the String field declared at index 1;
          // a null type is written as null.
          writer.writeString($responseFields[1], type != null ? type.rawValue() : null);
          writer.writeInt($responseFields[2], count);
          writer.writeBoolean($responseFields[3], reacted);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reaction1{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "count=" + count + ", "
          + "reacted=" + reacted
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reaction1) {
        Reaction1 that = (Reaction1) o;
        // type is compared with the enum's equals; count and reacted with Integer and Boolean
        // equals, so a count of 3 equals another count of 3 even if the boxes are different
        // objects.
        return this.__typename.equals(that.__typename)
         && (this.type == null ? that.type == null : this.type.equals(that.type))
         && (this.count == null ? that.count == null : this.count.equals(that.count))
         && (this.reacted == null ? that.reacted == null : this.reacted.equals(that.reacted));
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
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : this.count.hashCode();
        h *= 1000003;
        h ^= (reacted == null) ? 0 : this.reacted.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Reaction1> {
      @Override
      public Reaction1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final Integer count = reader.readInt($responseFields[2]);
        final Boolean reacted = reader.readBoolean($responseFields[3]);
        // safeValueOf only receives non-null strings; a null type string stays a null
        // ReactionType.
        return new Reaction1(__typename, type != null ? ReactionType.safeValueOf(type) : null, count, reacted);
      }
    }
  }

  /**
   * Avatar of a reply's author, holding just a nullable url beside the required __typename.
   */
  public static class Avatar1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    final String __typename;

    final String url;

    /**
     * No check on url, so an avatar object with no url is kept rather than dropped.
     */
    public Avatar1(String __typename, String url) {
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
        $toString = "Avatar1{"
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
      if (o instanceof Avatar1) {
        Avatar1 that = (Avatar1) o;
        return this.__typename.equals(that.__typename)
         && (this.url == null ? that.url == null : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With url null, the result is (1000003 XOR the __typename hash) multiplied by 1000003, the
      // final XOR adding 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Avatar1> {
      @Override
      public Avatar1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Avatar1(__typename, url);
      }
    }
  }

  /**
   * Author of a reply as selected under replies.userId: id, name and avatar, without the
   * profileUrl and firstName that UserId carries for top-level comments. id is required by the
   * constructor, unlike the reply's own id.
   */
  public static class UserId1 {
    /**
     * id uses CustomType.ID and is declared non-optional; avatar is declared with forObject and is
     * mapped by Avatar1.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final Avatar1 avatar;

    /**
     * Two required values here, __typename and id; a reply whose user object lacks an id makes
     * UserId1.Mapper throw NullPointerException.
     */
    public UserId1(String __typename, String id, String name,
        Avatar1 avatar) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.avatar = avatar;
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

    public Avatar1 avatar() {
      return this.avatar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // The nested avatar is written through its own marshaller; when avatar is null the
          // writer receives null instead of a marshaller.
          writer.writeObject($responseFields[3], avatar != null ? avatar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserId1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserId1) {
        UserId1 that = (UserId1) o;
        // Comparing avatar calls Avatar1.equals, so two authors are equal only if their avatars
        // have equal __typename and url.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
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
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : this.avatar.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<UserId1> {
      /**
       * One Avatar1.Mapper is created with each UserId1.Mapper and reused for every reply author
       * that mapper reads.
       */
      final Avatar1.Mapper avatar1FieldMapper = new Avatar1.Mapper();

      @Override
      public UserId1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // readObject gives the callback a reader positioned on the avatar object, and the callback
        // hands it to avatar1FieldMapper.
        final Avatar1 avatar = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Avatar1>() {
          @Override
          public Avatar1 read(ResponseReader reader) {
            return avatar1FieldMapper.map(reader);
          }
        });
        return new UserId1(__typename, id, name, avatar);
      }
    }
  }

  /**
   * One reply embedded under a top-level comment. It carries most of Node's fields but has no
   * replyCount and no replies list, so the tree read from a response is at most two levels deep;
   * its nested objects use the types with the 1 suffix.
   */
  public static class Reply {
    /**
     * Fourteen entries that the marshaller and Mapper address by position, so inserting a field
     * means renumbering every later index in both. The order differs from Node's table: here
     * status is at index 11, after edit, not at index 4.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("productId", "productId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("parentId", "parentId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("userId", "userId", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.emptyList()),
      ResponseField.forList("reactions", "reactions", null, true, Collections.emptyList()),
      ResponseField.forObject("edit", "edit", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList()),
      ResponseField.forObject("approval", "approval", null, true, Collections.emptyList()),
      ResponseField.forList("attachments", "attachments", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String productId;

    final String parentId;

    final UserId1 userId;

    final Object createdAt;

    final Object deletedAt;

    final String title;

    final String text;

    final List<Reaction1> reactions;

    final Edit1 edit;

    final EntityStatus status;

    final Approval1 approval;

    final List<Attachment1> attachments;

    /**
     * Only __typename is checked; id, parentId, nested objects and both lists may be null, and the
     * lists are stored as the references passed in.
     */
    public Reply(String __typename, String id, String productId,
        String parentId, UserId1 userId, Object createdAt,
        Object deletedAt, String title, String text,
        List<Reaction1> reactions, Edit1 edit, EntityStatus status,
        Approval1 approval, List<Attachment1> attachments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.productId = productId;
      this.parentId = parentId;
      this.userId = userId;
      this.createdAt = createdAt;
      this.deletedAt = deletedAt;
      this.title = title;
      this.text = text;
      this.reactions = reactions;
      this.edit = edit;
      this.status = status;
      this.approval = approval;
      this.attachments = attachments;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String productId() {
      return this.productId;
    }

    public String parentId() {
      return this.parentId;
    }

    public UserId1 userId() {
      return this.userId;
    }

    public Object createdAt() {
      return this.createdAt;
    }

    public Object deletedAt() {
      return this.deletedAt;
    }

    public String title() {
      return this.title;
    }

    public String text() {
      return this.text;
    }

    public List<Reaction1> reactions() {
      return this.reactions;
    }

    public Edit1 edit() {
      return this.edit;
    }

    public EntityStatus status() {
      return this.status;
    }

    public Approval1 approval() {
      return this.approval;
    }

    public List<Attachment1> attachments() {
      return this.attachments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], productId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], parentId);
          writer.writeObject($responseFields[4], userId != null ? userId.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], deletedAt);
          writer.writeString($responseFields[7], title);
          writer.writeString($responseFields[8], text);
          // Each reaction is written as an object through its own marshaller; the cast to List of
          // Reaction1 is unchecked, so every item in the list passed in must be a Reaction1 or the
          // loop throws ClassCastException.
          writer.writeList($responseFields[9], reactions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Reaction1 $item : (List<Reaction1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[10], edit != null ? edit.marshaller() : null);
          // status is written as its raw string, the inverse of the safeValueOf call in Mapper.
          writer.writeString($responseFields[11], status != null ? status.rawValue() : null);
          writer.writeObject($responseFields[12], approval != null ? approval.marshaller() : null);
          // Attachments are written the same way as reactions, one object per element through
          // Attachment1's marshaller.
          writer.writeList($responseFields[13], attachments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Attachment1 $item : (List<Attachment1>) items) {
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
        $toString = "Reply{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "productId=" + productId + ", "
          + "parentId=" + parentId + ", "
          + "userId=" + userId + ", "
          + "createdAt=" + createdAt + ", "
          + "deletedAt=" + deletedAt + ", "
          + "title=" + title + ", "
          + "text=" + text + ", "
          + "reactions=" + reactions + ", "
          + "edit=" + edit + ", "
          + "status=" + status + ", "
          + "approval=" + approval + ", "
          + "attachments=" + attachments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reply) {
        Reply that = (Reply) o;
        // Compares all fourteen fields in declaration order; lists use List.equals, so two replies
        // whose reactions match but appear in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.productId == null ? that.productId == null : this.productId.equals(that.productId))
         && (this.parentId == null ? that.parentId == null : this.parentId.equals(that.parentId))
         && (this.userId == null ? that.userId == null : this.userId.equals(that.userId))
         && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
         && (this.deletedAt == null ? that.deletedAt == null : this.deletedAt.equals(that.deletedAt))
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.text == null ? that.text == null : this.text.equals(that.text))
         && (this.reactions == null ? that.reactions == null : this.reactions.equals(that.reactions))
         && (this.edit == null ? that.edit == null : this.edit.equals(that.edit))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.approval == null ? that.approval == null : this.approval.equals(that.approval))
         && (this.attachments == null ? that.attachments == null : this.attachments.equals(that.attachments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds fourteen fields; each null contributes 0 after its multiply, and the nested userId,
      // edit and approval objects contribute their own memoized hashes, computing them on first
      // use.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (productId == null) ? 0 : this.productId.hashCode();
        h *= 1000003;
        h ^= (parentId == null) ? 0 : this.parentId.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : this.userId.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
        h *= 1000003;
        h ^= (deletedAt == null) ? 0 : this.deletedAt.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : this.text.hashCode();
        h *= 1000003;
        h ^= (reactions == null) ? 0 : this.reactions.hashCode();
        h *= 1000003;
        h ^= (edit == null) ? 0 : this.edit.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (approval == null) ? 0 : this.approval.hashCode();
        h *= 1000003;
        h ^= (attachments == null) ? 0 : this.attachments.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Holds one child mapper per nested type, created with this Reply.Mapper and reused for every
     * reply it maps, including every element of the reactions and attachments lists.
     */
    public static final class Mapper implements ResponseFieldMapper<Reply> {
      final UserId1.Mapper userId1FieldMapper = new UserId1.Mapper();

      final Reaction1.Mapper reaction1FieldMapper = new Reaction1.Mapper();

      final Edit1.Mapper edit1FieldMapper = new Edit1.Mapper();

      final Approval1.Mapper approval1FieldMapper = new Approval1.Mapper();

      final Attachment1.Mapper attachment1FieldMapper = new Attachment1.Mapper();

      @Override
      public Reply map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String productId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String parentId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // The author object is mapped by userId1FieldMapper, which requires an id, so a reply
        // whose author lacks one fails here even though the reply's own id may be null.
        final UserId1 userId = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<UserId1>() {
          @Override
          public UserId1 read(ResponseReader reader) {
            return userId1FieldMapper.map(reader);
          }
        });
        final Object createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Object deletedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String title = reader.readString($responseFields[7]);
        final String text = reader.readString($responseFields[8]);
        // readList calls this ListReader once per element; each element is read as an object and
        // delegated to reaction1FieldMapper.
        final List<Reaction1> reactions = reader.readList($responseFields[9], new ResponseReader.ListReader<Reaction1>() {
          @Override
          public Reaction1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Reaction1>() {
              @Override
              public Reaction1 read(ResponseReader reader) {
                return reaction1FieldMapper.map(reader);
              }
            });
          }
        });
        final Edit1 edit = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Edit1>() {
          @Override
          public Edit1 read(ResponseReader reader) {
            return edit1FieldMapper.map(reader);
          }
        });
        // status is read as a plain string here and turned into EntityStatus only in the
        // constructor call below.
        final String status = reader.readString($responseFields[11]);
        final Approval1 approval = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Approval1>() {
          @Override
          public Approval1 read(ResponseReader reader) {
            return approval1FieldMapper.map(reader);
          }
        });
        final List<Attachment1> attachments = reader.readList($responseFields[13], new ResponseReader.ListReader<Attachment1>() {
          @Override
          public Attachment1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Attachment1>() {
              @Override
              public Attachment1 read(ResponseReader reader) {
                return attachment1FieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the $responseFields order; status is converted with
        // EntityStatus.safeValueOf only when non-null, so a missing status stays null.
        return new Reply(__typename, id, productId, parentId, userId, createdAt, deletedAt, title, text, reactions, edit, status != null ? EntityStatus.safeValueOf(status) : null, approval, attachments);
      }
    }
  }

  /**
   * Element type of Node.attachments for top-level comments; same four fields and the same
   * requirement for mediaId as Attachment1, but a separate class.
   */
  public static class Attachment {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("mediaId", "mediaId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    final String __typename;

    final String mediaId;

    final String key;

    final String name;

    final String url;

    public Attachment(String __typename, String mediaId, String key,
        String name, String url) {
      // A top-level attachment without __typename or mediaId makes Attachment.Mapper throw
      // NullPointerException, and with it the Node being mapped.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mediaId = Utils.checkNotNull(mediaId, "mediaId == null");
      this.key = key;
      this.name = name;
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String mediaId() {
      return this.mediaId;
    }

    public String key() {
      return this.key;
    }

    public String name() {
      return this.name;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], mediaId);
          writer.writeString($responseFields[2], key);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attachment{"
          + "__typename=" + __typename + ", "
          + "mediaId=" + mediaId + ", "
          + "key=" + key + ", "
          + "name=" + name + ", "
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
      if (o instanceof Attachment) {
        Attachment that = (Attachment) o;
        // Both required fields are compared directly; the three nullable ones use the null-aware
        // pattern, so two attachments with the same mediaId but one with a null key and one with a
        // key are unequal.
        return this.__typename.equals(that.__typename)
         && this.mediaId.equals(that.mediaId)
         && (this.key == null ? that.key == null : this.key.equals(that.key))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.url == null ? that.url == null : this.url.equals(that.url));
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
        // mediaId is mixed in without a null check because the constructor guarantees it.
        h ^= this.mediaId.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : this.key.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Attachment> {
      @Override
      public Attachment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar comes through the CustomType.ID adapter and must yield a String for the
        // assignment to hold.
        final String mediaId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String key = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        return new Attachment(__typename, mediaId, key, name, url);
      }
    }
  }

  /**
   * Edit marker of a top-level comment, the counterpart of Edit1 under replies, with an optional
   * user id and an optional DATE value.
   */
  public static class Edit {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("edited", "edited", null, true, CustomType.DATE, Collections.emptyList())
    };

    final String __typename;

    final String userId;

    final Object edited;

    public Edit(String __typename, String userId, Object edited) {
      // As in Edit1, only __typename is required; an edit object with neither field set is still
      // built.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = userId;
      this.edited = edited;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userId() {
      return this.userId;
    }

    public Object edited() {
      return this.edited;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], userId);
          // The cast on entry 2 depends on edited being declared with forCustomType and
          // CustomType.DATE in $responseFields.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], edited);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edit{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId + ", "
          + "edited=" + edited
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edit) {
        Edit that = (Edit) o;
        return this.__typename.equals(that.__typename)
         && (this.userId == null ? that.userId == null : this.userId.equals(that.userId))
         && (this.edited == null ? that.edited == null : this.edited.equals(that.edited));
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
        h ^= (userId == null) ? 0 : this.userId.hashCode();
        h *= 1000003;
        h ^= (edited == null) ? 0 : this.edited.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Edit> {
      @Override
      public Edit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // No conversion is applied to edited; what the object is depends only on the DATE adapter
        // used while parsing.
        final Object edited = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Edit(__typename, userId, edited);
      }
    }
  }

  /**
   * One reaction entry on a top-level comment, with the same fields and null rules as Reaction1.
   */
  public static class Reaction {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.emptyList()),
      ResponseField.forBoolean("reacted", "reacted", null, true, Collections.emptyList())
    };

    final String __typename;

    final ReactionType type;

    final Integer count;

    final Boolean reacted;

    /**
     * The ReactionType arrives already converted by the Mapper; any of type, count and reacted may
     * be null.
     */
    public Reaction(String __typename, ReactionType type,
        Integer count, Boolean reacted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.count = count;
      this.reacted = reacted;
    }

    public String __typename() {
      return this.__typename;
    }

    public ReactionType type() {
      return this.type;
    }

    public Integer count() {
      return this.count;
    }

    public Boolean reacted() {
      return this.reacted;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes type through rawValue(), keeping the written string in step with what
          // safeValueOf read.
          writer.writeString($responseFields[1], type != null ? type.rawValue() : null);
          writer.writeInt($responseFields[2], count);
          writer.writeBoolean($responseFields[3], reacted);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reaction{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "count=" + count + ", "
          + "reacted=" + reacted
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
         && (this.type == null ? that.type == null : this.type.equals(that.type))
         && (this.count == null ? that.count == null : this.count.equals(that.count))
         && (this.reacted == null ? that.reacted == null : this.reacted.equals(that.reacted));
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
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : this.count.hashCode();
        h *= 1000003;
        h ^= (reacted == null) ? 0 : this.reacted.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Reaction> {
      @Override
      public Reaction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final Integer count = reader.readInt($responseFields[2]);
        final Boolean reacted = reader.readBoolean($responseFields[3]);
        // Converts type only when non-null; count and reacted pass through boxed.
        return new Reaction(__typename, type != null ? ReactionType.safeValueOf(type) : null, count, reacted);
      }
    }
  }

  /**
   * Moderation record of a top-level comment, the counterpart of Approval1 for replies, with
   * userId, approvalDate and approvalStatus all optional.
   */
  public static class Approval {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("approvalDate", "approvalDate", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forString("approvalStatus", "approvalStatus", null, true, Collections.emptyList())
    };

    final String __typename;

    final String userId;

    final Object approvalDate;

    final ApprovalStatus approvalStatus;

    public Approval(String __typename, String userId,
        Object approvalDate, ApprovalStatus approvalStatus) {
      // Stores the enum as received; a null approvalStatus is valid and is written back as null by
      // the marshaller.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = userId;
      this.approvalDate = approvalDate;
      this.approvalStatus = approvalStatus;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userId() {
      return this.userId;
    }

    public Object approvalDate() {
      return this.approvalDate;
    }

    public ApprovalStatus approvalStatus() {
      return this.approvalStatus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], userId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], approvalDate);
          // rawValue() restores the string form that entry 3, a plain string field, expects.
          writer.writeString($responseFields[3], approvalStatus != null ? approvalStatus.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Approval{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId + ", "
          + "approvalDate=" + approvalDate + ", "
          + "approvalStatus=" + approvalStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Approval) {
        Approval that = (Approval) o;
        return this.__typename.equals(that.__typename)
         && (this.userId == null ? that.userId == null : this.userId.equals(that.userId))
         && (this.approvalDate == null ? that.approvalDate == null : this.approvalDate.equals(that.approvalDate))
         && (this.approvalStatus == null ? that.approvalStatus == null : this.approvalStatus.equals(that.approvalStatus));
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
        h ^= (userId == null) ? 0 : this.userId.hashCode();
        h *= 1000003;
        h ^= (approvalDate == null) ? 0 : this.approvalDate.hashCode();
        h *= 1000003;
        h ^= (approvalStatus == null) ? 0 : this.approvalStatus.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Approval> {
      @Override
      public Approval map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Object approvalDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String approvalStatus = reader.readString($responseFields[3]);
        // Checks for null before calling ApprovalStatus.safeValueOf, so safeValueOf never receives
        // null from this mapper.
        return new Approval(__typename, userId, approvalDate, approvalStatus != null ? ApprovalStatus.safeValueOf(approvalStatus) : null);
      }
    }
  }

  /**
   * Avatar of a top-level comment's author, with a nullable url; distinct from Avatar1, which
   * serves reply authors.
   */
  public static class Avatar {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    final String __typename;

    final String url;

    public Avatar(String __typename, String url) {
      // Only __typename is required; url may be null.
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
        // Two avatars are equal when their __typename matches and both url values are equal or
        // both null.
        return this.__typename.equals(that.__typename)
         && (this.url == null ? that.url == null : this.url.equals(that.url));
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
        h ^= (url == null) ? 0 : this.url.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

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
   * Author of a top-level comment. Unlike UserId1 it also selects profileUrl and firstName, six
   * fields in all, with __typename and id required.
   */
  public static class UserId {
    /**
     * Entry 5 is the nested avatar object, mapped with Avatar.Mapper; entries 2 to 4 are plain
     * optional strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("profileUrl", "profileUrl", null, true, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String profileUrl;

    final String firstName;

    final String name;

    final Avatar avatar;

    /**
     * A null id throws NullPointerException, so every top-level comment whose user object is
     * present must carry a user id.
     */
    public UserId(String __typename, String id, String profileUrl,
        String firstName, String name, Avatar avatar) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.profileUrl = profileUrl;
      this.firstName = firstName;
      this.name = name;
      this.avatar = avatar;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String profileUrl() {
      return this.profileUrl;
    }

    public String firstName() {
      return this.firstName;
    }

    public String name() {
      return this.name;
    }

    public Avatar avatar() {
      return this.avatar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], profileUrl);
          writer.writeString($responseFields[3], firstName);
          writer.writeString($responseFields[4], name);
          // The nested avatar is written through Avatar's marshaller, or as null when absent.
          writer.writeObject($responseFields[5], avatar != null ? avatar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserId{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "profileUrl=" + profileUrl + ", "
          + "firstName=" + firstName + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserId) {
        UserId that = (UserId) o;
        // Compares all six fields; avatar is compared through Avatar.equals, so a change in the
        // avatar url alone makes two authors unequal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && (this.profileUrl == null ? that.profileUrl == null : this.profileUrl.equals(that.profileUrl))
         && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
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
        h ^= (profileUrl == null) ? 0 : this.profileUrl.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : this.firstName.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : this.avatar.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<UserId> {
      /**
       * One Avatar.Mapper per UserId.Mapper, reused for each top-level author read by it.
       */
      final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

      @Override
      public UserId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String profileUrl = reader.readString($responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        // The nested avatar object is handed to avatarFieldMapper through the ObjectReader
        // callback.
        final Avatar avatar = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Avatar>() {
          @Override
          public Avatar read(ResponseReader reader) {
            return avatarFieldMapper.map(reader);
          }
        });
        return new UserId(__typename, id, profileUrl, firstName, name, avatar);
      }
    }
  }

  /**
   * One top-level comment in Comments.nodes. Besides its own fields it carries replyCount and an
   * embedded replies list of Reply objects; nothing in this class ties replyCount to the size of
   * replies, so the two values are stored independently.
   */
  public static class Node {
    /**
     * Sixteen entries in the order of the node selection in QUERY_DOCUMENT. status is at index 4
     * here but at index 11 in Reply, so indices cannot be copied between the two classes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("productId", "productId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("userId", "userId", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forCustomType("parentId", "parentId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forObject("approval", "approval", null, true, Collections.emptyList()),
      ResponseField.forInt("replyCount", "replyCount", null, true, Collections.emptyList()),
      ResponseField.forList("reactions", "reactions", null, true, Collections.emptyList()),
      ResponseField.forObject("edit", "edit", null, true, Collections.emptyList()),
      ResponseField.forList("attachments", "attachments", null, true, Collections.emptyList()),
      ResponseField.forList("replies", "replies", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String productId;

    final UserId userId;

    final EntityStatus status;

    final Object createdAt;

    final Object deletedAt;

    final String parentId;

    final String text;

    final String title;

    final Approval approval;

    final Integer replyCount;

    final List<Reaction> reactions;

    final Edit edit;

    final List<Attachment> attachments;

    final List<Reply> replies;

    /**
     * Only __typename is checked; the replies, attachments and reactions lists are stored as
     * passed in and may each be null.
     */
    public Node(String __typename, String id, String productId,
        UserId userId, EntityStatus status, Object createdAt,
        Object deletedAt, String parentId, String text,
        String title, Approval approval, Integer replyCount,
        List<Reaction> reactions, Edit edit,
        List<Attachment> attachments, List<Reply> replies) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.productId = productId;
      this.userId = userId;
      this.status = status;
      this.createdAt = createdAt;
      this.deletedAt = deletedAt;
      this.parentId = parentId;
      this.text = text;
      this.title = title;
      this.approval = approval;
      this.replyCount = replyCount;
      this.reactions = reactions;
      this.edit = edit;
      this.attachments = attachments;
      this.replies = replies;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String productId() {
      return this.productId;
    }

    public UserId userId() {
      return this.userId;
    }

    public EntityStatus status() {
      return this.status;
    }

    public Object createdAt() {
      return this.createdAt;
    }

    public Object deletedAt() {
      return this.deletedAt;
    }

    public String parentId() {
      return this.parentId;
    }

    public String text() {
      return this.text;
    }

    public String title() {
      return this.title;
    }

    public Approval approval() {
      return this.approval;
    }

    public Integer replyCount() {
      return this.replyCount;
    }

    public List<Reaction> reactions() {
      return this.reactions;
    }

    public Edit edit() {
      return this.edit;
    }

    public List<Attachment> attachments() {
      return this.attachments;
    }

    public List<Reply> replies() {
      return this.replies;
    }

    /**
     * Writes fields 0 through 15 in order; the replies list is written by delegating to each
     * Reply's marshaller, which writes its own nested lists, so marshalling a Node walks the whole
     * comment subtree.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], productId);
          writer.writeObject($responseFields[3], userId != null ? userId.marshaller() : null);
          // status is written through rawValue(), matching the plain string field at index 4.
          writer.writeString($responseFields[4], status != null ? status.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], deletedAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], parentId);
          writer.writeString($responseFields[8], text);
          writer.writeString($responseFields[9], title);
          writer.writeObject($responseFields[10], approval != null ? approval.marshaller() : null);
          writer.writeInt($responseFields[11], replyCount);
          writer.writeList($responseFields[12], reactions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Reaction $item : (List<Reaction>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[13], edit != null ? edit.marshaller() : null);
          writer.writeList($responseFields[14], attachments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Attachment $item : (List<Attachment>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Each Reply in the list must be non-null, since the loop calls marshaller() on every
          // item without a null check.
          writer.writeList($responseFields[15], replies, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Reply $item : (List<Reply>) items) {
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
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "productId=" + productId + ", "
          + "userId=" + userId + ", "
          + "status=" + status + ", "
          + "createdAt=" + createdAt + ", "
          + "deletedAt=" + deletedAt + ", "
          + "parentId=" + parentId + ", "
          + "text=" + text + ", "
          + "title=" + title + ", "
          + "approval=" + approval + ", "
          + "replyCount=" + replyCount + ", "
          + "reactions=" + reactions + ", "
          + "edit=" + edit + ", "
          + "attachments=" + attachments + ", "
          + "replies=" + replies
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
        // Equality includes the replies list, so two Node objects with the same id but different
        // embedded replies compare unequal.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.productId == null ? that.productId == null : this.productId.equals(that.productId))
         && (this.userId == null ? that.userId == null : this.userId.equals(that.userId))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
         && (this.deletedAt == null ? that.deletedAt == null : this.deletedAt.equals(that.deletedAt))
         && (this.parentId == null ? that.parentId == null : this.parentId.equals(that.parentId))
         && (this.text == null ? that.text == null : this.text.equals(that.text))
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.approval == null ? that.approval == null : this.approval.equals(that.approval))
         && (this.replyCount == null ? that.replyCount == null : this.replyCount.equals(that.replyCount))
         && (this.reactions == null ? that.reactions == null : this.reactions.equals(that.reactions))
         && (this.edit == null ? that.edit == null : this.edit.equals(that.edit))
         && (this.attachments == null ? that.attachments == null : this.attachments.equals(that.attachments))
         && (this.replies == null ? that.replies == null : this.replies.equals(that.replies));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Because replies contributes replies.hashCode(), the first hashCode call on a Node also
      // computes and caches the hash of every Reply in it, and through them their nested objects.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (productId == null) ? 0 : this.productId.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : this.userId.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
        h *= 1000003;
        h ^= (deletedAt == null) ? 0 : this.deletedAt.hashCode();
        h *= 1000003;
        h ^= (parentId == null) ? 0 : this.parentId.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : this.text.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (approval == null) ? 0 : this.approval.hashCode();
        h *= 1000003;
        h ^= (replyCount == null) ? 0 : this.replyCount.hashCode();
        h *= 1000003;
        h ^= (reactions == null) ? 0 : this.reactions.hashCode();
        h *= 1000003;
        h ^= (edit == null) ? 0 : this.edit.hashCode();
        h *= 1000003;
        h ^= (attachments == null) ? 0 : this.attachments.hashCode();
        h *= 1000003;
        h ^= (replies == null) ? 0 : this.replies.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Six child mappers, one per nested type, including a Reply.Mapper that owns its own mappers
     * for the reply types; all are built when this Node.Mapper is created.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      final UserId.Mapper userIdFieldMapper = new UserId.Mapper();

      final Approval.Mapper approvalFieldMapper = new Approval.Mapper();

      final Reaction.Mapper reactionFieldMapper = new Reaction.Mapper();

      final Edit.Mapper editFieldMapper = new Edit.Mapper();

      final Attachment.Mapper attachmentFieldMapper = new Attachment.Mapper();

      final Reply.Mapper replyFieldMapper = new Reply.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String productId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // The author is mapped by userIdFieldMapper, which requires an id and reads profileUrl and
        // firstName as well.
        final UserId userId = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<UserId>() {
          @Override
          public UserId read(ResponseReader reader) {
            return userIdFieldMapper.map(reader);
          }
        });
        final String status = reader.readString($responseFields[4]);
        final Object createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Object deletedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // parentId is an ID scalar here, read at index 7, while in Reply it sits at index 3; each
        // mapper reads its own table.
        final String parentId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String text = reader.readString($responseFields[8]);
        final String title = reader.readString($responseFields[9]);
        final Approval approval = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Approval>() {
          @Override
          public Approval read(ResponseReader reader) {
            return approvalFieldMapper.map(reader);
          }
        });
        final Integer replyCount = reader.readInt($responseFields[11]);
        final List<Reaction> reactions = reader.readList($responseFields[12], new ResponseReader.ListReader<Reaction>() {
          @Override
          public Reaction read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Reaction>() {
              @Override
              public Reaction read(ResponseReader reader) {
                return reactionFieldMapper.map(reader);
              }
            });
          }
        });
        final Edit edit = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Edit>() {
          @Override
          public Edit read(ResponseReader reader) {
            return editFieldMapper.map(reader);
          }
        });
        final List<Attachment> attachments = reader.readList($responseFields[14], new ResponseReader.ListReader<Attachment>() {
          @Override
          public Attachment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Attachment>() {
              @Override
              public Attachment read(ResponseReader reader) {
                return attachmentFieldMapper.map(reader);
              }
            });
          }
        });
        // Each element of replies is mapped by replyFieldMapper, which rejects any reply without
        // __typename.
        final List<Reply> replies = reader.readList($responseFields[15], new ResponseReader.ListReader<Reply>() {
          @Override
          public Reply read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Reply>() {
              @Override
              public Reply read(ResponseReader reader) {
                return replyFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the constructor order, which matches $responseFields; status is
        // converted with EntityStatus.safeValueOf only when non-null.
        return new Node(__typename, id, productId, userId, status != null ? EntityStatus.safeValueOf(status) : null, createdAt, deletedAt, parentId, text, title, approval, replyCount, reactions, edit, attachments, replies);
      }
    }
  }

  /**
   * The connection object returned by the comments field: a nullable list of Node plus nullable
   * PageInfo, beside the required __typename.
   */
  public static class Comments {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<Node> nodes;

    final PageInfo pageInfo;

    /**
     * Stores nodes and pageInfo as given; a response with no nodes list yields null here, not an
     * empty list.
     */
    public Comments(String __typename, List<Node> nodes,
        PageInfo pageInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = nodes;
      this.pageInfo = pageInfo;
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
          // Writes each Node through its own marshaller; the cast to List of Node is unchecked, so
          // every item passed in must be a Node.
          writer.writeList($responseFields[1], nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Node $item : (List<Node>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // pageInfo is written as a nested object, or as null when absent.
          writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Comments{"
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
      if (o instanceof Comments) {
        Comments that = (Comments) o;
        // Two pages of comments are equal only when their node lists match element by element in
        // order and their PageInfo values match.
        return this.__typename.equals(that.__typename)
         && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes))
         && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The nodes term pulls in the memoized hash of every Node and, through them, every Reply, so
      // this first call can walk the whole response tree.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (nodes == null) ? 0 : this.nodes.hashCode();
        h *= 1000003;
        h ^= (pageInfo == null) ? 0 : this.pageInfo.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Owns the Node.Mapper and PageInfo.Mapper; the single Node.Mapper is reused for every element
     * of nodes.
     */
    public static final class Mapper implements ResponseFieldMapper<Comments> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public Comments map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList invokes the ListReader once per element of nodes, delegating each object to
        // nodeFieldMapper.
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
        // pageInfo is read as a single nested object through pageInfoFieldMapper.
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        return new Comments(__typename, nodes, pageInfo);
      }
    }
  }

  /**
   * Root of the response with a single comments field. Unlike the other model classes it has no
   * __typename and accepts a null comments object, so equals and hashCode need a null guard even
   * for their only field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map describes each argument of comments as a reference to the operation
     * variable of the same name, each entry holding a kind of Variable and a variableName; the
     * library resolves these against Variables.valueMap when it needs argument values. The builder
     * sizes are 3 for the three arguments and 2 for the two keys of each reference.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("comments", "comments", new UnmodifiableMapBuilder<String, Object>(3)
        .put("productId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "productId")
        .build())
       .put("parentId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "parentId")
        .build())
       .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "sort")
        .build())
      .build(), true, Collections.emptyList())
    };

    final Comments comments;

    /**
     * No checks: comments is stored as given and may be null.
     */
    public Data(Comments comments) {
      this.comments = comments;
    }

    public Comments comments() {
      return this.comments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes comments through its marshaller, which descends into nodes and pageInfo, or
          // writes null when there is no comments object.
          writer.writeObject($responseFields[0], comments != null ? comments.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "comments=" + comments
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
        return (this.comments == null ? that.comments == null : this.comments.equals(that.comments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with comments null, h = 1 * 1000003 XOR 0 = 1000003, which is stored and
      // returned on every later call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (comments == null) ? 0 : this.comments.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Top of the mapper chain that SimpleOperationResponseParser reaches through
     * responseFieldMapper(); it owns one Comments.Mapper, which owns the Node and PageInfo
     * mappers, and so on down to the leaf types.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Comments.Mapper commentsFieldMapper = new Comments.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The comments object is read through commentsFieldMapper; the resulting Data wraps
        // whatever that call yields.
        final Comments comments = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Comments>() {
          @Override
          public Comments read(ResponseReader reader) {
            return commentsFieldMapper.map(reader);
          }
        });
        return new Data(comments);
      }
    }
  }

  /**
   * Holds the three variables and exposes them two ways: valueMap for lookups by name and
   * marshaller for writing the variables JSON. Both consult Input.defined, so an absent optional
   * variable is left out entirely, while a defined one whose value is null is kept.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order productId, parentId, sort; transient keeps the map
     * out of serialized form, while the three final fields below hold the same inputs.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String productId;

    private final Input<String> parentId;

    private final Input<List<SortType>> sort;

    /**
     * Called by CommentsQuery's constructor after its null checks, so parentId and sort are
     * non-null Input objects here. Example: productId "p1", parentId from Input.fromNullable(null)
     * and sort absent give a valueMap of productId=p1 and parentId=null, with no sort key.
     */
    Variables(String productId, Input<String> parentId,
        Input<List<SortType>> sort) {
      this.productId = productId;
      this.parentId = parentId;
      this.sort = sort;

      // productId goes in unconditionally because it is the one required variable of the query.
      this.valueMap.put("productId", productId);
      if (parentId.defined) {
        this.valueMap.put("parentId", parentId.value);
      }
      if (sort.defined) {
        this.valueMap.put("sort", sort.value);
      }
    }

    public String productId() {
      return this.productId;
    }

    public Input<String> parentId() {
      return this.parentId;
    }

    public Input<List<SortType>> sort() {
      return this.sort;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; callers cannot add or remove variables, though the view reflects
      // the same underlying map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes productId first, then each optional variable only when defined; a defined parentId
      // whose value is null is passed to writeString as null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("productId", productId);
          if (parentId.defined) {
            writer.writeString("parentId", parentId.value);
          }
          if (sort.defined) {
            // For sort, a defined null list is written as a null list, and a non-null list is
            // written item by item, each SortType through its own marshaller and each null item as
            // a null entry.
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
   * Mutable, fluent counterpart to the constructor. parentId and sort start as Input.absent(), so
   * variables that are never set are left out of valueMap and of the written variables.
   */
  public static final class Builder {
    private String productId;

    private Input<String> parentId = Input.absent();

    private Input<List<SortType>> sort = Input.absent();

    Builder() {
    }

    /**
     * No check here; a missing or null productId is only caught by build().
     */
    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    /**
     * Input.fromNullable marks the variable as given even when parentId is null, so calling
     * parentId(null) sends an explicit null, unlike never calling the method.
     */
    public Builder parentId(String parentId) {
      this.parentId = Input.fromNullable(parentId);
      return this;
    }

    /**
     * Same wrapping as parentId: sort(null) sends a null list, while leaving sort unset omits the
     * variable.
     */
    public Builder sort(List<SortType> sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    /**
     * Takes an Input directly, so a caller can reset the variable to Input.absent(); a null Input
     * is rejected at once rather than at build().
     */
    public Builder parentIdInput(Input<String> parentId) {
      this.parentId = Utils.checkNotNull(parentId, "parentId == null");
      return this;
    }

    /**
     * Same contract as parentIdInput for the sort list: any Input is accepted, including
     * Input.absent(), but not null.
     */
    public Builder sortInput(Input<List<SortType>> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }

    /**
     * productId is the one required value; build throws NullPointerException if it was never set.
     * Each call creates a new query from the builder's current values, so a builder can be reused
     * for several queries.
     */
    public CommentsQuery build() {
      Utils.checkNotNull(productId, "productId == null");
      return new CommentsQuery(productId, parentId, sort);
    }
  }
}
