/*
 * Iterates over any Java array, including primitive arrays, through reflection. Array.get returns
 * primitive elements boxed, and removal is refused.
 */
package app.iter;

import java.lang.reflect.Array;
import java.util.Iterator;

public class ArrayIterator implements Iterator<Object> {
  private int     index = 0;
  private final   Object array;

  public ArrayIterator(Object array) {
    // Checking isArray here stops the later Array calls from failing. A null argument throws
    // NullPointerException at getClass.
    if (!array.getClass().isArray())
      throw new IllegalArgumentException("not an array");
    this.array = array;
  }

  @Override
  public boolean hasNext() {
    return index < Array.getLength(array);
  }

  @Override
  public Object next() {
    return Array.get(array, index++);
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("cannot remove items from an array");
  }
}
