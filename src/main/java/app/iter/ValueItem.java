package app.iter;

import app.description.Description;
import app.description.SelfDescribing;

/**
 * Wraps one value and passes it unchanged to mismatch.appendValue.
 */
public class ValueItem<T> implements SelfDescribing {
  private T value;
  public ValueItem(T value) {
    this.value = value;
  }

  @Override
  public void describeTo(Description mismatch) {
    mismatch.appendValue(value);
  }
}
