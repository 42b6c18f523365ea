/*
 * Creates instances of a given class by reflection, using its no-argument constructor or, when a
 * Bitmap.Config was supplied, a public constructor taking that config.
 */
package app.imaging;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationTargetException;

/** The class that is used with the decoder classes to create and initialize them. */
public class ReflectiveFactory<T> implements Factory<T> {
  private final Class<? extends T> type;
  private final Bitmap.Config config;

  public ReflectiveFactory(final Class<? extends T> type) {
    this(type, null);
  }

  public ReflectiveFactory(final Class<? extends T> type, final Bitmap.Config config) {
    this.type = type;
    this.config = config;
  }

  @Override
  public T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
    // A null config, as the one-argument constructor passes, selects the no-argument path.
    if (config == null) {
      return type.newInstance();
    } else {
      return type.getConstructor(Bitmap.Config.class).newInstance(config);
    }
  }
}
