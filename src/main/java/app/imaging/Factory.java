package app.imaging;

import java.lang.reflect.InvocationTargetException;

/**
 * A generic interface for anything that needs to create instances of a type.
 */
public interface Factory<T> {
  /**
   * Callers must handle every reflective failure listed here, such as a missing constructor.
   */
  T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
