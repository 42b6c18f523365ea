package app.random;

import java.util.Random;

/**
 * Holds one Random per thread, created on the thread's first get.
 */
public final class RandomStorage extends ThreadLocal<Random> {

  @Override
  protected Random initialValue() {
    return new Random();
  }
}
