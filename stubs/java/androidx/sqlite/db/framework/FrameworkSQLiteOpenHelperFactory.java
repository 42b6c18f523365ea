// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelperFactory (app/database/OfflineDataStore.java).
// The helper it makes is the framework's android.database.sqlite.SQLiteOpenHelper, calling the
// configuration's callback.
package androidx.sqlite.db.framework;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelperFactory {

    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new Helper(configuration);
    }

    private static final class Helper implements SupportSQLiteOpenHelper {
        private final SQLiteOpenHelper delegate;

        Helper(final SupportSQLiteOpenHelper.Configuration configuration) {
            final SupportSQLiteOpenHelper.Callback callback = configuration.callback;
            delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(new Database(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(new Database(db), oldVersion, newVersion);
                }
            };
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return new Database(delegate.getWritableDatabase());
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return new Database(delegate.getReadableDatabase());
        }
    }

    private static final class Database implements SupportSQLiteDatabase {
        private final SQLiteDatabase db;

        Database(SQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public void execSQL(String sql) {
            db.execSQL(sql);
        }

        @Override
        public void beginTransaction() {
            db.beginTransaction();
        }

        @Override
        public void setTransactionSuccessful() {
            db.setTransactionSuccessful();
        }

        @Override
        public void endTransaction() {
            db.endTransaction();
        }

        @Override
        public long insert(String table, int conflictAlgorithm, ContentValues values) {
            return db.insertWithOnConflict(table, null, values, conflictAlgorithm);
        }

        @Override
        public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause,
                          Object[] whereArgs) {
            return db.updateWithOnConflict(table, values, whereClause, toStrings(whereArgs), conflictAlgorithm);
        }

        @Override
        public int delete(String table, String whereClause, Object[] whereArgs) {
            return db.delete(table, whereClause, toStrings(whereArgs));
        }

        @Override
        public Cursor query(String sql, Object[] bindArgs) {
            return db.rawQuery(sql, toStrings(bindArgs));
        }

        private static String[] toStrings(Object[] args) {
            if (args == null || args.length == 0) {
                return null;
            }
            String[] out = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                out[i] = args[i] == null ? null : String.valueOf(args[i]);
            }
            return out;
        }
    }
}
