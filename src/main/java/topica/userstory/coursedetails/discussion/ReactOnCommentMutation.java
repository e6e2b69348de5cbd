/*
 * Defines a GraphQL mutation that sends a reaction for one comment, identified by ID, and reads
 * back an object holding a type name, an optional success flag and an optional message. Callers
 * build it through the constructor or Builder, which wrap the inputs into Variables; Variables
 * keeps an ordered map of the defined inputs and writes them into the request body that
 * OperationRequestBodyComposer assembles. Responses flow through SimpleOperationResponseParser
 * into responseFieldMapper(), where Data.Mapper reads the single top field and hands its object to
 * ReactOnComment.Mapper. Data and ReactOnComment are immutable, compared by value, and cache their
 * toString and hashCode results after first use.
 */
package topica.userstory.coursedetails.discussion;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import topica.type.CustomType;
import topica.type.ReactionInput;

public final class ReactOnCommentMutation implements Mutation<ReactOnCommentMutation.Data, ReactOnCommentMutation.Data, ReactOnCommentMutation.Variables> {
  /**
   * Opaque constant returned by operationId() for the request composer to use; nothing in this
   * class computes or checks it.
   */
  public static final String OPERATION_ID = "60bfda4c3ff58ce1071f4041533361e0074e0363faeefc9ba2cea62c275d3763";

  /**
   * Minified once at class load. The selected field names must match the ResponseField arrays in
   * Data and ReactOnComment, because the mappers find values by those names; $reaction is nullable
   * while $commentId is declared ID!.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ReactOnComment($reaction: ReactionInput, $commentId: ID!) {\n"
        + "  reactOnComment(reaction: $reaction, commentId: $commentId) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReactOnComment";
    }
  };

  private final ReactOnCommentMutation.Variables variables;

  /**
   * Both arguments must be non-null: an unset reaction is passed as Input.absent(), never as a
   * null Input.
   */
  public ReactOnCommentMutation(Input<ReactionInput> reaction, String commentId) {
    Utils.checkNotNull(reaction, "reaction == null");
    Utils.checkNotNull(commentId, "commentId == null");
    variables = new ReactOnCommentMutation.Variables(reaction, commentId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReactOnCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReactOnCommentMutation.Data> responseFieldMapper() {
    return new ReactOnCommentMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ReactOnCommentMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ReactOnCommentMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so both ByteString overloads end in the BufferedSource
    // parser, which applies the scalar adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ReactOnCommentMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReactOnCommentMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags request no automatic persisted query and include the full query document; the
    // no-argument overload below uses the same flags with default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw and the wrapped type in this Mutation's type parameters, so no conversion
   * is needed.
   */
  @Override
  public Data wrapData(ReactOnCommentMutation.Data data) {
    return data;
  }

  /**
   * ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
   * Data
   * <p>
   * ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
   */

  public static class Data implements Operation.Data {
    /**
     * One descriptor for the only top field; each argument refers to the variable of the same
     * name, and the true flag marks the field optional so a null result is accepted.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("reactOnComment", "reactOnComment", new UnmodifiableMapBuilder<String, Object>(2)
          .put("reaction", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "reaction")
            .build())
          .put("commentId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "commentId")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final ReactOnComment reactOnComment;

    /**
     * Cached lazily; volatile lets other threads see the stored value, and transient keeps it out
     * of serialization. Two threads may both build it, but they produce equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ReactOnComment reactOnComment) {
      this.reactOnComment = reactOnComment;
    }

    public ReactOnComment reactOnComment() {
      return reactOnComment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null reactOnComment is written as a null object instead of calling marshaller() on
          // it.
          writer.writeObject($responseFields[0], reactOnComment != null ? reactOnComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reactOnComment=" + reactOnComment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReactOnCommentMutation.Data) {
        ReactOnCommentMutation.Data that = (ReactOnCommentMutation.Data) o;
        return ((this.reactOnComment == null) ? (that.reactOnComment == null) : this.reactOnComment.equals(that.reactOnComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because zero could be a real hash. Example: with reactOnComment
      // null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (reactOnComment == null) ? 0 : reactOnComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReactOnCommentMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every response it maps.
       */
      final ReactOnCommentMutation.ReactOnComment.Mapper reactOnCommentFieldMapper = new ReactOnCommentMutation.ReactOnComment.Mapper();

      @Override
      public ReactOnCommentMutation.Data map(ResponseReader reader) {
        // The ObjectReader callback delegates the nested object's fields to the ReactOnComment
        // mapper.
        final ReactOnCommentMutation.ReactOnComment reactOnComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReactOnComment>() {
          @Override
          public ReactOnCommentMutation.ReactOnComment read(ResponseReader reader) {
            return reactOnCommentFieldMapper.map(reader);
          }
        });
        return new ReactOnCommentMutation.Data(reactOnComment);
      }
    }
  }

  /**
   * ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
   * ReactOnComment
   * <p>
   * ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
   */

  public static class ReactOnComment {
    /**
     * Indexes 0 to 2 are used by both marshaller() and Mapper, so the order must stay in step with
     * them. __typename is required (optional flag false); success and message may be null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean success;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReactOnComment(String __typename, Boolean success, String message) {
      // Only __typename is enforced non-null; success and message are stored as given, null
      // included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean success() {
      return this.success;
    }

    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReactOnComment{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReactOnComment) {
        ReactOnComment that = (ReactOnComment) o;
        // __typename is compared without a null check because the constructor guarantees it is
        // non-null.
        return this.__typename.equals(that.__typename)
          && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
          && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in turn by multiplying by 1000003 and then XOR-ing its hash, so field
      // order changes the result; null fields contribute 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (success == null) ? 0 : success.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReactOnCommentMutation.ReactOnComment> {
      @Override
      public ReactOnCommentMutation.ReactOnComment map(ResponseReader reader) {
        // Reads follow the same index order as $responseFields; a null __typename fails in the
        // constructor's check.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new ReactOnCommentMutation.ReactOnComment(__typename, success, message);
      }
    }
  }

  /**
   * ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
   * Builder
   * <p>
   * ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
   */

  public static final class Builder {
    /**
     * Starts absent, so reaction is left out of the variables unless a setter is called.
     */
    private Input<ReactionInput> reaction = Input.absent();

    private String commentId;

    Builder() {
    }

    public Builder reaction(ReactionInput reaction) {
      // fromNullable makes the input defined even for null, so passing null sends an explicit null
      // reaction instead of omitting it.
      this.reaction = Input.<ReactionInput>fromNullable(reaction);
      return this;
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    /**
     * Accepts an Input directly, letting a caller restore the absent state; a null Input is
     * rejected.
     */
    public Builder reactionInput(Input<ReactionInput> reaction) {
      this.reaction = Utils.checkNotNull(reaction, "reaction == null");
      return this;
    }

    public ReactOnCommentMutation build() {
      // Fails at build time when commentId was never set, before the constructor repeats the
      // check.
      Utils.checkNotNull(commentId, "commentId == null");
      return new ReactOnCommentMutation(reaction, commentId);
    }
  }

  /**
   * ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
   * Variables
   * <p>
   * ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
   */

  public static final class Variables extends Operation.Variables {
    private final Input<ReactionInput> reaction;

    private final String commentId;

    /**
     * LinkedHashMap keeps insertion order, reaction before commentId; transient keeps it out of
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<ReactionInput> reaction, String commentId) {
      this.reaction = reaction;
      this.commentId = commentId;
      // An absent reaction is skipped entirely, while a defined null is stored under its key with
      // a null value.
      if (reaction.defined) {
        this.valueMap.put("reaction", reaction.value);
      }
      this.valueMap.put("commentId", commentId);
    }

    public Input<ReactionInput> reaction() {
      return this.reaction;
    }

    public String commentId() {
      return this.commentId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the map itself is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined test as the map, so an absent reaction is never written and a
          // defined null is written as a null object.
          if (Variables.this.reaction.defined) {
            writer.writeObject("reaction", Variables.this.reaction.value != null ? Variables.this.reaction.value.marshaller() : null);
          }
          // Written as the ID custom scalar so the scalar adapters in use encode it.
          writer.writeCustom("commentId", CustomType.ID, Variables.this.commentId);
        }
      };
    }
  }
}
