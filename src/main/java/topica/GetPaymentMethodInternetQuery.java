/*
 * Builds a GraphQL query that asks for the internet-banking payment methods of one country on the
 * Android platform, and turns the JSON reply into typed objects. A caller builds the query from a
 * country code, either directly or through Builder; the code is kept in Variables and sent as the
 * single query variable, while the platform and payment-method type are fixed literals in the
 * document. When a reply arrives, parse hands the stream to the Apollo parser, which calls
 * Data.Mapper. Data.Mapper in turn runs GetPaymentMethod.Mapper once for each list element. The
 * marshallers run the same field tables in reverse to write the objects back out.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import topica.type.CountryCodes;
import topica.type.CustomType;
import topica.type.PaymentMethodDiscountType;
import topica.type.PaymentMethodTypes;

public final class GetPaymentMethodInternetQuery implements Query<GetPaymentMethodInternetQuery.Data, GetPaymentMethodInternetQuery.Data, GetPaymentMethodInternetQuery.Variables> {
  /**
   * Identifier sent in place of the document when automatic persisted queries are used; it is
   * passed through unchanged and not derived anywhere in this code.
   */
  public static final String OPERATION_ID = "5211032f93f7cdc984af5847d0c952900c8ff834147fd197679c18fe01bb5782";

  /**
   * Whitespace is stripped once at class load, so every request body carries the compact form; the
   * selection set here must stay in step with GetPaymentMethod.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPaymentMethodInternet($countryCode: CountryCodes!) {\n"
        + "  getPaymentMethods(input: {countryCode: $countryCode, platform: ANDROID, paymentMethodType: INTERNET_BANKING}) {\n"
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
   * Shared single instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPaymentMethodInternet";
    }
  };

  private final GetPaymentMethodInternetQuery.Variables variables;

  /**
   * Rejects a null country code before it can reach Variables, whose constructor does no check of
   * its own.
   */
  public GetPaymentMethodInternetQuery(@NotNull CountryCodes countryCode) {
    Utils.checkNotNull(countryCode, "countryCode == null");
    variables = new GetPaymentMethodInternetQuery.Variables(countryCode);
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
  public GetPaymentMethodInternetQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPaymentMethodInternetQuery.Data> responseFieldMapper() {
    return new GetPaymentMethodInternetQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Data is both the raw and the wrapped result type, so the mapped object is returned as is.
   */
  @Override
  public GetPaymentMethodInternetQuery.Data wrapData(GetPaymentMethodInternetQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetPaymentMethodInternetQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an in-memory okio Buffer so the BufferedSource overload does the real
   * work.
   */
  @Override
  public Response<GetPaymentMethodInternetQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT; pass adapters
   * explicitly if the custom ID scalar needs another mapping.
   */
  @Override
  public Response<GetPaymentMethodInternetQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetPaymentMethodInternetQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags mean no automatic persisted query and the full query document included, matching
    // the parameter order of the three-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same body as the adapter-taking overload, only with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field and its arguments. The country code is a reference to the
     * query variable named countryCode, and platform and paymentMethodType are constant enum
     * values. The true flag marks the list itself as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getPaymentMethods", "getPaymentMethods", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
          .put("countryCode", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "countryCode")
          .build())
          .put("platform", "ANDROID")
          .put("paymentMethodType", "INTERNET_BANKING")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no list; the list's contents are whatever the mapper read, in
     * reply order.
     */
    final @Nullable List<GetPaymentMethod> getPaymentMethods;

    /**
     * Caches for toString and hashCode. They are transient so they stay out of serialized form,
     * and volatile so a value written by one thread is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<GetPaymentMethod> getPaymentMethods) {
      this.getPaymentMethods = getPaymentMethods;
    }

    public @Nullable List<GetPaymentMethod> getPaymentMethods() {
      return this.getPaymentMethods;
    }

    /**
     * Walks the list and writes each element through that element's own marshaller, so nested
     * objects come out in the same field order they were read in.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], getPaymentMethods, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the writer callback is cast back to the element type that Data
              // holds.
              for (GetPaymentMethod $item : (List<GetPaymentMethod>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused; the list is final, so later calls give the same text
      // unless the list's contents are changed in place.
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
        // Two Data objects are equal when both lists are null or the lists are equal element by
        // element.
        return ((this.getPaymentMethods == null) ? (that.getPaymentMethods == null) : this.getPaymentMethods.equals(that.getPaymentMethods));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. With a null list, h = 1 * 1000003 = 1000003, and XOR with 0
      // leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getPaymentMethods == null) ? 0 : getPaymentMethods.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One element mapper is created per Data.Mapper and reused for every list item.
       */
      final GetPaymentMethod.Mapper getPaymentMethodFieldMapper = new GetPaymentMethod.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the root list field and maps each item object through the element mapper, giving
        // one GetPaymentMethod for each JSON element.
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

  public static class GetPaymentMethod {
    /**
     * Position matters: the marshaller and Mapper use these entries by index 0 to 10. The boolean
     * argument marks which fields may be null, and here that is image, description, discountType,
     * discountValue and discountActivated.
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

    /**
     * Concrete GraphQL type name of the object, read from the reply.
     */
    final @NotNull String __typename;

    /**
     * Read through the custom ID scalar adapter, but held here as a String.
     */
    final @NotNull String id;

    final @NotNull CountryCodes countryCode;

    final @NotNull String paymentMethodName;

    final @NotNull PaymentMethodTypes paymentMethodType;

    final @Nullable String image;

    final @Nullable String description;

    final @NotNull String paymentMethodCode;

    final @Nullable PaymentMethodDiscountType discountType;

    final @Nullable Double discountValue;

    final @Nullable Boolean discountActivated;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The six required fields are checked and a null throws at once. The five optional fields are
     * stored as given.
     */
    public GetPaymentMethod(@NotNull String __typename, @NotNull String id,
        @NotNull CountryCodes countryCode, @NotNull String paymentMethodName,
        @NotNull PaymentMethodTypes paymentMethodType, @Nullable String image,
        @Nullable String description, @NotNull String paymentMethodCode,
        @Nullable PaymentMethodDiscountType discountType, @Nullable Double discountValue,
        @Nullable Boolean discountActivated) {
      // Because of these checks, a reply that lacks any required field makes mapping fail with the
      // given message instead of producing a partly filled object.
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

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull CountryCodes countryCode() {
      return this.countryCode;
    }

    public @NotNull String paymentMethodName() {
      return this.paymentMethodName;
    }

    public @NotNull PaymentMethodTypes paymentMethodType() {
      return this.paymentMethodType;
    }

    public @Nullable String image() {
      return this.image;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @NotNull String paymentMethodCode() {
      return this.paymentMethodCode;
    }

    public @Nullable PaymentMethodDiscountType discountType() {
      return this.discountType;
    }

    public @Nullable Double discountValue() {
      return this.discountValue;
    }

    public @Nullable Boolean discountActivated() {
      return this.discountActivated;
    }

    /**
     * Writes the fields in table order. Enums go back to their raw string form, and the required
     * enums need no null guard because the constructor has already checked them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the custom-scalar write takes the typed field entry built
          // with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], countryCode.rawValue());
          writer.writeString($responseFields[3], paymentMethodName);
          writer.writeString($responseFields[4], paymentMethodType.rawValue());
          writer.writeString($responseFields[5], image);
          writer.writeString($responseFields[6], description);
          writer.writeString($responseFields[7], paymentMethodCode);
          // discountType is optional, so the null check stops rawValue() being called on null and
          // writes a null instead.
          writer.writeString($responseFields[8], discountType != null ? discountType.rawValue() : null);
          writer.writeDouble($responseFields[9], discountValue);
          writer.writeBoolean($responseFields[10], discountActivated);
        }
      };
    }

    @Override
    public String toString() {
      // Cached in the same way as Data.toString. All fields are final, so the text cannot change
      // after the first call.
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
        // Required fields are compared directly since they cannot be null, and optional ones are
        // compared in a null-safe way. Double.equals treats NaN as equal to NaN and 0.0 as
        // different from -0.0.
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
      // Each step multiplies the running value by 1000003 and then XORs in the next field's hash,
      // 0 for a null optional, so field order affects the result. Two threads racing here compute
      // the same value from the same final fields.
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

    public static final class Mapper implements ResponseFieldMapper<GetPaymentMethod> {
      @Override
      public GetPaymentMethod map(ResponseReader reader) {
        // Fields are read in table order; the reader gives back null for absent values.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The three enum-valued fields are read as plain strings and converted to their enum types
        // in the constructor call below.
        final String countryCode = reader.readString($responseFields[2]);
        final String paymentMethodName = reader.readString($responseFields[3]);
        final String paymentMethodType = reader.readString($responseFields[4]);
        final String image = reader.readString($responseFields[5]);
        final String description = reader.readString($responseFields[6]);
        final String paymentMethodCode = reader.readString($responseFields[7]);
        final String discountType = reader.readString($responseFields[8]);
        final Double discountValue = reader.readDouble($responseFields[9]);
        final Boolean discountActivated = reader.readBoolean($responseFields[10]);
        // Conversion happens only for non-null strings. A missing required enum therefore reaches
        // the constructor as null and is rejected there.
        return new GetPaymentMethod(__typename, id, countryCode != null ? CountryCodes.safeValueOf(countryCode) : null, paymentMethodName, paymentMethodType != null ? PaymentMethodTypes.safeValueOf(paymentMethodType) : null, image, description, paymentMethodCode, discountType != null ? PaymentMethodDiscountType.safeValueOf(discountType) : null, discountValue, discountActivated);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map of variable names to values. It is transient because it only mirrors
     * the countryCode field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull CountryCodes countryCode;

    /**
     * Package-private, so instances come only through the query's constructor, which has already
     * checked the code for null.
     */
    Variables(@NotNull CountryCodes countryCode) {
      this.countryCode = countryCode;
      this.valueMap.put("countryCode", countryCode);
    }

    public @NotNull CountryCodes countryCode() {
      return countryCode;
    }

    /**
     * Hands out a read-only view over the internal map, so callers cannot add or change variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The enum is sent as its raw string, which is how the variable appears in the JSON request
     * body.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("countryCode", countryCode.rawValue());
        }
      };
    }
  }

  /**
   * Mutable and not checked until build(); countryCode starts as null despite its annotation.
   */
  public static final class Builder {
    private @NotNull CountryCodes countryCode;

    Builder() {
    }

    /**
     * Returns the same builder so calls can be chained; a later call replaces an earlier value.
     */
    public Builder countryCode(@NotNull CountryCodes countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    /**
     * Throws if countryCode was never set. Each call creates a new query, so one builder can
     * produce several queries.
     */
    public GetPaymentMethodInternetQuery build() {
      Utils.checkNotNull(countryCode, "countryCode == null");
      return new GetPaymentMethodInternetQuery(countryCode);
    }
  }
}
