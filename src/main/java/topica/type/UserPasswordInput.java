/*
 * Carries a password together with an idToken as a GraphQL input object in which both fields are
 * required. Unlike the other input types here, the fields are plain strings with no Input wrapper.
 * Builder.build() rejects a missing value for either field before constructing, so marshaller()
 * writes both keys unconditionally, and equals and hashCode dereference them without checks.
 */
package topica.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UserPasswordInput implements InputType {
    private final String password;

    private final String idToken;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    UserPasswordInput(String password, String idToken) {
        this.password = password;
        this.idToken = idToken;
    }

    public String password() {
        return this.password;
    }

    public String idToken() {
        return this.idToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Both keys are written every time, since there is no defined flag to consult.
                writer.writeString("password", password);
                writer.writeString("idToken", idToken);
            }
        };
    }

    @Override
    public int hashCode() {
        // Mixes password and then idToken with the same multiply-by-1000003-and-XOR steps, caching
        // the result after the first call.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= password.hashCode();
            h *= 1000003;
            h ^= idToken.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserPasswordInput) {
            UserPasswordInput that = (UserPasswordInput) o;
            return this.password.equals(that.password)
                    && this.idToken.equals(that.idToken);
        }
        return false;
    }

    public static final class Builder {
        private String password;

        private String idToken;

        Builder() {
        }

        /**
         * This setter accepts null; the value is checked only in build().
         */
        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder idToken(String idToken) {
            this.idToken = idToken;
            return this;
        }

        /**
         * Both checks run before construction, so a missing value fails here rather than later in
         * marshal, equals or hashCode.
         */
        public UserPasswordInput build() {
            Utils.checkNotNull(password, "password == null");
            Utils.checkNotNull(idToken, "idToken == null");
            return new UserPasswordInput(password, idToken);
        }
    }
}
