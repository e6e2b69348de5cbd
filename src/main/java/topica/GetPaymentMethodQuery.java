/*
 * Builds and runs a GraphQL query that fetches payment methods for one country, with the platform
 * argument fixed to ANDROID in the query text. The caller supplies a country code through the
 * constructor or Builder, which stores it in Variables. composeRequestBody hands the query to
 * OperationRequestBodyComposer, which writes the variable through Variables.marshaller. parse
 * feeds the response to SimpleOperationResponseParser, which uses Data.Mapper; that mapper reads
 * the list and builds each GetPaymentMethod with GetPaymentMethod.Mapper. The marshallers write
 * the same fields back in the same positional order as the $responseFields arrays.
 */
package topica;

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

import topica.type.CountryCodes;
import topica.type.CustomType;
import topica.type.PaymentMethodDiscountType;
import topica.type.PaymentMethodTypes;

public final class GetPaymentMethodQuery implements Query<GetPaymentMethodQuery.Data,GetPaymentMethodQuery.Data,GetPaymentMethodQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is stored apart from the document text, so
   * editing QUERY_DOCUMENT does not change this value.
   */
  public static final String OPERATION_ID = "bad7949967bf4d177bd3f57f8c39504c23a3f235e78e5e8ed939c688e7052c6a";

  /**
   * Minified once when the class loads. Only countryCode varies between requests. Every selected
   * field must match an entry in GetPaymentMethod.$responseFields, because the mapper reads fields
   * by those entries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPaymentMethod($countryCode: CountryCodes!) {\n"
        + "  getPaymentMethods(input: {countryCode: $countryCode, platform: ANDROID}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    countryCode\n"
        + "    paymentMethodName\n"
        + "    paymentMethodType\n"
        + "    image\n"
        + "    description\n"
        + "    paymentMethodCode\n"
        + "    discountType\n"
        + "    discountValue\n"
        + "    discountActivated\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name as the query declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPaymentMethod";
    }
  };

  /**
   * Built once in the constructor and never replaced, so each query object carries exactly one
   * country code.
   */
  private final GetPaymentMethodQuery.Variables variables;

  /**
   * Rejects a null country before building Variables, so the marshaller can later call rawValue()
   * without a null check.
   */
  public GetPaymentMethodQuery(CountryCodes countryCode) {
    Utils.checkNotNull(countryCode, "countryCode == null");
    variables = new GetPaymentMethodQuery.Variables(countryCode);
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
  public GetPaymentMethodQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPaymentMethodQuery.Data> responseFieldMapper() {
    // A new mapper is made on each call; its nested item mapper is reused across all list items of
    // that parse.
    return new GetPaymentMethodQuery.Data.Mapper();
  }

  /**
   * Gives a way to set the country step by step; build() applies the same null check as the
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The query's data type and its wrapped type are both Data, so no conversion is needed.
   */
  @Override
  public GetPaymentMethodQuery.Data wrapData(GetPaymentMethodQuery.Data data) {
    return data;
  }

  @Override
  public Response<GetPaymentMethodQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end here. The parser reads the JSON response and maps
    // its data section with responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetPaymentMethodQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetPaymentMethodQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters when the caller gives none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPaymentMethodQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false and true, meaning no automatic persisted query and the full query document
    // included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether to send the persisted-query form and whether to include the
    // document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Holds the single required variable of the query and exposes it both as a map and through a
   * field marshaller.
   */
  public static final class Variables extends Operation.Variables {
    private final CountryCodes countryCode;

    /**
     * Insertion-ordered, but it only ever holds one entry. It is transient, so it is not part of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(CountryCodes countryCode) {
      this.countryCode = countryCode;
      // The key must equal the $countryCode name in QUERY_DOCUMENT, or the server would not bind
      // the value.
      this.valueMap.put("countryCode", countryCode);
    }

    public CountryCodes countryCode() {
      return this.countryCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // Sends the enum's raw string rather than its Java name. countryCode is non-null here
          // because the only caller, the query constructor, checked it.
          writer.writeString("countryCode", Variables.this.countryCode.rawValue());
        }
      };
    }
  }

  /**
   * One payment method entry from the response list; required fields are enforced non-null and
   * optional ones may be null.
   */
  public static class GetPaymentMethod {
    /**
     * Position matters. The marshaller and Mapper address fields by index 0 to 10, so reordering
     * entries breaks both. The boolean argument marks optional fields: image, description,
     * discountType, discountValue and discountActivated. The enums travel as strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("countryCode", "countryCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentMethodName", "paymentMethodName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentMethodType", "paymentMethodType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentMethodCode", "paymentMethodCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("discountType", "discountType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("discountValue", "discountValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("discountActivated", "discountActivated", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final CountryCodes countryCode;

    final String paymentMethodName;

    final PaymentMethodTypes paymentMethodType;

    final String image;

    final String description;

    final String paymentMethodCode;

    final PaymentMethodDiscountType discountType;

    final Double discountValue;

    final Boolean discountActivated;

    /**
     * Caches the toString result after first use; this is possible because every field is final.
     */
    private transient volatile String $toString;

    /**
     * Holds the memoized hash; it is only meaningful once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Five arguments may be null: image, description, discountType, discountValue and
     * discountActivated. Any other null throws at construction, so a response missing a required
     * field fails here.
     */
    public GetPaymentMethod(String __typename, String id,
        CountryCodes countryCode, String paymentMethodName,
        PaymentMethodTypes paymentMethodType, String image,
        String description, String paymentMethodCode,
        PaymentMethodDiscountType discountType, Double discountValue,
        Boolean discountActivated) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.countryCode = Utils.checkNotNull(countryCode, "countryCode == null");
      this.paymentMethodName = Utils.checkNotNull(paymentMethodName, "paymentMethodName == null");
      this.paymentMethodType = Utils.checkNotNull(paymentMethodType, "paymentMethodType == null");
      this.image = image;
      this.description = description;
      this.paymentMethodCode = Utils.checkNotNull(paymentMethodCode, "paymentMethodCode == null");
      this.discountType = discountType;
      this.discountValue = discountValue;
      this.discountActivated = discountActivated;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public CountryCodes countryCode() {
      return this.countryCode;
    }

    public String paymentMethodName() {
      return this.paymentMethodName;
    }

    public PaymentMethodTypes paymentMethodType() {
      return this.paymentMethodType;
    }

    public String image() {
      return this.image;
    }

    public String description() {
      return this.description;
    }

    public String paymentMethodCode() {
      return this.paymentMethodCode;
    }

    public PaymentMethodDiscountType discountType() {
      return this.discountType;
    }

    public Double discountValue() {
      return this.discountValue;
    }

    public Boolean discountActivated() {
      return this.discountActivated;
    }

    /**
     * Writes fields in $responseFields order. Enums are converted back with rawValue(). Only
     * discountType needs a null guard, because the constructor guarantees countryCode and
     * paymentMethodType are set.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], countryCode.rawValue());
          writer.writeString($responseFields[3], paymentMethodName);
          writer.writeString($responseFields[4], paymentMethodType.rawValue());
          writer.writeString($responseFields[5], image);
          writer.writeString($responseFields[6], description);
          writer.writeString($responseFields[7], paymentMethodCode);
          writer.writeString($responseFields[8], discountType != null ? discountType.rawValue() : null);
          writer.writeDouble($responseFields[9], discountValue);
          writer.writeBoolean($responseFields[10], discountActivated);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards. If two threads race, both build equal strings.
      if ($toString == null) {
        $toString = "GetPaymentMethod{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "countryCode=" + countryCode + ", "
          + "paymentMethodName=" + paymentMethodName + ", "
          + "paymentMethodType=" + paymentMethodType + ", "
          + "image=" + image + ", "
          + "description=" + description + ", "
          + "paymentMethodCode=" + paymentMethodCode + ", "
          + "discountType=" + discountType + ", "
          + "discountValue=" + discountValue + ", "
          + "discountActivated=" + discountActivated
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPaymentMethod) {
        GetPaymentMethod that = (GetPaymentMethod) o;
        // Required fields are compared directly, since the constructor keeps them non-null.
        // Nullable ones treat two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.countryCode.equals(that.countryCode)
         && this.paymentMethodName.equals(that.paymentMethodName)
         && this.paymentMethodType.equals(that.paymentMethodType)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.paymentMethodCode.equals(that.paymentMethodCode)
         && ((this.discountType == null) ? (that.discountType == null) : this.discountType.equals(that.discountType))
         && ((this.discountValue == null) ? (that.discountValue == null) : this.discountValue.equals(that.discountValue))
         && ((this.discountActivated == null) ? (that.discountActivated == null) : this.discountActivated.equals(that.discountActivated));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs the next field's hash, with null counting as 0.
      // The first step turns h from 1 into 1000003 before __typename is mixed in. $hashCode is
      // written before the volatile flag, so a thread that sees the flag true also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= countryCode.hashCode();
        h *= 1000003;
        h ^= paymentMethodName.hashCode();
        h *= 1000003;
        h ^= paymentMethodType.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= paymentMethodCode.hashCode();
        h *= 1000003;
        h ^= (discountType == null) ? 0 : discountType.hashCode();
        h *= 1000003;
        h ^= (discountValue == null) ? 0 : discountValue.hashCode();
        h *= 1000003;
        h ^= (discountActivated == null) ? 0 : discountActivated.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns one response object into a GetPaymentMethod; it keeps no state, so one instance can
     * map many items.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPaymentMethod> {
      @Override
      public GetPaymentMethod map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID custom type is read through the scalar adapters given to parse, and the result is
        // used as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String countryCode = reader.readString($responseFields[2]);
        final String paymentMethodName = reader.readString($responseFields[3]);
        final String paymentMethodType = reader.readString($responseFields[4]);
        final String image = reader.readString($responseFields[5]);
        final String description = reader.readString($responseFields[6]);
        final String paymentMethodCode = reader.readString($responseFields[7]);
        final String discountType = reader.readString($responseFields[8]);
        final Double discountValue = reader.readDouble($responseFields[9]);
        final Boolean discountActivated = reader.readBoolean($responseFields[10]);
        // Enum strings are converted with safeValueOf only when present. A null string stays null,
        // and the constructor then rejects it for countryCode and paymentMethodType.
        return new GetPaymentMethod(__typename, id, countryCode != null ? CountryCodes.safeValueOf(countryCode) : null, paymentMethodName, paymentMethodType != null ? PaymentMethodTypes.safeValueOf(paymentMethodType) : null, image, description, paymentMethodCode, discountType != null ? PaymentMethodDiscountType.safeValueOf(discountType) : null, discountValue, discountActivated);
      }
    }
  }

  /**
   * Root of the response, holding the getPaymentMethods list that the server returned.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the field's arguments. countryCode is given as a reference to the variable of that
     * name, and platform as the literal ANDROID. The true marks the list as optional, so a missing
     * or null list maps to null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getPaymentMethods", "getPaymentMethods", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("countryCode", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "countryCode")
          .build())
          .put("platform", "ANDROID")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<GetPaymentMethod> getPaymentMethods;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, because the list field is optional.
     */
    public Data(List<GetPaymentMethod> getPaymentMethods) {
      this.getPaymentMethods = getPaymentMethods;
    }

    public List<GetPaymentMethod> getPaymentMethods() {
      return this.getPaymentMethods;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Casts each item back to GetPaymentMethod and writes it with that item's own
          // marshaller.
          writer.writeList($responseFields[0], getPaymentMethods, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetPaymentMethod) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getPaymentMethods=" + getPaymentMethods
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
        // Two Data objects with null lists are equal. Otherwise, list equality compares the items
        // in order.
        return ((this.getPaymentMethods == null) ? (that.getPaymentMethods == null) : this.getPaymentMethods.equals(that.getPaymentMethods));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null list gives h = 1000003 XOR 0 = 1000003. Otherwise the list's own hash, built from
        // its items, is mixed in.
        h ^= (getPaymentMethods == null) ? 0 : getPaymentMethods.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and shared by every list item it reads.
       */
      final GetPaymentMethod.Mapper getPaymentMethodFieldMapper = new GetPaymentMethod.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the list field, and for each element reads a nested object and maps it with the
        // shared item mapper.
        final List<GetPaymentMethod> getPaymentMethods = reader.readList($responseFields[0], new ResponseReader.ListReader<GetPaymentMethod>() {
          @Override
          public GetPaymentMethod read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetPaymentMethod>() {
              @Override
              public GetPaymentMethod read(ResponseReader reader) {
                return getPaymentMethodFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getPaymentMethods);
      }
    }
  }

  /**
   * Mutable holder for the one query argument; it is not safe to share while it is being filled.
   */
  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    /**
     * Stays null until countryCode(...) is called.
     */
    private CountryCodes countryCode;

    Builder() {
    }

    public Builder countryCode(CountryCodes countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    public GetPaymentMethodQuery build() {
      // Fails here if countryCode was never set or was set to null, before any query object
      // exists.
      Utils.checkNotNull(countryCode, "countryCode == null");
      return new GetPaymentMethodQuery(countryCode);
    }
  }
}
