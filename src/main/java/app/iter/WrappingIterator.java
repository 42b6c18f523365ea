/*
 * Adapts any iterator so that each element comes back wrapped in a new ValueItem that describes
 * it. hasNext and remove pass straight through to the source iterator.
 */
package app.iter;

import java.util.Iterator;

import app.description.SelfDescribing;

public class WrappingIterator<T> implements Iterator<SelfDescribing> {
  private Iterator<T> source;

  public WrappingIterator(Iterator<T> source) {
    this.source = source;
  }

  @Override
  public SelfDescribing next() {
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
