package app.di;

import android.content.Context;

import ae.b_2;

import dg.a_2;

public final class ContextFactory implements a_2 {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return b_2.d(instance.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
