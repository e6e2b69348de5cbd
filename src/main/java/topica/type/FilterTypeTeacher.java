/*
 * Works like FilterType for the teacher-side filter; the only difference is that it takes a
 * FilterOperatorTeacher, which adds REGEX. A Builder collects the optional column, operator and
 * string operands without validating them, and build() wraps them in an immutable input object.
 * Its marshaller writes each field only when it was set, sends the operator as its raw string and
 * passes null for fields set to null; equality and the cached hash both cover all three fields.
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

public final class FilterTypeTeacher implements InputType {
  private final @NotNull Input<String> column;

  private final @NotNull Input<FilterOperatorTeacher> operator;

  private final @NotNull Input<List<String>> values;

  /**
   * Lazily computed hash; it is stored before the flag, so a thread that reads the flag as true
   * finds the finished value.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  FilterTypeTeacher(@NotNull Input<String> column,
      @NotNull Input<FilterOperatorTeacher> operator, @NotNull Input<List<String>> values) {
    this.column = column;
    this.operator = operator;
    this.values = values;
  }

  public @Nullable String column() {
    return this.column.value;
  }

  public @Nullable FilterOperatorTeacher operator() {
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
          // For example, REGEX is sent as "regex", and $UNKNOWN is sent as its raw string
          // "$UNKNOWN".
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (values.defined) {
          // Each operand is written as a string item in list order; a null list passes null to the
          // writer instead of being skipped.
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
    // Same fold as FilterType: start at 1, then multiply by 1000003 and XOR in each field's hash
    // in turn. Because the result is cached, the values list must not be changed afterwards.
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
    if (o instanceof FilterTypeTeacher) {
      FilterTypeTeacher that = (FilterTypeTeacher) o;
      return this.column.equals(that.column)
       && this.operator.equals(that.operator)
       && this.values.equals(that.values);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Unset fields stay absent and are omitted from the marshalled object.
     */
    private @NotNull Input<String> column = Input.absent();

    private @NotNull Input<FilterOperatorTeacher> operator = Input.absent();

    private @NotNull Input<List<String>> values = Input.absent();

    Builder() {
    }

    /**
     * The plain setters wrap their argument with Input.fromNullable, so null here still counts as
     * set.
     */
    public Builder column(@Nullable String column) {
      this.column = Input.fromNullable(column);
      return this;
    }

    public Builder operator(@Nullable FilterOperatorTeacher operator) {
      this.operator = Input.fromNullable(operator);
      return this;
    }

    public Builder values(@Nullable List<String> values) {
      this.values = Input.fromNullable(values);
      return this;
    }

    public Builder columnInput(@NotNull Input<String> column) {
      this.column = Utils.checkNotNull(column, "column == null");
      return this;
    }

    public Builder operatorInput(@NotNull Input<FilterOperatorTeacher> operator) {
      this.operator = Utils.checkNotNull(operator, "operator == null");
      return this;
    }

    public Builder valuesInput(@NotNull Input<List<String>> values) {
      this.values = Utils.checkNotNull(values, "values == null");
      return this;
    }

    public FilterTypeTeacher build() {
      return new FilterTypeTeacher(column, operator, values);
    }
  }
}
