package app.di;

import ae.b_2;

import dg.a_2;

public final class DatabaseVersionFactory implements a_2 {
  private final AppModule module;

  public DatabaseVersionFactory(AppModule module) {
    this.module = module;
  }

  public static DatabaseVersionFactory create(AppModule module) {
    return new DatabaseVersionFactory(module);
  }

  public static Integer provideDatabaseVersion(AppModule instance) {
    return b_2.d(instance.provideDatabaseVersion());
  }

  @Override
  public Integer get() {
    return provideDatabaseVersion(module);
  }
}
