/*
 * Describes an edit to an existing review. It has a required review id and a required list of
 * sub-entity reviews, plus an optional title, text and rating. Builder collects the fields and
 * build() checks the two required ones. marshaller() writes the id as an ID scalar, writes each
 * optional field only when it is set, and writes each sub-review through that sub-review's own
 * marshaller. Optional fields keep Apollo's absent, explicit-null and value states apart, so an
 * edit can leave a field out or send it as null.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class EditEntityReviewInput implements InputType {
  private final String reviewId;

  /**
   * Absent means the title is left out of the output; fromNullable(null) means the title is passed
   * to the writer as null.
   */
  private final Input<String> title;

  private final Input<String> text;

  private final Input<Integer> rating;

  private final List<SubEntityReviewInput> subEntityReviews;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  EditEntityReviewInput(String reviewId, Input<String> title, Input<String> text, Input<Integer> rating, List<SubEntityReviewInput> subEntityReviews) {
    this.reviewId = reviewId;
    this.title = title;
    this.text = text;
    this.rating = rating;
    this.subEntityReviews = subEntityReviews;
  }

  public String reviewId() {
    return this.reviewId;
  }

  /**
   * Returns null both when the title is absent and when it was set to null; check the Input field,
   * not this getter, to tell the two apart.
   */
  public String title() {
    return this.title.value;
  }

  public String text() {
    return this.text.value;
  }

  public Integer rating() {
    return this.rating.value;
  }

  public List<SubEntityReviewInput> subEntityReviews() {
    return this.subEntityReviews;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Required fields are written unconditionally. The order is fixed: reviewId first, then
        // the optional scalars, then the list.
        writer.writeCustom("reviewId", CustomType.ID, EditEntityReviewInput.this.reviewId);
        if (EditEntityReviewInput.this.title.defined) {
          writer.writeString("title", (String)EditEntityReviewInput.this.title.value);
        }
        if (EditEntityReviewInput.this.text.defined) {
          writer.writeString("text", (String)EditEntityReviewInput.this.text.value);
        }
        if (EditEntityReviewInput.this.rating.defined) {
          writer.writeInt("rating", (Integer)EditEntityReviewInput.this.rating.value);
        }
        writer.writeList("subEntityReviews", new InputFieldWriter.ListWriter() {
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (SubEntityReviewInput $item : EditEntityReviewInput.this.subEntityReviews) {
                  // A null element is written as a null list item; any other element supplies its
                  // own nested marshaller.
                  listItemWriter.writeObject(($item != null) ? $item.marshaller() : null);
                }
              }
            });
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Computed on the first call and then cached; all five fields are final, so the cached value
      // stays in step with them.
      int h = 1;
      h *= 1000003;
      h ^= this.reviewId.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.text.hashCode();
      h *= 1000003;
      h ^= this.rating.hashCode();
      h *= 1000003;
      h ^= this.subEntityReviews.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof EditEntityReviewInput) {
      EditEntityReviewInput that = (EditEntityReviewInput)o;
      // Every field must match, and the optional ones are compared as Input wrappers, not as their
      // unwrapped values.
      return (this.reviewId.equals(that.reviewId) && this.title.equals(that.title) && this.text.equals(that.text) && this.rating.equals(that.rating) && this.subEntityReviews.equals(that.subEntityReviews));
    } 
    return false;
  }

  public static final class Builder {
    private String reviewId;

    private Input<String> title = Input.absent();

    private Input<String> text = Input.absent();

    private Input<Integer> rating = Input.absent();

    private List<SubEntityReviewInput> subEntityReviews;

    Builder() {
    }

    /**
     * Required, with no default: build() throws NullPointerException if this is never called or is
     * given null.
     */
    public Builder reviewId(String reviewId) {
      this.reviewId = reviewId;
      return this;
    }

    /**
     * Calling this with null marks the title as set to null. Never calling it leaves the title
     * absent instead.
     */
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

    public Builder subEntityReviews(List<SubEntityReviewInput> subEntityReviews) {
      this.subEntityReviews = subEntityReviews;
      return this;
    }

    /**
     * Lets a caller pass an Input directly, for example Input.absent() to undo an earlier title()
     * call; a null Input is rejected at once.
     */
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
     * The checks run in field order, so when both fields are missing the exception names reviewId.
     */
    public EditEntityReviewInput build() {
      Utils.checkNotNull(this.reviewId, "reviewId == null");
      Utils.checkNotNull(this.subEntityReviews, "subEntityReviews == null");
      return new EditEntityReviewInput(this.reviewId, this.title, this.text, this.rating, this.subEntityReviews);
    }
  }
}
