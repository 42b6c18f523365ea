/*
 * Supplies the calling thread's ThreadLocalRandom as the RandomSource generator, so threads never
 * share one instance.
 */
package app.random2;

import app.random.RandomSource;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public Random getRandom() {
        ThreadLocalRandom tlr = ThreadLocalRandom.current();
        // Kotlin runtime check that throws if current() returned null.
        Intrinsics.checkNotNullExpressionValue(tlr, "current()");
        return tlr;
    }
}
