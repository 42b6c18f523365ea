/*
 * Static helper that returns module.provideConfig() and fails through Preconditions if the module
 * returns null.
 */
package app.di;

import dagger.internal.Preconditions;

import app.util.ServiceLocator;

public final class ConfigFactory {
  public static ServiceLocator createConfig(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideConfig());
  }
}
