/*
 * Provider over AppModule.provideDatabaseVersion. Each get() calls the module again, rejects a
 * null through Preconditions and returns the boxed Integer, which with the shown module is the
 * fixed value 182.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseVersionFactory implements Provider {
  private final AppModule module;

  public DatabaseVersionFactory(AppModule module) {
    this.module = module;
  }

  public static DatabaseVersionFactory create(AppModule module) {
    return new DatabaseVersionFactory(module);
  }

  public static Integer provideDatabaseVersion(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseVersion());
  }

  @Override
  public Integer get() {
    return provideDatabaseVersion(module);
  }
}
