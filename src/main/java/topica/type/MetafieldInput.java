/*
 * Holds one metafield as an immutable GraphQL input object: key is required, and description,
 * namespace, scope, value and valueType are optional strings. A Builder collects the fields, and
 * build rejects a missing key. The optional fields stay wrapped in Input, so the marshaller omits
 * the untouched ones and sends explicit nulls for those set to null, while key is written on every
 * marshal. equals and hashCode work on the same wrappers, and the hash is cached after its first
 * computation.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MetafieldInput implements InputType {
  private final @NotNull Input<String> description;

  /**
   * Kept unwrapped because it must always be present; build ensures it is non-null.
   */
  private final @NotNull String key;

  private final @NotNull Input<String> namespace;

  private final @NotNull Input<String> scope;

  private final @NotNull Input<String> value;

  private final @NotNull Input<String> valueType;

  /**
   * Hash cache, written hash first and then flag, so a reader that sees the flag as true also sees
   * the hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * No validation here; only Builder.build checks key.
   */
  MetafieldInput(@NotNull Input<String> description, @NotNull String key,
      @NotNull Input<String> namespace, @NotNull Input<String> scope,
      @NotNull Input<String> value, @NotNull Input<String> valueType) {
    this.description = description;
    this.key = key;
    this.namespace = namespace;
    this.scope = scope;
    this.value = value;
    this.valueType = valueType;
  }

  /**
   * description for the metafield
   */
  public @Nullable String description() {
    return this.description.value;
  }

  /**
   * key of metafield
   */
  public @NotNull String key() {
    return this.key;
  }

  /**
   * namespace for metafield
   */
  public @Nullable String namespace() {
    return this.namespace.value;
  }

  /**
   * scope of metafield
   */
  public @Nullable String scope() {
    return this.scope.value;
  }

  /**
   * value of metafield
   */
  public @Nullable String value() {
    // The field is itself named value, so this.value.value reads the payload of the Input wrapper.
    return this.value.value;
  }

  /**
   * type of metafield
   */
  public @Nullable String valueType() {
    return this.valueType.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Writes follow the declared field order, so description comes before key whenever it is
        // defined.
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        // Written with no defined check because key is required.
        writer.writeString("key", key);
        if (namespace.defined) {
          writer.writeString("namespace", namespace.value);
        }
        if (scope.defined) {
          writer.writeString("scope", scope.value);
        }
        if (value.defined) {
          // A defined value of null is written as an explicit null, while an absent one produces
          // no entry.
          writer.writeString("value", value.value);
        }
        if (valueType.defined) {
          writer.writeString("valueType", valueType.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // For each of the six wrappers in field order, multiply by 1000003 and then XOR in its hash,
      // with int overflow wrapping.
      int h = 1;
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= key.hashCode();
      h *= 1000003;
      h ^= namespace.hashCode();
      h *= 1000003;
      h ^= scope.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      h *= 1000003;
      h ^= valueType.hashCode();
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
    if (o instanceof MetafieldInput) {
      MetafieldInput that = (MetafieldInput) o;
      // Uses the same field list as hashCode, so instances that compare equal also hash alike.
      return this.description.equals(that.description)
       && this.key.equals(that.key)
       && this.namespace.equals(that.namespace)
       && this.scope.equals(that.scope)
       && this.value.equals(that.value)
       && this.valueType.equals(that.valueType);
    }
    return false;
  }

  /**
   * Optional fields default to absent, so a builder with only key set marshals just the key.
   */
  public static final class Builder {
    private @NotNull Input<String> description = Input.absent();

    private @NotNull String key;

    private @NotNull Input<String> namespace = Input.absent();

    private @NotNull Input<String> scope = Input.absent();

    private @NotNull Input<String> value = Input.absent();

    private @NotNull Input<String> valueType = Input.absent();

    Builder() {
    }

    /**
     * description for the metafield
     */
    public Builder description(@Nullable String description) {
      // fromNullable marks the field defined even when the argument is null, so description(null)
      // sends null instead of leaving the field out.
      this.description = Input.fromNullable(description);
      return this;
    }

    /**
     * key of metafield
     */
    public Builder key(@NotNull String key) {
      // Not checked here; build rejects a null key.
      this.key = key;
      return this;
    }

    /**
     * namespace for metafield
     */
    public Builder namespace(@Nullable String namespace) {
      this.namespace = Input.fromNullable(namespace);
      return this;
    }

    /**
     * scope of metafield
     */
    public Builder scope(@Nullable String scope) {
      this.scope = Input.fromNullable(scope);
      return this;
    }

    /**
     * value of metafield
     */
    public Builder value(@Nullable String value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    /**
     * type of metafield
     */
    public Builder valueType(@Nullable String valueType) {
      this.valueType = Input.fromNullable(valueType);
      return this;
    }

    /**
     * description for the metafield
     */
    public Builder descriptionInput(@NotNull Input<String> description) {
      // Accepts a prebuilt wrapper, such as Input.absent() to clear an earlier setting; a null
      // wrapper fails immediately.
      this.description = Utils.checkNotNull(description, "description == null");;
      return this;
    }

    /**
     * namespace for metafield
     */
    public Builder namespaceInput(@NotNull Input<String> namespace) {
      this.namespace = Utils.checkNotNull(namespace, "namespace == null");;
      return this;
    }

    /**
     * scope of metafield
     */
    public Builder scopeInput(@NotNull Input<String> scope) {
      this.scope = Utils.checkNotNull(scope, "scope == null");;
      return this;
    }

    /**
     * value of metafield
     */
    public Builder valueInput(@NotNull Input<String> value) {
      this.value = Utils.checkNotNull(value, "value == null");;
      return this;
    }

    /**
     * type of metafield
     */
    public Builder valueTypeInput(@NotNull Input<String> valueType) {
      this.valueType = Utils.checkNotNull(valueType, "valueType == null");;
      return this;
    }

    public MetafieldInput build() {
      // Throws with "key == null" when key was never set; no other field is validated.
      Utils.checkNotNull(key, "key == null");
      return new MetafieldInput(description, key, namespace, scope, value, valueType);
    }
  }
}
