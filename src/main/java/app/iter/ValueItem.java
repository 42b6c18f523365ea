package app.iter;

import app.description.b_2;
import app.description.c_2;

/**
 * Wraps one value and passes it unchanged to mismatch.b.
 */
public class ValueItem<T> implements c_2 {
  private T value;
  public ValueItem(T value) {
    this.value = value;
  }

  @Override
  public void a(b_2 mismatch) {
    mismatch.b(value);
  }
}
