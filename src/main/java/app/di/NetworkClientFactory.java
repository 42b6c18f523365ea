/*
 * Static helper that returns the activity module's new DataStore and fails through Preconditions
 * if the module gives null.
 */
package app.di;

import dagger.internal.Preconditions;

import store.DataStore;

public final class NetworkClientFactory {
  public static DataStore createNetworkClient(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNetworkClient());
  }
}
