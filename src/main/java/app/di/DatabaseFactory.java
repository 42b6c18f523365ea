package app.di;

import ae.b_2;

import app.api.ApiService;

import dg.a_2;

/**
 * Holds the module, so get can build its value on demand.
 */
public final class DatabaseFactory implements a_2 {
  private final AppModule module;

  public DatabaseFactory(AppModule module) {
    this.module = module;
  }

  public static DatabaseFactory create(AppModule module) {
    return new DatabaseFactory(module);
  }

  public static ApiService provideDatabase(AppModule instance) {
    return b_2.d(instance.provideDatabase());
  }

  @Override
  public ApiService get() {
    return provideDatabase(module);
  }
}
