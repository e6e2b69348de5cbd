/*
 * Describes one sort criterion as GraphQL input: a column name, a direction and an integer order,
 * all optional. Builder starts every field as absent, and build() accepts any combination, even
 * all three unset, in which case marshal() writes no field. The direction is sent as its lowercase
 * raw value. Equality and hashing compare the three Input wrappers.
 */
package topica.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SortType implements InputType {
  private final Input<String> column;

  /**
   * Holds the enum itself; the conversion to its raw string happens only in marshal().
   */
  private final Input<SortOperator> operator;

  private final Input<Integer> order;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  SortType(Input<String> column, Input<SortOperator> operator, Input<Integer> order) {
    this.column = column;
    this.operator = operator;
    this.order = order;
  }

  public String column() {
    return this.column.value;
  }

  public SortOperator operator() {
    return this.operator.value;
  }

  public Integer order() {
    return this.order.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (SortType.this.column.defined) {
          writer.writeString("column", SortType.this.column.value);
        }
        if (SortType.this.operator.defined) {
          // DESC is written as "desc"; a defined null is written as null rather than dereferenced.
          writer.writeString("operator", SortType.this.operator.value !=null? SortType.this.operator.value.rawValue() : null);
        }
        if (SortType.this.order.defined) {
          // The boxed Integer is passed straight to writeInt, so a defined null order arrives as
          // null.
          writer.writeInt("order", SortType.this.order.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed on first call and then reused; three rounds of multiply-by-1000003 and XOR, in the
    // order column, operator, order.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= column.hashCode();
      h *= 1000003;
      h ^= operator.hashCode();
      h *= 1000003;
      h ^= order.hashCode();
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
    if (o instanceof SortType) {
      SortType that = (SortType) o;
      return this.column.equals(that.column)
       && this.operator.equals(that.operator)
       && this.order.equals(that.order);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every field starts absent, so fields never set are left out of the marshalled output.
     */
    private Input<String> column = Input.absent();

    private Input<SortOperator> operator = Input.absent();

    private Input<Integer> order = Input.absent();

    Builder() {
    }

    public Builder column(String column) {
      this.column = Input.fromNullable(column);
      return this;
    }

    public Builder operator(SortOperator operator) {
      // fromNullable makes operator(null) an explicit null rather than an omitted field.
      this.operator = Input.fromNullable(operator);
      return this;
    }

    public Builder order(Integer order) {
      this.order = Input.fromNullable(order);
      return this;
    }

    public Builder columnInput(Input<String> column) {
      this.column = Utils.checkNotNull(column, "column == null");
      return this;
    }

    public Builder operatorInput(Input<SortOperator> operator) {
      // Accepts a prepared wrapper; passing null throws NullPointerException with "operator ==
      // null".
      this.operator = Utils.checkNotNull(operator, "operator == null");
      return this;
    }

    public Builder orderInput(Input<Integer> order) {
      this.order = Utils.checkNotNull(order, "order == null");
      return this;
    }

    public SortType build() {
      // No checks are made, since every field is optional.
      return new SortType(column, operator, order);
    }
  }
}
