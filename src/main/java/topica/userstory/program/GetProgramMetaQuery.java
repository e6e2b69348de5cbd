/*
 * Defines a GraphQL query that asks the server for one program's filter and sorting options, given
 * a program ID, and turns the JSON reply into immutable Java value objects. The query object keeps
 * the ID in Variables, which writes it as the programId variable when the request body is
 * composed. Every parse overload ends in one library parser, which reads the reply through the
 * mapper returned by responseFieldMapper(). That mapper nests into GetProgramMeta.Mapper, which
 * reads the filters and sorting lists through Filter.Mapper and Sorting.Mapper. Each value class
 * holds a static table of ResponseField descriptors that its mapper (reading) and marshaller
 * (writing) both index by position, so the table order, the read order and the write order must
 * agree.
 */
package topica.userstory.program;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import topica.type.CustomType;

/**
 * Implements the library Query contract with Data as both the raw and the wrapped result type,
 * which is why wrapData returns its argument. Each instance holds exactly one final Variables
 * object, built in the constructor.
 */
public final class GetProgramMetaQuery implements Query<GetProgramMetaQuery.Data, GetProgramMetaQuery.Data, GetProgramMetaQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The autoPersistQueries flag of composeRequestBody
   * controls how the library uses it when composing a request.
   */
  public static final String OPERATION_ID = "74f28d379f8ca58f34fa92eef6bf69ee51abc00ad356740a8def99c5b64d4997";

  /**
   * Query text sent to the server, minified once when the class loads. It declares programId as a
   * non-null ID and selects __typename at every object level, which the mappers below treat as a
   * required field. The selected field names must match the ResponseField tables of Data,
   * GetProgramMeta, Filter and Sorting, because the readers look fields up by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getProgramMeta($programId: ID!) {\n"
        + "  getProgramMeta(programId:$programId) {\n"
        + "    __typename\n"
        + "    filters {\n"
        + "      __typename\n"
        + "      column\n"
        + "      type\n"
        + "      displayName\n"
        + "      operator\n"
        + "      values\n"
        + "    }\n"
        + "    sorting {\n"
        + "      __typename\n"
        + "      id\n"
        + "      column\n"
        + "      displayName\n"
        + "      operator\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name returned by name(). It matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getProgramMeta";
    }
  };

  private final GetProgramMetaQuery.Variables variables;

  /**
   * Rejects a null ID up front, so Variables never holds null. programId is the only variable this
   * query declares.
   */
  public GetProgramMetaQuery(String programId) {
    Utils.checkNotNull(programId, "programId == null");
    variables = new GetProgramMetaQuery.Variables(programId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetProgramMetaQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new root mapper on each call. The parser uses it to build Data from the response's
   * data object.
   */
  @Override
  public ResponseFieldMapper<GetProgramMetaQuery.Data> responseFieldMapper() {
    return new GetProgramMetaQuery.Data.Mapper();
  }

  @Override
  public GetProgramMetaQuery.Data wrapData(GetProgramMetaQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder's constructor is package-private, so this is the way to build the query from outside
   * the package.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * All four parse overloads end here. The ByteString forms copy the bytes into an okio Buffer,
   * and the single-argument forms supply ScalarTypeAdapters.DEFAULT, which then decides how ID and
   * JSON object values are converted.
   */
  @Override
  public Response<GetProgramMetaQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetProgramMetaQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetProgramMetaQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetProgramMetaQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the full query text goes into
   * the body. The no-argument overload below does the same with the default adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets callers choose both flags. The adapters given here are the ones Variables' marshaller
   * uses to write the ID variable.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable builder. programId may be set any number of times, and the last value wins.
   */
  public static final class Builder {
    private String programId;

    Builder() {
    }

    /**
     * Returns this builder for chaining. Nothing is checked until build.
     */
    public Builder programId(String programId) {
      this.programId = programId;
      return this;
    }

    /**
     * Rejects a missing or null programId with the same check the query constructor applies, so
     * either path fails the same way.
     */
    public GetProgramMetaQuery build() {
      Utils.checkNotNull(programId, "programId == null");
      return new GetProgramMetaQuery(programId);
    }
  }

  /**
   * Holds the single programId in two places: a field for the typed accessor and valueMap for the
   * library's generic view. Both are set only in the constructor, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps variables in insertion order. transient leaves it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String programId;

    Variables(String programId) {
      this.programId = programId;
      this.valueMap.put("programId", programId);
    }

    public String programId() {
      return programId;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes programId as the ID custom type, so the adapter registered for ID in the composer's
     * ScalarTypeAdapters decides its JSON form.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("programId", CustomType.ID, programId);
        }
      };
    }
  }

  /**
   *  Program Meta
   */
  public static class Data implements Operation.Data {
    /**
     * A single descriptor for the optional getProgramMeta object. Its programId argument is bound
     * to the operation variable named programId rather than to a literal, matching the argument in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getProgramMeta", "getProgramMeta", new UnmodifiableMapBuilder<String, Object>(1)
        .put("programId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "programId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds whatever the mapper read for the field. Because the descriptor marks the field
     * optional, it may be null.
     */
    final GetProgramMeta getProgramMeta;

    public Data(GetProgramMeta getProgramMeta) {
      this.getProgramMeta = getProgramMeta;
    }

    public GetProgramMeta getProgramMeta() {
      return this.getProgramMeta;
    }

    /**
     * Writes the object back in response shape. A null getProgramMeta is passed to the writer as a
     * null marshaller rather than skipped.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getProgramMeta != null ? getProgramMeta.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and cached, so later calls return the text built the first time.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getProgramMeta=" + getProgramMeta
          + "}";
      }
      return $toString;
    }

    /**
     * Equality rests only on the wrapped object, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetProgramMetaQuery.Data) {
        GetProgramMetaQuery.Data that = (GetProgramMetaQuery.Data) o;
        return ((this.getProgramMeta == null) ? (that.getProgramMeta == null) : this.getProgramMeta.equals(that.getProgramMeta));
      }
      return false;
    }

    /**
     * Computes the hash once and caches it. $hashCode is stored before the flag is set, so a
     * thread that sees the flag true also sees the finished value, and a race only computes the
     * same value twice. With getProgramMeta null: h = 1, times 1000003 gives 1000003, and XOR with
     * 0 leaves 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getProgramMeta == null) ? 0 : getProgramMeta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Lazy caches filled on first use by toString and hashCode. volatile makes a value written by
     * one thread visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Builds Data by reading the single root field. The nested GetProgramMeta mapper is created
     * once per root mapper and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<GetProgramMetaQuery.Data> {
      final GetProgramMeta.Mapper getProgramMetaFieldMapper = new GetProgramMeta.Mapper();

      @Override
      public GetProgramMetaQuery.Data map(ResponseReader reader) {
        // The callback delegates to the shared nested mapper, with the reader positioned on the
        // getProgramMeta object.
        final GetProgramMeta getProgramMeta = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetProgramMeta>() {
          @Override
          public GetProgramMeta read(ResponseReader reader) {
            return getProgramMetaFieldMapper.map(reader);
          }
        });
        return new GetProgramMetaQuery.Data(getProgramMeta);
      }
    }
  }

  /**
   *  Program meta with its available filters and sorting options
   */
  public static class GetProgramMeta {
    /**
     * Index 0 is the required __typename, and indexes 1 and 2 are the optional lists. The mapper
     * and the marshaller both refer to these slots by index, so reordering the array means
     * updating both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("filters", "filters", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sorting", "sorting", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor rejects null. equals and hashCode use it without a null
     * check.
     */
    final String __typename;

    /**
     * May be null when the reply carries no list. The constructor stores the reference it is
     * given.
     */
    final List<Filter> filters;

    final List<Sorting> sorting;

    public GetProgramMeta(String __typename, List<Filter> filters,
        List<Sorting> sorting) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.filters = filters;
      this.sorting = sorting;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Filter> filters() {
      return this.filters;
    }

    public List<Sorting> sorting() {
      return this.sorting;
    }

    /**
     * Writes __typename and then both lists in table order. Each list item is written as a nested
     * object through its own marshaller, and the loop calls marshaller() on every entry, so
     * entries must be non-null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], filters, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Filter $item : (List<Filter>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], sorting, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Sorting $item : (List<Sorting>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetProgramMeta{"
          + "__typename=" + __typename + ", "
          + "filters=" + filters + ", "
          + "sorting=" + sorting
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared directly because it cannot be null. The lists compare element by
     * element through List.equals, which in turn calls Filter and Sorting equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetProgramMeta) {
        GetProgramMeta that = (GetProgramMeta) o;
        return this.__typename.equals(that.__typename)
         && ((this.filters == null) ? (that.filters == null) : this.filters.equals(that.filters))
         && ((this.sorting == null) ? (that.sorting == null) : this.sorting.equals(that.sorting));
      }
      return false;
    }

    /**
     * Applies the same multiply-then-XOR steps over three fields in declaration order. A null list
     * contributes 0, while an empty list contributes 1 under the List hash contract, so null and
     * empty hash differently, just as equals treats them as different.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (filters == null) ? 0 : filters.hashCode();
        h *= 1000003;
        h ^= (sorting == null) ? 0 : sorting.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both child mappers are built once per instance and reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<GetProgramMeta> {
      final Filter.Mapper filterFieldMapper = new Filter.Mapper();

      final Sorting.Mapper sortingFieldMapper = new Sorting.Mapper();

      @Override
      public GetProgramMeta map(ResponseReader reader) {
        // Reads in table order: the typename at index 0, then the filters list, then the sorting
        // list.
        final String __typename = reader.readString($responseFields[0]);
        // Reads each element as a nested object and maps it with filterFieldMapper. The resulting
        // list goes to the constructor as is.
        final List<Filter> filters = reader.readList($responseFields[1], new ResponseReader.ListReader<Filter>() {
          @Override
          public Filter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Filter>() {
              @Override
              public Filter read(ResponseReader reader) {
                return filterFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Sorting> sorting = reader.readList($responseFields[2], new ResponseReader.ListReader<Sorting>() {
          @Override
          public Sorting read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Sorting>() {
              @Override
              public Sorting read(ResponseReader reader) {
                return sortingFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor's check makes a reply without __typename fail here rather than later.
        return new GetProgramMeta(__typename, filters, sorting);
      }
    }
  }

  /**
   * One filterable column as the server describes it. Every field except __typename may be null.
   */
  public static class Filter {
    /**
     * Five strings and one list, with only __typename required. The values items are read as the
     * JSONOBJECT custom type, not as plain strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("column", "column", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("operator", "operator", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("values", "values", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String column;

    final String type;

    final String displayName;

    final String operator;

    /**
     * Each element is whatever the JSONOBJECT adapter produces on read. The element type is left
     * as Object, so no particular shape is assumed.
     */
    final List<Object> values;

    public Filter(String __typename, String column, String type,
        String displayName, String operator,
        List<Object> values) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.column = column;
      this.type = type;
      this.displayName = displayName;
      this.operator = operator;
      this.values = values;
    }

    public String __typename() {
      return this.__typename;
    }

    public String column() {
      return this.column;
    }

    public String type() {
      return this.type;
    }

    public String displayName() {
      return this.displayName;
    }

    public String operator() {
      return this.operator;
    }

    public List<Object> values() {
      return this.values;
    }

    /**
     * Writes the five strings and then the values list in table order. Each value goes through the
     * JSONOBJECT custom type, the same type the mapper reads with, so one registered adapter
     * governs both directions.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], column);
          writer.writeString($responseFields[2], type);
          writer.writeString($responseFields[3], displayName);
          writer.writeString($responseFields[4], operator);
          writer.writeList($responseFields[5], values, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeCustom(CustomType.JSONOBJECT, $item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Filter{"
          + "__typename=" + __typename + ", "
          + "column=" + column + ", "
          + "type=" + type + ", "
          + "displayName=" + displayName + ", "
          + "operator=" + operator + ", "
          + "values=" + values
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all six fields, with a null-safe check for every field except __typename.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Filter) {
        Filter that = (Filter) o;
        return this.__typename.equals(that.__typename)
         && ((this.column == null) ? (that.column == null) : this.column.equals(that.column))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
         && ((this.operator == null) ? (that.operator == null) : this.operator.equals(that.operator))
         && ((this.values == null) ? (that.values == null) : this.values.equals(that.values));
      }
      return false;
    }

    /**
     * Runs six rounds of multiplying by 1000003 and XORing, in declaration order. A null field,
     * for example column, contributes 0 in its round.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (column == null) ? 0 : column.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (operator == null) ? 0 : operator.hashCode();
        h *= 1000003;
        h ^= (values == null) ? 0 : values.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Filter> {
      @Override
      public Filter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String column = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final String displayName = reader.readString($responseFields[3]);
        final String operator = reader.readString($responseFields[4]);
        // Reads each values element through the JSONOBJECT custom type, so the adapter registered
        // for it in the parser's ScalarTypeAdapters decides the Java type of the element.
        final List<Object> values = reader.readList($responseFields[5], new ResponseReader.ListReader<Object>() {
          @Override
          public Object read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(CustomType.JSONOBJECT);
          }
        });
        return new Filter(__typename, column, type, displayName, operator, values);
      }
    }
  }

  /**
   * One sorting option: an id together with the column, label and operator it applies. Only
   * __typename is required.
   */
  public static class Sorting {
    /**
     * All five fields are strings. Unlike the query's ID-typed variable, id is read here as a
     * plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("column", "column", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("operator", "operator", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String column;

    final String displayName;

    final String operator;

    public Sorting(String __typename, String id,
        String column, String displayName, String operator) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.column = column;
      this.displayName = displayName;
      this.operator = operator;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String column() {
      return this.column;
    }

    public String displayName() {
      return this.displayName;
    }

    public String operator() {
      return this.operator;
    }

    /**
     * Writes the five strings in table order, matching the order in which the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], column);
          writer.writeString($responseFields[3], displayName);
          writer.writeString($responseFields[4], operator);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sorting{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "column=" + column + ", "
          + "displayName=" + displayName + ", "
          + "operator=" + operator
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares __typename directly and every optional field null-safely, so two nulls count as
      // equal.
      if (o instanceof Sorting) {
        Sorting that = (Sorting) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.column == null) ? (that.column == null) : this.column.equals(that.column))
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
         && ((this.operator == null) ? (that.operator == null) : this.operator.equals(that.operator));
      }
      return false;
    }

    /**
     * Runs five rounds of multiplying by 1000003 and XORing. With every optional field null, each
     * of the last four rounds XORs 0, so the hash depends only on __typename.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (column == null) ? 0 : column.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (operator == null) ? 0 : operator.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads the five strings by index in table order and passes them straight to the constructor,
     * which rejects a null __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Sorting> {
      @Override
      public Sorting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String column = reader.readString($responseFields[2]);
        final String displayName = reader.readString($responseFields[3]);
        final String operator = reader.readString($responseFields[4]);
        return new Sorting(__typename, id, column, displayName, operator);
      }
    }
  }
}
