package app.di;

import ae.b_2;

import app.store.DataStore;

import dg.a_2;

public final class NetworkClientFactory implements a_2 {
  /**
   * Returns a new DataStore on every call, passed through b_2.d.
   */
  public static DataStore createNetworkClient(ActivityModule module) {
    return b_2.d(module.provideNetworkClient());
  }
}
