/*
 * Static helper that returns a new DataManager from the activity module, with a Preconditions null
 * check.
 */
package app.di;

import dagger.internal.Preconditions;

import data.DataManager;

public final class RepositoryFactory {
  public static DataManager createRepository(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRepository());
  }
}
