/*
 * Provider over AppModule.providePreferences. get() and the static method each ask the module for
 * the private preferences file and fail through Preconditions on null. Beyond the module
 * reference, no state is kept.
 */
package app.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory implements Provider {
  private final AppModule module;

  public PreferencesFactory(AppModule module) {
    this.module = module;
  }

  public static PreferencesFactory create(AppModule module) {
    return new PreferencesFactory(module);
  }

  public static SharedPreferences providePreferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences());
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(module);
  }
}
