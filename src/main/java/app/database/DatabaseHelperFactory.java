/*
 * Builds OfflineDataStore objects for injection from a context, a database name and a version,
 * each taken from its own provider. create only wraps the constructor, and newDatabaseHelper does
 * the construction for get() and for any direct caller.
 */
package app.database;

import android.content.Context;
import javax.inject.Provider;

/**
 * Each get() reads all three providers again and builds a new OfflineDataStore; nothing is cached.
 */
public final class DatabaseHelperFactory implements Provider<OfflineDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  private final Provider<Integer> versionProvider;

  public DatabaseHelperFactory(Provider<Context> contextProvider,
      Provider<String> nameProvider, Provider<Integer> versionProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public OfflineDataStore get() {
    // versionProvider yields an Integer that is unboxed for the int parameter, so a null version
    // throws NullPointerException here before any store is built.
    return newDatabaseHelper(contextProvider.get(), nameProvider.get(), versionProvider.get());
  }

  public static DatabaseHelperFactory create(Provider<Context> contextProvider,
      Provider<String> nameProvider, Provider<Integer> versionProvider) {
    return new DatabaseHelperFactory(contextProvider, nameProvider, versionProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build a store without any
   * providers.
   */
  public static OfflineDataStore newDatabaseHelper(Context context, String databaseName,
      int databaseVersion) {
    return new OfflineDataStore(context, databaseName, databaseVersion);
  }
}
