/*
 * Describes a new review of one entity within a product. It has a required product id, entity id,
 * entity type and sub-review list, plus an optional parent reference and an optional title, text
 * and rating. Builder gathers the fields and build() rejects any missing required one.
 * marshaller() writes the required fields every time and the optional ones only when their Input
 * is defined. Enum fields are sent as their raw strings, and each sub-review is written by its own
 * marshaller, nesting a list of objects inside this one. The built object caches its hash.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class EntityReviewInput implements InputType {
  private final String productId;

  private final String entityId;

  /**
   * Required, and sent via rawValue(), so a null here would fail during marshalling; build() keeps
   * it non-null.
   */
  private final ReviewEntityType entityType;

  /**
   * parentId and parentType are independent Inputs; nothing here requires them to be set together.
   */
  private final Input<String> parentId;

  private final Input<ReviewEntityParentType> parentType;

  private final List<SubEntityReviewInput> subEntityReviews;

  private final Input<String> title;

  private final Input<String> text;

  private final Input<Integer> rating;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  EntityReviewInput(String productId, String entityId, ReviewEntityType entityType, Input<String> parentId, Input<ReviewEntityParentType> parentType, List<SubEntityReviewInput> subEntityReviews, Input<String> title, Input<String> text, Input<Integer> rating) {
    this.productId = productId;
    this.entityId = entityId;
    this.entityType = entityType;
    this.parentId = parentId;
    this.parentType = parentType;
    this.subEntityReviews = subEntityReviews;
    this.title = title;
    this.text = text;
    this.rating = rating;
  }

  public String productId() {
    return this.productId;
  }

  public String entityId() {
    return this.entityId;
  }

  public ReviewEntityType entityType() {
    return this.entityType;
  }

  public String parentId() {
    return this.parentId.value;
  }

  public ReviewEntityParentType parentType() {
    return this.parentType.value;
  }

  public List<SubEntityReviewInput> subEntityReviews() {
    return this.subEntityReviews;
  }

  public String title() {
    return this.title.value;
  }

  public String text() {
    return this.text.value;
  }

  public Integer rating() {
    return this.rating.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both ids go out as the ID custom scalar, while parentId is written as a plain string.
        writer.writeCustom("productId", CustomType.ID, EntityReviewInput.this.productId);
        writer.writeCustom("entityId", CustomType.ID, EntityReviewInput.this.entityId);
        writer.writeString("entityType", EntityReviewInput.this.entityType.rawValue());
        if (EntityReviewInput.this.parentId.defined) {
          writer.writeString("parentId", (String)EntityReviewInput.this.parentId.value);
        }
        if (EntityReviewInput.this.parentType.defined) {
          // A parentType set to null is written as a null string. A parentType set to a value is
          // written as its raw string, not its enum name.
          writer.writeString("parentType", (EntityReviewInput.this.parentType.value != null) ? ((ReviewEntityParentType)EntityReviewInput.this.parentType.value).rawValue() : null);
        }
        // The list is always written, empty or not, because build() guarantees it is non-null.
        writer.writeList("subEntityReviews", new InputFieldWriter.ListWriter() {
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (SubEntityReviewInput $item : EntityReviewInput.this.subEntityReviews) {
                  // Null elements become null list items; every other element nests its own
                  // marshaller output.
                  listItemWriter.writeObject(($item != null) ? $item.marshaller() : null);
                }
              }
            });
        if (EntityReviewInput.this.title.defined) {
          writer.writeString("title", (String)EntityReviewInput.this.title.value);
        }
        if (EntityReviewInput.this.text.defined) {
          writer.writeString("text", (String)EntityReviewInput.this.text.value);
        }
        if (EntityReviewInput.this.rating.defined) {
          writer.writeInt("rating", (Integer)EntityReviewInput.this.rating.value);
        }
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Folds all nine fields in declaration order. h starts at 1, and for each field h = h *
      // 1000003 ^ fieldHash, wrapping on overflow. The result is cached for later calls.
      int h = 1;
      h *= 1000003;
      h ^= this.productId.hashCode();
      h *= 1000003;
      h ^= this.entityId.hashCode();
      h *= 1000003;
      h ^= this.entityType.hashCode();
      h *= 1000003;
      h ^= this.parentId.hashCode();
      h *= 1000003;
      h ^= this.parentType.hashCode();
      h *= 1000003;
      h ^= this.subEntityReviews.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.text.hashCode();
      h *= 1000003;
      h ^= this.rating.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof EntityReviewInput) {
      EntityReviewInput that = (EntityReviewInput)o;
      // Stops at the first field that differs, checking in declaration order.
      return (this.productId.equals(that.productId) && this.entityId.equals(that.entityId) && this.entityType.equals(that.entityType) && this.parentId.equals(that.parentId) && this.parentType.equals(that.parentType) && this.subEntityReviews.equals(that.subEntityReviews) && this.title.equals(that.title) && this.text.equals(that.text) && this.rating.equals(that.rating));
    } 
    return false;
  }

  public static final class Builder {
    private String productId;

    private String entityId;

    private ReviewEntityType entityType;

    /**
     * Optional fields start absent, so a builder with only the four required fields set yields an
     * input whose output has just those four keys.
     */
    private Input<String> parentId = Input.absent();

    private Input<ReviewEntityParentType> parentType = Input.absent();

    private List<SubEntityReviewInput> subEntityReviews;

    private Input<String> title = Input.absent();

    private Input<String> text = Input.absent();

    private Input<Integer> rating = Input.absent();

    Builder() {
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder entityId(String entityId) {
      this.entityId = entityId;
      return this;
    }

    public Builder entityType(ReviewEntityType entityType) {
      this.entityType = entityType;
      return this;
    }

    /**
     * Wraps with fromNullable, so passing null records an explicit null rather than leaving
     * parentId absent.
     */
    public Builder parentId(String parentId) {
      this.parentId = Input.fromNullable(parentId);
      return this;
    }

    public Builder parentType(ReviewEntityParentType parentType) {
      this.parentType = Input.fromNullable(parentType);
      return this;
    }

    /**
     * Required even when empty: an empty list passes build(), but null does not.
     */
    public Builder subEntityReviews(List<SubEntityReviewInput> subEntityReviews) {
      this.subEntityReviews = subEntityReviews;
      return this;
    }

    public Builder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public Builder text(String text) {
      this.text = Input.fromNullable(text);
      return this;
    }

    public Builder rating(Integer rating) {
      this.rating = Input.fromNullable(rating);
      return this;
    }

    /**
     * Replaces the whole Input, which is how a caller resets parentId to absent after
     * parentId(...) was called; a null Input is rejected immediately.
     */
    public Builder parentIdInput(Input<String> parentId) {
      this.parentId = Utils.checkNotNull(parentId, "parentId == null");
      return this;
    }

    public Builder parentTypeInput(Input<ReviewEntityParentType> parentType) {
      this.parentType = Utils.checkNotNull(parentType, "parentType == null");
      return this;
    }

    public Builder titleInput(Input<String> title) {
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    public Builder textInput(Input<String> text) {
      this.text = Utils.checkNotNull(text, "text == null");
      return this;
    }

    public Builder ratingInput(Input<Integer> rating) {
      this.rating = Utils.checkNotNull(rating, "rating == null");
      return this;
    }

    /**
     * The checks run in this order, so the exception message names the first missing field; for
     * example, with only entityId unset it reads "entityId == null".
     */
    public EntityReviewInput build() {
      Utils.checkNotNull(this.productId, "productId == null");
      Utils.checkNotNull(this.entityId, "entityId == null");
      Utils.checkNotNull(this.entityType, "entityType == null");
      Utils.checkNotNull(this.subEntityReviews, "subEntityReviews == null");
      return new EntityReviewInput(this.productId, this.entityId, this.entityType, this.parentId, this.parentType, this.subEntityReviews, this.title, this.text, this.rating);
    }
  }
}
