/*
 * Holds a social channel name and a page link, both required, as GraphQL input. Builder collects
 * the two strings, and build() rejects either one being null. After that check, the constructor,
 * marshaller(), hashCode() and equals() use them without null checks, and both are written as
 * strings on every marshal.
 */
package topica.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SocialLinkInput implements InputType {
  private final String channel;

  private final String link;

  /**
   * Cached hash, valid once $hashCodeMemoized is true; the two final strings mean it never needs
   * recomputing.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  SocialLinkInput(String channel, String link) {
    this.channel = channel;
    this.link = link;
  }

  /**
   * Social channel
   */
  public String channel() {
    return this.channel;
  }

  /**
   * Url of page site
   */
  public String link() {
    return this.link;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both fields are written unconditionally, since neither can be absent.
        writer.writeString("channel", SocialLinkInput.this.channel);
        writer.writeString("link", SocialLinkInput.this.link);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Same multiply-then-XOR scheme as the other inputs; after channel the running value is
      // 1000003 ^ channel.hashCode().
      h ^= channel.hashCode();
      h *= 1000003;
      h ^= link.hashCode();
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
    if (o instanceof SocialLinkInput) {
      SocialLinkInput that = (SocialLinkInput) o;
      return this.channel.equals(that.channel)
       && this.link.equals(that.link);
    }
    return false;
  }

  public static final class Builder {
    private String channel;

    private String link;

    Builder() {
    }

    /**
     * Social channel
     */
    public Builder channel(String channel) {
      this.channel = channel;
      return this;
    }

    /**
     * Url of page site
     */
    public Builder link(String link) {
      this.link = link;
      return this;
    }

    public SocialLinkInput build() {
      // Checks run in order, so when both are missing the exception names channel.
      Utils.checkNotNull(channel, "channel == null");
      Utils.checkNotNull(link, "link == null");
      return new SocialLinkInput(channel, link);
    }
  }
}
