// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelperFactory (obfuscated w1.c_2;
// app/database/OfflineDataStore.java): a = create. The helper it makes is the framework's
// android.database.sqlite.SQLiteOpenHelper, calling the configuration's callback.
package w1;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import v1.d_2;
import v1.e_2;

public final class c_2 {

    public e_2 a(e_2.b_2 configuration) {
        return new Helper(configuration);
    }

    private static final class Helper implements e_2 {
        private final SQLiteOpenHelper delegate;

        Helper(final e_2.b_2 configuration) {
            final e_2.a_2 callback = configuration.callback;
            delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.d(new Database(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.g(new Database(db), oldVersion, newVersion);
                }
            };
        }

        @Override
        public d_2 getWritableDatabase() {
            return new Database(delegate.getWritableDatabase());
        }

        @Override
        public d_2 getReadableDatabase() {
            return new Database(delegate.getReadableDatabase());
        }
    }

    private static final class Database implements d_2 {
        private final SQLiteDatabase db;

        Database(SQLiteDatabase db) {
            this.db = db;
        }

        @Override
        public void u(String sql) {
            db.execSQL(sql);
        }

        @Override
        public void n() {
            db.beginTransaction();
        }

        @Override
        public void U() {
            db.setTransactionSuccessful();
        }

        @Override
        public void l0() {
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
