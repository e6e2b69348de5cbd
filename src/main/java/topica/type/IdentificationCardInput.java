/*
 * Describes an identification card for a GraphQL request: its code, its date and place of issue,
 * and URLs of the front and back images, all held as optional strings. A Builder gathers them,
 * with build() checking nothing, and the immutable object returns a marshaller that emits only the
 * fields that were set. Because every field is an Input wrapper, a field never touched is left out
 * of the request, while one set to null passes null to the writer. The date of issue is passed
 * through as a plain string, with no parsing or format check.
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
 * The input for Identification card data
 */
public final class IdentificationCardInput implements InputType {
  private final @NotNull Input<String> code;

  private final @NotNull Input<String> dateOfIssue;

  private final @NotNull Input<String> placeOfIssue;

  private final @NotNull Input<String> frontSideUrl;

  private final @NotNull Input<String> backSideUrl;

  /**
   * Lazily computed hash cache; hashCode is written before hashCodeMemoized, so the volatile flag
   * publishes a complete value.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  IdentificationCardInput(@NotNull Input<String> code, @NotNull Input<String> dateOfIssue,
      @NotNull Input<String> placeOfIssue, @NotNull Input<String> frontSideUrl,
      @NotNull Input<String> backSideUrl) {
    this.code = code;
    this.dateOfIssue = dateOfIssue;
    this.placeOfIssue = placeOfIssue;
    this.frontSideUrl = frontSideUrl;
    this.backSideUrl = backSideUrl;
  }

  public @Nullable String code() {
    // Returns null both for an unset field and for one set to null; only the marshaller sees the
    // difference.
    return this.code.value;
  }

  public @Nullable String dateOfIssue() {
    return this.dateOfIssue.value;
  }

  public @Nullable String placeOfIssue() {
    return this.placeOfIssue.value;
  }

  /**
   * The front-side image of the identification card
   */
  public @Nullable String frontSideUrl() {
    return this.frontSideUrl.value;
  }

  /**
   * The back-side image of the identification card
   */
  public @Nullable String backSideUrl() {
    return this.backSideUrl.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Five independent checks in a fixed order; a card with only code set serialises to a
        // single "code" entry.
        if (code.defined) {
          writer.writeString("code", code.value);
        }
        if (dateOfIssue.defined) {
          writer.writeString("dateOfIssue", dateOfIssue.value);
        }
        if (placeOfIssue.defined) {
          writer.writeString("placeOfIssue", placeOfIssue.value);
        }
        if (frontSideUrl.defined) {
          writer.writeString("frontSideUrl", frontSideUrl.value);
        }
        if (backSideUrl.defined) {
          writer.writeString("backSideUrl", backSideUrl.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Fields are folded in constructor order, each step multiplying by 1000003 and XOR-ing in the
    // next wrapper's hash, so the same values placed in different fields, such as swapped front
    // and back URLs, usually give different hashes.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= dateOfIssue.hashCode();
      h *= 1000003;
      h ^= placeOfIssue.hashCode();
      h *= 1000003;
      h ^= frontSideUrl.hashCode();
      h *= 1000003;
      h ^= backSideUrl.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdentificationCardInput) {
      IdentificationCardInput that = (IdentificationCardInput) o;
      // Compares the same five wrappers that hashCode uses, so equal objects have equal hashes.
      return this.code.equals(that.code)
       && this.dateOfIssue.equals(that.dateOfIssue)
       && this.placeOfIssue.equals(that.placeOfIssue)
       && this.frontSideUrl.equals(that.frontSideUrl)
       && this.backSideUrl.equals(that.backSideUrl);
    }
    return false;
  }

  public static final class Builder {
    /**
     * All fields default to absent, so a builder with nothing set yields a card whose marshalled
     * form is empty.
     */
    private @NotNull Input<String> code = Input.absent();

    private @NotNull Input<String> dateOfIssue = Input.absent();

    private @NotNull Input<String> placeOfIssue = Input.absent();

    private @NotNull Input<String> frontSideUrl = Input.absent();

    private @NotNull Input<String> backSideUrl = Input.absent();

    Builder() {
    }

    public Builder code(@Nullable String code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    public Builder dateOfIssue(@Nullable String dateOfIssue) {
      this.dateOfIssue = Input.fromNullable(dateOfIssue);
      return this;
    }

    public Builder placeOfIssue(@Nullable String placeOfIssue) {
      this.placeOfIssue = Input.fromNullable(placeOfIssue);
      return this;
    }

    /**
     * The front-side image of the identification card
     */
    public Builder frontSideUrl(@Nullable String frontSideUrl) {
      // Stores a defined wrapper even for null, so null is handed to the writer instead of the
      // field being omitted.
      this.frontSideUrl = Input.fromNullable(frontSideUrl);
      return this;
    }

    /**
     * The back-side image of the identification card
     */
    public Builder backSideUrl(@Nullable String backSideUrl) {
      this.backSideUrl = Input.fromNullable(backSideUrl);
      return this;
    }

    public Builder codeInput(@NotNull Input<String> code) {
      // Takes a prepared wrapper, which lets callers pass Input.absent() to unset code; a null
      // wrapper throws NullPointerException.
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder dateOfIssueInput(@NotNull Input<String> dateOfIssue) {
      this.dateOfIssue = Utils.checkNotNull(dateOfIssue, "dateOfIssue == null");
      return this;
    }

    public Builder placeOfIssueInput(@NotNull Input<String> placeOfIssue) {
      this.placeOfIssue = Utils.checkNotNull(placeOfIssue, "placeOfIssue == null");
      return this;
    }

    /**
     * The front-side image of the identification card
     */
    public Builder frontSideUrlInput(@NotNull Input<String> frontSideUrl) {
      this.frontSideUrl = Utils.checkNotNull(frontSideUrl, "frontSideUrl == null");
      return this;
    }

    /**
     * The back-side image of the identification card
     */
    public Builder backSideUrlInput(@NotNull Input<String> backSideUrl) {
      this.backSideUrl = Utils.checkNotNull(backSideUrl, "backSideUrl == null");
      return this;
    }

    /**
     * No field is required, so building never rejects input.
     */
    public IdentificationCardInput build() {
      return new IdentificationCardInput(code, dateOfIssue, placeOfIssue, frontSideUrl, backSideUrl);
    }
  }
}
