/*
 * Holds the arguments for a lead as an immutable GraphQL input object and turns them into wire
 * fields for Apollo. Callers get a Builder, set userId and any optional fields, and call build,
 * which fails when userId was never set. Each optional field stays wrapped in an Input, so a field
 * never touched is left out of the request, while one set to null is sent as an explicit null. The
 * marshaller reads those wrappers at write time, and equals and hashCode compare and hash the
 * wrappers rather than their bare values.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lead input
 */
public final class LeadInput implements InputType {
  /**
   * Required and stored unwrapped; build checks it before construction, so a builder-made instance
   * never holds null here.
   */
  private final @NotNull String userId;

  /**
   * Each Input carries a defined flag besides its value; when it is absent the marshaller leaves
   * the key out entirely.
   */
  private final @NotNull Input<String> productId;

  private final @NotNull Input<List<String>> productIds;

  private final @NotNull Input<String> origin;

  private final @NotNull Input<String> sourceUrl;

  private final @NotNull Input<LeadType> type;

  private final @NotNull Input<String> subscriptionPackageId;

  /**
   * Cache for hashCode: the hash is stored in $hashCode before this flag is set, and since both
   * are volatile, a thread that reads the flag as true also sees the stored hash. Transient keeps
   * both out of Java serialization.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Package-private, so code outside topica.type must go through Builder.build; arguments are
   * stored as given, without checks.
   */
  LeadInput(@NotNull String userId, @NotNull Input<String> productId,
      @NotNull Input<List<String>> productIds, @NotNull Input<String> origin,
      @NotNull Input<String> sourceUrl, @NotNull Input<LeadType> type,
      @NotNull Input<String> subscriptionPackageId) {
    this.userId = userId;
    this.productId = productId;
    this.productIds = productIds;
    this.origin = origin;
    this.sourceUrl = sourceUrl;
    this.type = type;
    this.subscriptionPackageId = subscriptionPackageId;
  }

  public @NotNull String userId() {
    return this.userId;
  }

  /**
   * Unwraps the Input, so an absent field and one set to null both return null here; the two cases
   * differ only in what the marshaller writes.
   */
  public @Nullable String productId() {
    return this.productId.value;
  }

  public @Nullable List<String> productIds() {
    return this.productIds.value;
  }

  public @Nullable String origin() {
    return this.origin.value;
  }

  public @Nullable String sourceUrl() {
    return this.sourceUrl.value;
  }

  public @Nullable LeadType type() {
    return this.type.value;
  }

  public @Nullable String subscriptionPackageId() {
    return this.subscriptionPackageId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written on every marshal, with no defined check, because userId is required.
        writer.writeString("userId", userId);
        if (productId.defined) {
          writer.writeString("productId", productId.value);
        }
        if (productIds.defined) {
          // A defined but null list is written as null; otherwise a ListWriter writes each string
          // in list order, e.g. ["a","b"] becomes two writeString calls.
          writer.writeList("productIds", productIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : productIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (origin.defined) {
          writer.writeString("origin", origin.value);
        }
        if (sourceUrl.defined) {
          writer.writeString("sourceUrl", sourceUrl.value);
        }
        if (type.defined) {
          // The enum goes out as its raw string, e.g. LeadType.CART is written as "cart".
          writer.writeString("type", type.value != null ? type.value.rawValue() : null);
        }
        if (subscriptionPackageId.defined) {
          writer.writeString("subscriptionPackageId", subscriptionPackageId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Runs once per instance in the common case; two threads racing here compute the same number
    // from the final fields and store the same result.
    if (!$hashCodeMemoized) {
      // Multiply-then-XOR over all seven wrappers in field order, with int overflow wrapping.
      // Starting from 1, the first step gives 1000003 before userId's hash is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= productId.hashCode();
      h *= 1000003;
      h ^= productIds.hashCode();
      h *= 1000003;
      h ^= origin.hashCode();
      h *= 1000003;
      h ^= sourceUrl.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= subscriptionPackageId.hashCode();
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
    if (o instanceof LeadInput) {
      LeadInput that = (LeadInput) o;
      // Compares the wrappers, not their bare values, over the same seven fields that hashCode
      // mixes, so equal instances hash alike.
      return this.userId.equals(that.userId)
       && this.productId.equals(that.productId)
       && this.productIds.equals(that.productIds)
       && this.origin.equals(that.origin)
       && this.sourceUrl.equals(that.sourceUrl)
       && this.type.equals(that.type)
       && this.subscriptionPackageId.equals(that.subscriptionPackageId);
    }
    return false;
  }

  /**
   * Each setter replaces one field and returns this for chaining. Optional fields start as
   * Input.absent(), so any left unset are omitted from the output.
   */
  public static final class Builder {
    private @NotNull String userId;

    private @NotNull Input<String> productId = Input.absent();

    private @NotNull Input<List<String>> productIds = Input.absent();

    private @NotNull Input<String> origin = Input.absent();

    private @NotNull Input<String> sourceUrl = Input.absent();

    private @NotNull Input<LeadType> type = Input.absent();

    private @NotNull Input<String> subscriptionPackageId = Input.absent();

    Builder() {
    }

    /**
     * No null check here; a missing userId is only caught in build.
     */
    public Builder userId(@NotNull String userId) {
      this.userId = userId;
      return this;
    }

    public Builder productId(@Nullable String productId) {
      // fromNullable marks the field defined even for null, so productId(null) sends an explicit
      // null instead of omitting the key.
      this.productId = Input.fromNullable(productId);
      return this;
    }

    public Builder productIds(@Nullable List<String> productIds) {
      this.productIds = Input.fromNullable(productIds);
      return this;
    }

    public Builder origin(@Nullable String origin) {
      this.origin = Input.fromNullable(origin);
      return this;
    }

    public Builder sourceUrl(@Nullable String sourceUrl) {
      this.sourceUrl = Input.fromNullable(sourceUrl);
      return this;
    }

    public Builder type(@Nullable LeadType type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder subscriptionPackageId(@Nullable String subscriptionPackageId) {
      this.subscriptionPackageId = Input.fromNullable(subscriptionPackageId);
      return this;
    }

    /**
     * Takes a ready-made wrapper, e.g. Input.absent() to undo an earlier productId call; a null
     * wrapper is rejected at once with "productId == null".
     */
    public Builder productIdInput(@NotNull Input<String> productId) {
      this.productId = Utils.checkNotNull(productId, "productId == null");;
      return this;
    }

    public Builder productIdsInput(@NotNull Input<List<String>> productIds) {
      this.productIds = Utils.checkNotNull(productIds, "productIds == null");;
      return this;
    }

    public Builder originInput(@NotNull Input<String> origin) {
      this.origin = Utils.checkNotNull(origin, "origin == null");;
      return this;
    }

    public Builder sourceUrlInput(@NotNull Input<String> sourceUrl) {
      this.sourceUrl = Utils.checkNotNull(sourceUrl, "sourceUrl == null");;
      return this;
    }

    public Builder typeInput(@NotNull Input<LeadType> type) {
      this.type = Utils.checkNotNull(type, "type == null");;
      return this;
    }

    public Builder subscriptionPackageIdInput(@NotNull Input<String> subscriptionPackageId) {
      this.subscriptionPackageId = Utils.checkNotNull(subscriptionPackageId, "subscriptionPackageId == null");;
      return this;
    }

    public LeadInput build() {
      // Throws with the message "userId == null" when userId was never set or was set to null; the
      // optional fields need no check, since they default to absent.
      Utils.checkNotNull(userId, "userId == null");
      return new LeadInput(userId, productId, productIds, origin, sourceUrl, type, subscriptionPackageId);
    }
  }
}
