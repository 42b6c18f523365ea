package app.iter;

import java.util.Iterator;

import app.description.c_2;

/**
 * Wraps each source element in a new ValueItem as it is read; hasNext and remove go straight to
 * the source.
 */
public class WrappingIterator<T> implements Iterator<c_2> {
  private Iterator<T> source;

  public WrappingIterator(Iterator<T> source) {
    this.source = source;
  }

  @Override
  public c_2 next() {
    return new ValueItem<>(source.next());
  }

  @Override
  public boolean hasNext() {
    return source.hasNext();
  }

  @Override
  public void remove() {
    source.remove();
  }
}
