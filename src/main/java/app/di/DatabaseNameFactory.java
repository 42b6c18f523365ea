/*
 * Provider over AppModule.provideDatabaseName. get() and the static method call the module each
 * time and reject a null result, so with the shown module they return the same fixed name.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseNameFactory implements Provider {
  private final AppModule module;

  public DatabaseNameFactory(AppModule module) {
    this.module = module;
  }

  public static DatabaseNameFactory create(AppModule module) {
    return new DatabaseNameFactory(module);
  }

  public static String provideDatabaseName(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseName());
  }

  @Override
  public String get() {
    return provideDatabaseName(module);
  }
}
