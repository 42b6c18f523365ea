/*
 * Abstract integer source with one shared default instance, taken from PlatformImplementations
 * when the class initializes. The nested ValueSourceImpl, exposed as the static Companion,
 * forwards getValue to that default instance, so callers can use either Companion or getInstance.
 */
package app.random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ValueSource {

  public static final ValueSourceImpl Companion = new ValueSourceImpl(null);
  
  /**
   * Set once during class initialization, after Companion in declaration order; every later
   * getInstance call returns this same object.
   */
  private static final ValueSource defaultInstance = PlatformImplementations.IMPLEMENTATIONS.defaultPlatformRandom();
  
  public static final ValueSource getInstance()
  {
    return defaultInstance;
  }
  
  
  public abstract int getValue();
  
  
  /** Delegates to the default instance. */
  public static final class ValueSourceImpl extends ValueSource implements Serializable {

    private ValueSourceImpl() {}

    /**
     * The marker argument is ignored; Companion is built through this constructor with null.
     */
    public ValueSourceImpl(DefaultConstructorMarker marker) {
      this();
    }
        
    @Override
    public int getValue() {
      // Forwards each call to the shared default instance and keeps no state of its own.
      return ValueSource.getInstance().getValue();
    }

  }
    
}
