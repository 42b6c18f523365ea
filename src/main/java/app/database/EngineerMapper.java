/*
 * Converts between Engineer objects and two-column key/value rows, using the same column names in
 * both directions.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.Engineer;

abstract class EngineerMapper {
    static Engineer fromCursor(Cursor cursor) {
        return new Engineer(
                cursor.getString(cursor.getColumnIndexOrThrow("key")),
                cursor.getString(cursor.getColumnIndexOrThrow("value"))
        );
    }

    /**
     * The engineer table has no unique key, so inserting these values for a key already stored
     * adds a second row.
     */
    static ContentValues toContentValues(Engineer engineer){
        ContentValues cv = new ContentValues();
        cv.put("key",engineer.getKey());
        cv.put("value",engineer.getValue());

        return cv;
    }
}
