/*
 * Carries the input for a comment: a required product id plus an optional parent id, title,
 * comment type, text and attachment list. Builder collects the values, and build() rejects a
 * missing product id. marshaller writes both ids through the ID custom type, the comment type as
 * its raw string, and the rest as plain strings. Optional fields left unset are omitted from the
 * output; set to null, they are written as null.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class CommentInput implements InputType {
  /**
   * Required, and non-null after build(), which hashCode and equals depend on.
   */
  private final String productId;

  private final Input<String> parentId;

  private final Input<String> title;

  private final Input<CommentType> type;

  private final Input<String> text;

  private final Input<List<String>> attachments;

  private volatile transient int $hashCode;
  private volatile transient boolean $hashCodeMemoized;

  CommentInput(String productId, Input<String> parentId, Input<String> title,
      Input<CommentType> type, Input<String> text, Input<List<String>> attachments) {
    this.productId = productId;
    this.parentId = parentId;
    this.title = title;
    this.type = type;
    this.text = text;
    this.attachments = attachments;
  }

  public String productId() {
    return this.productId;
  }

  public String parentId() {
    return this.parentId.value;
  }

  public String title() {
    return this.title.value;
  }

  public CommentType type() {
    return this.type.value;
  }

  public String text() {
    return this.text.value;
  }

  public List<String> attachments() {
    return this.attachments.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Always written, using the ID custom type rather than a plain string.
        writer.writeCustom("productId", CustomType.ID, productId);
        if (parentId.defined) {
          // Written with the ID custom type like productId; a defined null is passed through as
          // null.
          writer.writeCustom("parentId", CustomType.ID, parentId.value != null ? parentId.value : null);
        }
        if (title.defined) {
          writer.writeString("title", title.value);
        }
        if (type.defined) {
          // The enum is sent as its raw value, so CommentType.STORY becomes "story"; a defined
          // null becomes null.
          writer.writeString("type", type.value != null ? type.value.rawValue() : null);
        }
        if (text.defined) {
          writer.writeString("text", text.value);
        }
        if (attachments.defined) {
          // A null list writes null; otherwise each attachment string is written in order.
          writer.writeList("attachments", attachments.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : attachments.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds the six fields in declaration order, so reordering these steps changes the resulting
      // hash.
      int h = 1;
      h *= 1000003;
      h ^= productId.hashCode();
      h *= 1000003;
      h ^= parentId.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      h *= 1000003;
      h ^= attachments.hashCode();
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
    if (o instanceof CommentInput) {
      CommentInput that = (CommentInput) o;
      // productId is compared by value, and the five optional fields by their Input wrappers.
      return this.productId.equals(that.productId)
       && this.parentId.equals(that.parentId)
       && this.title.equals(that.title)
       && this.type.equals(that.type)
       && this.text.equals(that.text)
       && this.attachments.equals(that.attachments);
    }
    return false;
  }

  public static final class Builder {
    private String productId;

    /**
     * All five optional fields start absent, so a Builder given only productId yields a comment
     * that marshals just productId.
     */
    private Input<String> parentId = Input.absent();

    private Input<String> title = Input.absent();

    private Input<CommentType> type = Input.absent();

    private Input<String> text = Input.absent();

    private Input<List<String>> attachments = Input.absent();

    Builder() {
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder parentId(String parentId) {
      this.parentId = Input.fromNullable(parentId);
      return this;
    }

    public Builder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public Builder type(CommentType type) {
      // A null type marks the field defined, so marshal writes type as null instead of leaving it
      // out.
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder text(String text) {
      this.text = Input.fromNullable(text);
      return this;
    }

    public Builder attachments(List<String> attachments) {
      this.attachments = Input.fromNullable(attachments);
      return this;
    }

    public Builder parentIdInput(Input<String> parentId) {
      this.parentId = Utils.<Input<String>>checkNotNull(parentId, "parentId == null");
      return this;
    }

    public Builder titleInput(Input<String> title) {
      this.title = Utils.<Input<String>>checkNotNull(title, "title == null");
      return this;
    }

    /**
     * Accepts a prepared Input, such as Input.absent() to undo an earlier type(...) call; a null
     * wrapper throws.
     */
    public Builder typeInput(Input<CommentType> type) {
      this.type = Utils.<Input<CommentType>>checkNotNull(type, "type == null");
      return this;
    }

    public Builder textInput(Input<String> text) {
      this.text = Utils.<Input<String>>checkNotNull(text, "text == null");
      return this;
    }

    public Builder attachmentsInput(Input<List<String>> attachments) {
      this.attachments = Utils.<Input<List<String>>>checkNotNull(attachments, "attachments == null");
      return this;
    }

    public CommentInput build() {
      // The only check in build(): a missing productId throws here.
      Utils.checkNotNull(productId, "productId == null");
      return new CommentInput(productId, parentId, title, type, text, attachments);
    }
  }
}
