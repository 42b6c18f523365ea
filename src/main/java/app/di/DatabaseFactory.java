/*
 * Adapts AppModule.provideDatabase to a Provider. The module builds a new ApiService on each call,
 * so every get() yields a fresh instance, checked for null by Preconditions.
 */
package app.di;

import dagger.internal.Preconditions;

import app.api.ApiService;

import javax.inject.Provider;

public final class DatabaseFactory implements Provider {
  private final AppModule module;

  public DatabaseFactory(AppModule module) {
    this.module = module;
  }

  public static DatabaseFactory create(AppModule module) {
    return new DatabaseFactory(module);
  }

  public static ApiService provideDatabase(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase());
  }

  @Override
  public ApiService get() {
    return provideDatabase(module);
  }
}
