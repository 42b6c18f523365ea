package app.di;

import ae.b_2;

import app.util.ServiceLocator;

import dg.a_2;

public final class ConfigFactory implements a_2 {
  /**
   * Returns a new ServiceLocator on every call, passed through b_2.d.
   */
  public static ServiceLocator createConfig(ActivityModule module) {
    return b_2.d(module.provideConfig());
  }
}
