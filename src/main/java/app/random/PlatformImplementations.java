package app.random;

import app.random2.ThreadLocalRandomSource;

/**
 * The platform choices for the app's copy of Kotlin's random (Kotlin's PlatformImplementations).
 * IMPLEMENTATIONS is the shared instance; defaultPlatformRandom() gives the default source, the
 * current thread's ThreadLocalRandom.
 */
public class PlatformImplementations {
  public static final PlatformImplementations IMPLEMENTATIONS = new PlatformImplementations();

  public ValueSource defaultPlatformRandom() {
    return new ThreadLocalRandomSource();
  }
}
