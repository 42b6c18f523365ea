/*
 * Static helper that returns a new Gson from the activity module and fails through Preconditions
 * on a null result.
 */
package app.di;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class GsonFactory {
  public static Gson createGson(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
