package kg;

import app.random.ValueSource;
import app.random2.ThreadLocalRandomSource;

/**
 * The platform choices for the app's copy of Kotlin's random (Kotlin's PlatformImplementations,
 * under its obfuscated name). a is the shared instance; b() gives the default source, the
 * current thread's ThreadLocalRandom.
 */
public class c_2 {
  public static final c_2 a = new c_2();

  public ValueSource b() {
    return new ThreadLocalRandomSource();
  }
}
