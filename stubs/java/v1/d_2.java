// Stand-in for androidx.sqlite's SupportSQLiteDatabase (obfuscated v1.d_2; app/database/SchemaMigration.java):
// u = execSQL, n = beginTransaction, U = setTransactionSuccessful, l0 = endTransaction. The
// real-named members below serve the SqlBrite stand-in (rd.a_2). w1.c_2 supplies it over
// android.database.sqlite.SQLiteDatabase.
package v1;

import android.content.ContentValues;
import android.database.Cursor;

public interface d_2 {
    void u(String sql);

    void n();

    void U();

    void l0();

    long insert(String table, int conflictAlgorithm, ContentValues values);

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    int delete(String table, String whereClause, Object[] whereArgs);

    Cursor query(String sql, Object[] bindArgs);
}
