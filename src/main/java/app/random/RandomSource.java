package app.random;

import java.util.Random;

/**
 * A ValueSource that takes its values from a java.util.Random supplied by the subclass.
 */
public abstract class RandomSource extends ValueSource {

  public abstract Random getRandom();

  @Override
  public int getValue() {
    return getRandom().nextInt();
  }
}
