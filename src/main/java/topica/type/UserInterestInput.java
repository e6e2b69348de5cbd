/*
 * Holds an interest reference as a GraphQL input object made of three optional strings, id, name
 * and slug, each in an Input wrapper. The Builder starts all three absent; its setters mark a
 * field defined, null included; build() passes the wrappers to the package-private constructor.
 * marshaller() writes only defined fields, sending an explicit null for a field set to null.
 * UserInput uses it for each non-null element of its interests and interestCategories lists.
 * equals and hashCode compare the three wrappers, and the hash is cached.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UserInterestInput implements InputType {
    private final Input<String> id;

    private final Input<String> name;

    private final Input<String> slug;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    UserInterestInput(Input<String> id, Input<String> name, Input<String> slug) {
        this.id = id;
        this.name = name;
        this.slug = slug;
    }

    public String id() {
        return this.id.value;
    }

    public String name() {
        return this.name.value;
    }

    public String slug() {
        return this.slug.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Keys appear only for defined fields, so builder().id("x").build() marshals to an
                // object holding just an id key.
                if (id.defined) {
                    writer.writeString("id", id.value);
                }
                if (name.defined) {
                    writer.writeString("name", name.value);
                }
                if (slug.defined) {
                    writer.writeString("slug", slug.value);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Same mixing as UserInput over three wrappers: h starts at 1000003, XORs id's hash, is
        // multiplied by 1000003, XORs name's hash, is multiplied again, then XORs slug's hash. The
        // result is cached after the first call.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= slug.hashCode();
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
        if (o instanceof UserInterestInput) {
            UserInterestInput that = (UserInterestInput) o;
            return this.id.equals(that.id)
                    && this.name.equals(that.name)
                    && this.slug.equals(that.slug);
        }
        return false;
    }

    public static final class Builder {
        private Input<String> id = Input.absent();

        private Input<String> name = Input.absent();

        private Input<String> slug = Input.absent();

        Builder() {
        }

        /**
         * fromNullable marks the field defined, so id(null) sends id as null instead of leaving
         * the key out.
         */
        public Builder id(String id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        public Builder name(String name) {
            this.name = Input.fromNullable(name);
            return this;
        }

        public Builder slug(String slug) {
            this.slug = Input.fromNullable(slug);
            return this;
        }

        /**
         * Taking the wrapper lets a caller put back Input.absent() to drop a field set earlier; a
         * null wrapper throws with the message shown.
         */
        public Builder idInput(Input<String> id) {
            this.id = Utils.checkNotNull(id, "id == null");
            return this;
        }

        public Builder nameInput(Input<String> name) {
            this.name = Utils.checkNotNull(name, "name == null");
            return this;
        }

        public Builder slugInput(Input<String> slug) {
            this.slug = Utils.checkNotNull(slug, "slug == null");
            return this;
        }

        public UserInterestInput build() {
            return new UserInterestInput(id, name, slug);
        }
    }
}
