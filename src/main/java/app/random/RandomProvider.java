/*
 * Returns the java.util.Random kept in a storage object owned by each provider, and fails fast if
 * that storage yields null.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the Random held in its storage.
 */
public final class RandomProvider extends RandomSource {

  private final RandomStorage storage = new RandomStorage();
  

  @Override
  public Random getRandom() {
    Object o = storage.get();
    // Throws here if the storage returned null, with a message naming the expression. The cast
    // below then assumes the stored object is a Random, and throws ClassCastException otherwise.
    Intrinsics.checkNotNullExpressionValue(o, "implStorage.get()");
    return (Random)o;
  }
  
}
