/*
 * Models one GraphQL query for the Apollo Android runtime. It sends a single non-null email
 * variable and reads back a validateEmail object that holds a typename and an optional
 * isExistingUser flag. Callers create the query from an email, directly or through Builder, and
 * the runtime forms the request from queryDocument, variables and composeRequestBody. Every parse
 * overload hands the response to SimpleOperationResponseParser, which drives Data.Mapper, and that
 * mapper passes the nested object to ValidateEmail.Mapper. Data and ValidateEmail hold final
 * fields and cache their string form and hash lazily, and their marshallers write fields back in
 * the same positions the mappers read them.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ValidateEmailQuery
        implements Query<ValidateEmailQuery.Data, ValidateEmailQuery.Data, ValidateEmailQuery.Variables> {
    /**
     * The minified GraphQL query document of this operation.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query ValidateEmail($email: String!) {\n"
                    + "  validateEmail(email:$email) {\n"
                    + "    __typename\n"
                    + "    isExistingUser\n"
                    + "  }\n"
                    + "}");
    /**
     * The unique operation ID of this query.
     */
    public static final String OPERATION_ID =
            "ba00ee4e1edc5d64411be1d01e7291616aa132444507991b81330b18822ed1c2";
    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public  String name() {
            return "ValidateEmail";
        }
    };

    private final ValidateEmailQuery.Variables variables;

    /**
     * Rejecting null here means Variables never holds a null email, so the non-null String!
     * variable is always supplied.
     */
    public ValidateEmailQuery(String email) {
        Utils.checkNotNull(email, "email == null");
        this.variables = new ValidateEmailQuery.Variables(email);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ValidateEmailQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<ValidateEmailQuery.Data> responseFieldMapper() {
        // A new mapper is returned on each call; it holds only its nested mapper, so the instance
        // carries no state from one response to the next.
        return new ValidateEmailQuery.Data.Mapper();
    }

    @Override
    public ValidateEmailQuery.Data wrapData(final ValidateEmailQuery.Data data) {
        // Data serves as both the raw and the wrapped data type, so no conversion is needed.
        return data;
    }

    public static ValidateEmailQuery.Builder builder() {
        return new ValidateEmailQuery.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<ValidateEmailQuery.Data> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
        // The other parse overloads end up here; this query supplies the mapper, and the adapters
        // convert scalar values.
        return SimpleOperationResponseParser.parse(source, this, adapters);
    }

    @Override
    public Response<ValidateEmailQuery.Data> parse(ByteString string, ScalarTypeAdapters adapters) throws IOException {
        // Copies the bytes into an okio Buffer so that the ByteString path reuses the
        // BufferedSource parser.
        return this.parse(new Buffer().write(string), adapters);
    }

    @Override
    public Response<ValidateEmailQuery.Data> parse(BufferedSource source) throws IOException {
        // The default adapters are enough because the query reads only String and Boolean fields.
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<ValidateEmailQuery.Data> parse(ByteString string) throws IOException {
        return this.parse(string, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
        // The fixed flags compose a body with auto persisted queries turned off and the full query
        // document included.
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public String operationId() {
        return "ba00ee4e1edc5d64411be1d01e7291616aa132444507991b81330b18822ed1c2";
    }

    public static class Data implements Operation.Data {
        /**
         * The single descriptor is the nullable validateEmail object, whose email argument is a
         * variable reference (kind Variable, variableName email). The runtime therefore fills it
         * in from Variables, not from a literal. The mapper and marshaller both read index 0.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("validateEmail", "validateEmail", (Map) (new UnmodifiableMapBuilder(1)).put("email", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "email").build()).build(), true, Collections.emptyList())};
        final ValidateEmailQuery.ValidateEmail validateEmail;
        /**
         * The cached string and hash are transient and volatile. Two threads may both compute
         * them, but they store the same value because the source fields are final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null validateEmail is written as a null object instead of calling
                    // marshaller() on it.
                    writer.writeObject(ValidateEmailQuery.Data.$responseFields[0], ValidateEmailQuery.Data.this.validateEmail != null ? ValidateEmailQuery.Data.this.validateEmail.marshaller() : null);
                }
            };
        }

        public Data(ValidateEmailQuery.ValidateEmail validateEmail) {
            this.validateEmail = validateEmail;
        }

        public ValidateEmailQuery.ValidateEmail validateEmail() {
            return this.validateEmail;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{validateEmail=" + this.validateEmail + "}";
            }
            return this.$toString;
        }

        /**
         * Two Data objects are equal when both nested objects are null or the nested objects are
         * equal.
         */
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (other instanceof ValidateEmailQuery.Data) {
                ValidateEmailQuery.Data that = (ValidateEmailQuery.Data) other;
                if (this.validateEmail != null) {
                    if (this.validateEmail.equals(that.validateEmail)) {
                        return true;
                    }
                } else if (that.validateEmail == null) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Example: with a null validateEmail, h = 1 * 1000003 ^ 0 = 1000003.
                h = h * 1000003;
                h ^= this.validateEmail != null ? this.validateEmail.hashCode() : 0;
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ValidateEmailQuery.Data> {
            final ValidateEmailQuery.ValidateEmail.Mapper validateEmailFieldMapper = new ValidateEmailQuery.ValidateEmail.Mapper();

            @Override
            public ValidateEmailQuery.Data map(ResponseReader reader) {
                // The nested object is handed to the shared validateEmailFieldMapper, so
                // Data.Mapper itself reads only the outer field.
                return new ValidateEmailQuery.Data(reader.readObject(ValidateEmailQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<ValidateEmailQuery.ValidateEmail>() {
                    @Override
                    public  ValidateEmailQuery.ValidateEmail read(ResponseReader objectReader) {
                        return ValidateEmailQuery.Data.Mapper.this.validateEmailFieldMapper.map(objectReader);
                    }
                }));
            }
        }
    }

    public static class ValidateEmail {
        /**
         * Position matters here. Index 0 is the required __typename (optional is false) and index
         * 1 is the nullable isExistingUser, and both the mapper and the marshaller read them by
         * index.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("isExistingUser", "isExistingUser", null, true, Collections.emptyList())};
        final String __typename;
        final Boolean isExistingUser;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public ValidateEmail(String __typename, Boolean isExistingUser) {
            // __typename must be non-null, as its descriptor requires; isExistingUser may be null,
            // and equals and hashCode allow for that.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isExistingUser = isExistingUser;
        }

        public String __typename() {
            return this.__typename;
        }

        public Boolean isExistingUser() {
            return this.isExistingUser;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ValidateEmailQuery.ValidateEmail.$responseFields[0], ValidateEmailQuery.ValidateEmail.this.__typename);
                    // The Boolean is passed as it is, including null when the server sent no
                    // value.
                    writer.writeBoolean(ValidateEmailQuery.ValidateEmail.$responseFields[1], ValidateEmailQuery.ValidateEmail.this.isExistingUser);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ValidateEmail{__typename=" + this.__typename + ", isExistingUser=" + this.isExistingUser + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof ValidateEmailQuery.ValidateEmail) {
                    ValidateEmailQuery.ValidateEmail that = (ValidateEmailQuery.ValidateEmail) o;
                    // Equal only when the typenames match and isExistingUser is either null on
                    // both sides or equal by Boolean.equals.
                    if (this.__typename.equals(that.__typename) && (this.isExistingUser == null ? that.isExistingUser == null : this.isExistingUser.equals(that.isExistingUser))) {
                        return true;
                    }
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Each field is mixed in by multiplying by 1000003 and then XORing in its hash; a
                // null isExistingUser contributes 0.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.isExistingUser == null ? 0 : this.isExistingUser.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ValidateEmailQuery.ValidateEmail> {
            @Override
            public ValidateEmailQuery.ValidateEmail map(ResponseReader reader) {
                // Reads the fields in descriptor order and passes them to the constructor, which
                // throws if __typename came back null.
                return new ValidateEmailQuery.ValidateEmail(reader.readString(ValidateEmailQuery.ValidateEmail.$responseFields[0]), reader.readBoolean(ValidateEmailQuery.ValidateEmail.$responseFields[1]));
            }
        }
    }

    public static final class Builder {
        /**
         * Stays null until email() is called, and build() checks it.
         */
        private String email;

        Builder() {
        }

        public ValidateEmailQuery.Builder email(String email) {
            // Returns the same builder so calls can be chained; calling it again replaces the
            // earlier value.
            this.email = email;
            return this;
        }

        public ValidateEmailQuery build() {
            // Fails with the same message as the constructor when email() was never called.
            Utils.checkNotNull(this.email, "email == null");
            return new ValidateEmailQuery(this.email);
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String email;
        /**
         * Insertion-ordered and keyed by variable name; the key "email" must match $email in
         * QUERY_DOCUMENT.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String email) {
            this.email = email;
            this.valueMap.put("email", email);
        }

        public String email() {
            return this.email;
        }

        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so writes through it throw
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the value under the same variable name that the query document
                    // declares.
                    writer.writeString("email", ValidateEmailQuery.Variables.this.email);
                }
            };
        }
    }
}
