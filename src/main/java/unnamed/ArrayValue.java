/*
 * Wraps an ArrayList as a Value whose equals, hashCode and toString all defer to that list; the
 * constructor keeps the caller's list itself, so changing that list later changes equality and
 * hash.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayValue extends Value {
  public final ArrayList values;

  public ArrayValue(ArrayList values) {
    this.values = values;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ArrayValue) {
        ArrayValue array = (ArrayValue) other;

        if (values.equals(array.values))
          return true;
      }
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return values.hashCode();
  }

  @Override
  public final String toString() {
    return "ArrayValue(" + this.values + ')';
  }
}
