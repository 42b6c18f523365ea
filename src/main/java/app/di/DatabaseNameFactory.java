package app.di;

import ae.b_2;

import dg.a_2;

public final class DatabaseNameFactory implements a_2 {
  private final AppModule module;

  public DatabaseNameFactory(AppModule module) {
    this.module = module;
  }

  public static DatabaseNameFactory create(AppModule module) {
    return new DatabaseNameFactory(module);
  }

  public static String provideDatabaseName(AppModule instance) {
    return b_2.d(instance.provideDatabaseName());
  }

  @Override
  public String get() {
    return provideDatabaseName(module);
  }
}
