/*
 * Carries one query filter as a GraphQL input object: a column name, a FilterOperator and a list
 * of string operands, each of them optional. Values are collected in a Builder that performs no
 * validation, so a filter with every field absent still builds. The immutable result supplies a
 * marshaller that writes only the fields that were set and converts the operator to its raw
 * string, and its hash is cached on first use.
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

public final class FilterType implements InputType {
  private final @NotNull Input<String> column;

  private final @NotNull Input<FilterOperator> operator;

  private final @NotNull Input<List<String>> values;

  /**
   * Cached result of hashCode(); the flag is written after it, so a reader that sees the flag set
   * also sees the hash.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  FilterType(@NotNull Input<String> column, @NotNull Input<FilterOperator> operator,
      @NotNull Input<List<String>> values) {
    this.column = column;
    this.operator = operator;
    this.values = values;
  }

  public @Nullable String column() {
    return this.column.value;
  }

  public @Nullable FilterOperator operator() {
    return this.operator.value;
  }

  public @Nullable List<String> values() {
    return this.values.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (column.defined) {
          writer.writeString("column", column.value);
        }
        if (operator.defined) {
          // The enum is sent as its raw value, so LTE becomes "lte"; a field defined as null
          // passes null to the writer.
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (values.defined) {
          // A defined null list passes null to the writer; an empty list gives a ListWriter that
          // writes no items.
          writer.writeList("values", values.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : values.value) {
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
    // Fields are folded in the fixed order column, operator, values by multiplying by 1000003 and
    // XOR-ing each hash in; the values list must not change after this first call.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= column.hashCode();
      h *= 1000003;
      h ^= operator.hashCode();
      h *= 1000003;
      h ^= values.hashCode();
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
    if (o instanceof FilterType) {
      FilterType that = (FilterType) o;
      return this.column.equals(that.column)
       && this.operator.equals(that.operator)
       && this.values.equals(that.values);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Everything starts absent, and build() accepts any combination of fields, including none.
     */
    private @NotNull Input<String> column = Input.absent();

    private @NotNull Input<FilterOperator> operator = Input.absent();

    private @NotNull Input<List<String>> values = Input.absent();

    Builder() {
    }

    public Builder column(@Nullable String column) {
      this.column = Input.fromNullable(column);
      return this;
    }

    public Builder operator(@Nullable FilterOperator operator) {
      this.operator = Input.fromNullable(operator);
      return this;
    }

    public Builder values(@Nullable List<String> values) {
      this.values = Input.fromNullable(values);
      return this;
    }

    /**
     * The Input-taking setters reject a null wrapper but accept Input.absent() to clear a field.
     */
    public Builder columnInput(@NotNull Input<String> column) {
      this.column = Utils.checkNotNull(column, "column == null");
      return this;
    }

    public Builder operatorInput(@NotNull Input<FilterOperator> operator) {
      this.operator = Utils.checkNotNull(operator, "operator == null");
      return this;
    }

    public Builder valuesInput(@NotNull Input<List<String>> values) {
      this.values = Utils.checkNotNull(values, "values == null");
      return this;
    }

    public FilterType build() {
      return new FilterType(column, operator, values);
    }
  }
}
