package app.database;

import android.content.Context;
import dg.a_2;

/**
 * Each get() reads all three providers again and builds a new DatabaseHelper; nothing is cached.
 */
public final class DatabaseHelperFactory implements a_2<DatabaseHelper> {
  private final a_2<Context> contextProvider;

  private final a_2<String> nameProvider;

  private final a_2<Integer> versionProvider;

  public DatabaseHelperFactory(a_2<Context> contextProvider,
      a_2<String> nameProvider, a_2<Integer> versionProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public DatabaseHelper get() {
    // The Integer from versionProvider is unboxed to int, so a null version throws
    // NullPointerException here.
    return newDatabaseHelper(contextProvider.get(), nameProvider.get(), versionProvider.get());
  }

  public static DatabaseHelperFactory create(a_2<Context> contextProvider,
      a_2<String> nameProvider, a_2<Integer> versionProvider) {
    return new DatabaseHelperFactory(contextProvider, nameProvider, versionProvider);
  }

  public static DatabaseHelper newDatabaseHelper(Context context, String databaseName,
      int databaseVersion) {
    return new DatabaseHelper(context, databaseName, databaseVersion);
  }
}
