// Stand-in for androidx.sqlite's SupportSQLiteDatabase (app/database/SchemaMigration.java and the
// SqlBrite stand-in, BriteDatabase). FrameworkSQLiteOpenHelperFactory supplies it over
// android.database.sqlite.SQLiteDatabase.
package androidx.sqlite.db;

import android.content.ContentValues;
import android.database.Cursor;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    long insert(String table, int conflictAlgorithm, ContentValues values);

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    int delete(String table, String whereClause, Object[] whereArgs);

    Cursor query(String sql, Object[] bindArgs);
}
