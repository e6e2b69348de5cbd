/*
 * Describes a GraphQL mutation named getGift that takes one required orderId string, passes it as
 * the orderId argument and reads back one gift record of eleven fields as a GetGift inside Data. A
 * caller supplies orderId through Builder or the constructor, and both reject null. The value is
 * held in Variables, whose valueMap and marshaller feed it into the body built by
 * composeRequestBody. parse() hands the JSON reply to SimpleOperationResponseParser, which runs
 * Data.Mapper and then GetGift.Mapper for the gift object. Data and GetGift each keep a static
 * $responseFields table whose index order their mapper and marshaller share, and cache toString
 * and hashCode after first use.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import topica.type.CustomType;

public final class GetGiftMutation implements Mutation<GetGiftMutation.Data, GetGiftMutation.Data, GetGiftMutation.Variables> {

  /**
   * Identifies this exact document to a server that supports persisted queries, so it belongs with
   * QUERY_DOCUMENT and should not be edited apart from it.
   */
  public static final String OPERATION_ID = "d4095cef049dc466b14310807ba0841cec37831a1ce3653aa6663c3634bf71bb";

  /**
   * $orderId is declared String!, so a value must always be supplied; the selected fields must
   * stay in step with GetGift.$responseFields, since the mapper reads only those.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation getGift($orderId: String!) {\n"
          + "  getGift(orderId: $orderId) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    code\n"
          + "    image\n"
          + "    description\n"
          + "    label\n"
          + "    subType\n"
          + "    type\n"
          + "    startDate\n"
          + "    endDate\n"
          + "    discountValue\n"
          + "  }\n"
          + "}");

  /**
   * Matches the operation name written in QUERY_DOCUMENT and is the name the request body carries
   * for this operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getGift";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every composeRequestBody call sends the
   * same orderId.
   */
  private final Variables variables;

  public GetGiftMutation(@javax.annotation.Nonnull String orderId) {
    // Throws before any Variables is made when orderId is null; an empty string passes this check.
    Utils.checkNotNull(orderId, "orderId == null");
    variables = new Variables(orderId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetGiftMutation.Data> responseFieldMapper() {
    // A fresh Data.Mapper is returned on each call, so each parse starts its own mapper chain at
    // getGift.
    return new GetGiftMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Response<GetGiftMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end here, with ScalarTypeAdapters.DEFAULT filled in when
    // none is given.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetGiftMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an in-memory okio Buffer so they take the same path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetGiftMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetGiftMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // mutation text along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public GetGiftMutation.Data wrapData(GetGiftMutation.Data data) {
    // Data is already the type the caller receives, so it is returned unchanged.
    return data;
  }

  /**
   * Carries orderId both as a typed field and as a map entry; valueMap() serves map-based callers
   * and marshaller() writes the request value, so the two must agree on key and value.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps entries in insertion order; transient leaves it out of serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @javax.annotation.Nonnull String orderId;

    /**
     * Package-private and does no null check of its own; the check happens in GetGiftMutation's
     * constructor before this runs.
     */
    Variables(@javax.annotation.Nonnull String orderId) {
      this.orderId = orderId;
      this.valueMap.put("orderId", orderId);
    }

    public @javax.annotation.Nonnull String orderId() {
      return orderId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written under the same key that QUERY_DOCUMENT declares as $orderId.
          writer.writeString("orderId", orderId);
        }
      };
    }
  }

  /**
   * This class represents {@link com.apollographql.apollo.api.Operation.Data} as a java object mapped from GraphQL
   * response with it's children objects.
   * The GraphQL operation which query from is:
   * <pre>
   * {@code
   *
   *  mutation getGift($orderId: String!) {
   *    getGift(orderId: $orderId) {
   *      __typename
   *      id
   *      code
   *      image
   *      description
   *      label
   *      subType
   *      type
   *      startDate
   *      endDate
   *      discountValue
   *    }
   *  }
   *
   * }
   * </pre>
   */
  public static class Data implements Operation.Data {
    /**
     * Root field getGift is nullable by the true flag, and its orderId argument refers to the
     * operation variable named orderId rather than to a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getGift", "getGift", new UnmodifiableMapBuilder<String, Object>(1)
        .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetGift getGift;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@javax.annotation.Nullable GetGift getGift) {
      // No null check, because the root field is nullable; every reader of getGift must handle
      // null.
      this.getGift = getGift;
    }

    public GetGift getGift() {
      return this.getGift;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void marshal(ResponseWriter writer) {
          // A null getGift is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], getGift != null ? getGift.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getGift=" + getGift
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
        // Two Data values with null getGift are equal.
        return ((this.getGift == null) ? (that.getGift == null) : this.getGift.equals(that.getGift));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h becomes 1000003 and stays so when getGift is null, since XOR with 0 leaves it unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getGift == null) ? 0 : getGift.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for the nested gift object.
       */
      final GetGift.Mapper getGiftFieldMapper = new GetGift.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject moves to getGift and gives the callback a reader scoped to its contents; the
        // result may be null, which the Data constructor accepts.
        final GetGift getGift = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetGift>() {
          @Override
          public GetGift read(ResponseReader reader) {
            return getGiftFieldMapper.map(reader);
          }
        });
        return new Data(getGift);
      }
    }
  }

  /**
   * This class represents a {@link Data} object field.
   */
  public static class GetGift {
    /**
     * Index order shared with marshaller and Mapper: 0 __typename; 1 id as an ID custom scalar; 2
     * to 7 strings, where image, description, subType and type are nullable; 8 and 9 startDate and
     * endDate as DATE custom scalars; 10 discountValue. The boolean flag says whether null is
     * allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subType", "subType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("discountValue", "discountValue", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Decoded through the ID custom scalar but held as a String.
     */
    final @javax.annotation.Nonnull String id;

    final @javax.annotation.Nonnull String code;

    final @javax.annotation.Nullable String image;

    final @javax.annotation.Nullable String description;

    final @javax.annotation.Nonnull String label;

    final @javax.annotation.Nullable String subType;

    final @javax.annotation.Nullable String type;

    /**
     * Holds whatever the DATE adapter produced, so it is typed Object; equals and hashCode rely on
     * that object's own methods.
     */
    final @javax.annotation.Nonnull Object startDate;

    final @javax.annotation.Nonnull Object endDate;

    /**
     * Kept as the text the server sent; no numeric parsing is done here.
     */
    final @javax.annotation.Nonnull String discountValue;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetGift(String __typename, @javax.annotation.Nonnull String id,
        @javax.annotation.Nonnull String code, @javax.annotation.Nullable String image,
        @javax.annotation.Nullable String description, @javax.annotation.Nonnull String label,
        @javax.annotation.Nullable String subType, @javax.annotation.Nullable String type,
        @javax.annotation.Nonnull Object startDate, @javax.annotation.Nonnull Object endDate,
        @javax.annotation.Nonnull String discountValue) {
      // Seven arguments go through Utils.checkNotNull and throw if null, in the order listed;
      // image, description, subType and type are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.image = image;
      this.description = description;
      this.label = Utils.checkNotNull(label, "label == null");
      this.subType = subType;
      this.type = type;
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      this.discountValue = Utils.checkNotNull(discountValue, "discountValue == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public @javax.annotation.Nonnull String id() {
      return this.id;
    }

    public @javax.annotation.Nonnull String code() {
      return this.code;
    }

    public @javax.annotation.Nullable String image() {
      return this.image;
    }

    public @javax.annotation.Nullable String description() {
      return this.description;
    }

    public @javax.annotation.Nonnull String label() {
      return this.label;
    }

    public @javax.annotation.Nullable String subType() {
      return this.subType;
    }

    public @javax.annotation.Nullable String type() {
      return this.type;
    }

    public @javax.annotation.Nonnull Object startDate() {
      return this.startDate;
    }

    public @javax.annotation.Nonnull Object endDate() {
      return this.endDate;
    }

    public @javax.annotation.Nonnull String discountValue() {
      return this.discountValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in $responseFields order; nullable strings pass through as null,
          // and custom-typed fields go through writeCustom so the scalar adapters turn them back
          // into JSON.
          writer.writeString($responseFields[0], __typename);
          // The casts at indexes 1, 8 and 9 hold because those entries were built with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], code);
          writer.writeString($responseFields[3], image);
          writer.writeString($responseFields[4], description);
          writer.writeString($responseFields[5], label);
          writer.writeString($responseFields[6], subType);
          writer.writeString($responseFields[7], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], endDate);
          writer.writeString($responseFields[10], discountValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes every field, with a null nullable field shown as "null".
        $toString = "GetGift{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "code=" + code + ", "
          + "image=" + image + ", "
          + "description=" + description + ", "
          + "label=" + label + ", "
          + "subType=" + subType + ", "
          + "type=" + type + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "discountValue=" + discountValue
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGift) {
        GetGift that = (GetGift) o;
        // Required fields are compared directly; each of the four nullable ones matches when both
        // sides are null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.code.equals(that.code)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.label.equals(that.label)
         && ((this.subType == null) ? (that.subType == null) : this.subType.equals(that.subType))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && this.discountValue.equals(that.discountValue);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in the eleven fields in declared order, multiplying by 1000003 before each XOR and
      // adding 0 for a null nullable field; order matters, since each earlier value is multiplied
      // again before the next is mixed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= (subType == null) ? 0 : subType.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= discountValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGift> {
      @Override
      public GetGift map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The result is assigned to a String, so the ID scalar must decode to a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String code = reader.readString($responseFields[2]);
        final String image = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        final String label = reader.readString($responseFields[5]);
        final String subType = reader.readString($responseFields[6]);
        final String type = reader.readString($responseFields[7]);
        // Dates stay as Object, whatever the DATE adapter given to parse returns.
        final Object startDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final Object endDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final String discountValue = reader.readString($responseFields[10]);
        // The constructor performs the null checks, so a reply missing a required field ends
        // mapping with an exception here.
        return new GetGift(__typename, id, code, image, description, label, subType, type, startDate, endDate, discountValue);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts unset as null; later calls to orderId() overwrite earlier ones.
     */
    private @javax.annotation.Nonnull String orderId;

    Builder() {
    }

    public Builder orderId(@javax.annotation.Nonnull String orderId) {
      this.orderId = orderId;
      return this;
    }

    public GetGiftMutation build() {
      // Throws unless orderId() was called with a non-null value before build().
      Utils.checkNotNull(orderId, "orderId == null");
      return new GetGiftMutation(orderId);
    }
  }
}
