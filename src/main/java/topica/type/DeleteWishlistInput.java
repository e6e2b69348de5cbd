/*
 * Wraps a required, non-null list of wishlist ids and writes it as the single list field
 * wishlistIds, with each element written as a string. Builder.build() enforces the non-null rule.
 * The object keeps the list reference it was given and caches its hash on first use.
 */
package topica.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class DeleteWishlistInput implements InputType {
  private final List<String> wishlistIds;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeleteWishlistInput(List<String> wishlistIds) {
    this.wishlistIds = wishlistIds;
  }

  public List<String> wishlistIds() {
    return this.wishlistIds;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // The list is always written, even when it is empty; an empty list gives an empty list
        // value rather than an omitted field.
        writer.writeList("wishlistIds", new InputFieldWriter.ListWriter() {
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : DeleteWishlistInput.this.wishlistIds) {
                  listItemWriter.writeString($item);
                }
              }
            });
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Example: an empty list hashes to 1, so h = 1 * 1000003 ^ 1 = 1000002.
      int h = 1;
      h *= 1000003;
      h ^= this.wishlistIds.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof DeleteWishlistInput) {
      DeleteWishlistInput that = (DeleteWishlistInput)o;
      return this.wishlistIds.equals(that.wishlistIds);
    } 
    return false;
  }

  public static final class Builder {
    /**
     * There is no default. build() throws NullPointerException with the message "wishlistIds ==
     * null" if this was never set or was set to null.
     */
    private List<String> wishlistIds;

    Builder() {
    }

    /**
     * Stores the caller's list reference as given; it is not copied here.
     */
    public Builder wishlistIds(List<String> wishlistIds) {
      this.wishlistIds = wishlistIds;
      return this;
    }

    public DeleteWishlistInput build() {
      Utils.checkNotNull(this.wishlistIds, "wishlistIds == null");
      return new DeleteWishlistInput(this.wishlistIds);
    }
  }
}
