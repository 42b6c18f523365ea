package app.di;

import android.content.SharedPreferences;

import ae.b_2;

import dg.a_2;

public final class PreferencesFactory implements a_2 {
  private final AppModule module;

  public PreferencesFactory(AppModule module) {
    this.module = module;
  }

  public static PreferencesFactory create(AppModule module) {
    return new PreferencesFactory(module);
  }

  public static SharedPreferences providePreferences(AppModule instance) {
    return b_2.d(instance.providePreferences());
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(module);
  }
}
