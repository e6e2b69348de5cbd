/*
 * Holds optional filter constraints for an order query as an immutable GraphQL input object. Every
 * field is optional, so build never fails, and a builder with nothing set writes no fields at all.
 * createdAt is nested and written through its own marshaller, status goes out as its raw string,
 * and searchField and q are plain strings. Hashing and equality use the Input wrappers, and the
 * hash is computed once and then cached.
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

/**
 * constraints for filtering orders
 */
public final class OrderFilterInput implements InputType {
  /**
   * Nested input whose value supplies its own marshaller when written.
   */
  private final @NotNull Input<CreatedAtInput> createdAt;

  private final @NotNull Input<String> searchField;

  private final @NotNull Input<OrderStatus> status;

  private final @NotNull Input<String> q;

  /**
   * Hash cache; the hash is stored before the flag and both are volatile, so a reader that sees
   * the flag also sees the hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  OrderFilterInput(@NotNull Input<CreatedAtInput> createdAt, @NotNull Input<String> searchField,
      @NotNull Input<OrderStatus> status, @NotNull Input<String> q) {
    this.createdAt = createdAt;
    this.searchField = searchField;
    this.status = status;
    this.q = q;
  }

  /**
   * filter for createdAt property
   */
  public @Nullable CreatedAtInput createdAt() {
    return this.createdAt.value;
  }

  /**
   * field for text search
   */
  public @Nullable String searchField() {
    return this.searchField.value;
  }

  /**
   * status of the order
   */
  public @Nullable OrderStatus status() {
    return this.status.value;
  }

  /**
   * search query
   */
  public @Nullable String q() {
    return this.q.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (createdAt.defined) {
          // A defined null is written as a null object; otherwise the nested input's marshaller
          // writes its fields under createdAt.
          writer.writeObject("createdAt", createdAt.value != null ? createdAt.value.marshaller() : null);
        }
        if (searchField.defined) {
          writer.writeString("searchField", searchField.value);
        }
        if (status.defined) {
          // Written through rawValue(), so the wire string comes from the enum's raw value, not
          // its Java name.
          writer.writeString("status", status.value != null ? status.value.rawValue() : null);
        }
        if (q.defined) {
          writer.writeString("q", q.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiply by 1000003 and then XOR in each wrapper's hash, over the four fields in declared
      // order.
      int h = 1;
      h *= 1000003;
      h ^= createdAt.hashCode();
      h *= 1000003;
      h ^= searchField.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= q.hashCode();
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
    if (o instanceof OrderFilterInput) {
      OrderFilterInput that = (OrderFilterInput) o;
      return this.createdAt.equals(that.createdAt)
       && this.searchField.equals(that.searchField)
       && this.status.equals(that.status)
       && this.q.equals(that.q);
    }
    return false;
  }

  /**
   * All four fields start absent; each setter replaces one field and returns this.
   */
  public static final class Builder {
    private @NotNull Input<CreatedAtInput> createdAt = Input.absent();

    private @NotNull Input<String> searchField = Input.absent();

    private @NotNull Input<OrderStatus> status = Input.absent();

    private @NotNull Input<String> q = Input.absent();

    Builder() {
    }

    /**
     * filter for createdAt property
     */
    public Builder createdAt(@Nullable CreatedAtInput createdAt) {
      // fromNullable marks the field defined even for null, so createdAt(null) writes an explicit
      // null instead of omitting the field.
      this.createdAt = Input.fromNullable(createdAt);
      return this;
    }

    /**
     * field for text search
     */
    public Builder searchField(@Nullable String searchField) {
      this.searchField = Input.fromNullable(searchField);
      return this;
    }

    /**
     * status of the order
     */
    public Builder status(@Nullable OrderStatus status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    /**
     * search query
     */
    public Builder q(@Nullable String q) {
      this.q = Input.fromNullable(q);
      return this;
    }

    /**
     * filter for createdAt property
     */
    public Builder createdAtInput(@NotNull Input<CreatedAtInput> createdAt) {
      // Takes a wrapper directly, e.g. Input.absent() to drop this filter again; a null wrapper is
      // rejected at once.
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");;
      return this;
    }

    /**
     * field for text search
     */
    public Builder searchFieldInput(@NotNull Input<String> searchField) {
      this.searchField = Utils.checkNotNull(searchField, "searchField == null");;
      return this;
    }

    /**
     * status of the order
     */
    public Builder statusInput(@NotNull Input<OrderStatus> status) {
      this.status = Utils.checkNotNull(status, "status == null");;
      return this;
    }

    /**
     * search query
     */
    public Builder qInput(@NotNull Input<String> q) {
      this.q = Utils.checkNotNull(q, "q == null");;
      return this;
    }

    public OrderFilterInput build() {
      // No field is required, so nothing is checked before construction.
      return new OrderFilterInput(createdAt, searchField, status, q);
    }
  }
}
