package app.di;

import ae.b_2;

import app.data.DataManager;

import dg.a_2;

public final class RepositoryFactory implements a_2 {
  /**
   * Returns a new DataManager on every call, passed through b_2.d.
   */
  public static DataManager createRepository(ActivityModule module) {
    return b_2.d(module.provideRepository());
  }
}
