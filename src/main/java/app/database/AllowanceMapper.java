/*
 * Maps Allowance objects to and from seven text columns. fromCursor reads the row a cursor is on.
 * toContentValues builds the column map for writes under the same names, so a written row reads
 * back unchanged.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.Allowance;

abstract class AllowanceMapper {

    /**
     * The cursor must already be on a row, and any absent column makes getColumnIndexOrThrow throw
     * IllegalArgumentException. The arguments are positional, so their order must match the
     * Allowance constructor.
     */
    static Allowance fromCursor(Cursor cursor) {
        return new Allowance(
                cursor.getString(cursor.getColumnIndexOrThrow("hash")),
                cursor.getString(cursor.getColumnIndexOrThrow("company")),
                cursor.getString(cursor.getColumnIndexOrThrow("eat")),
                cursor.getString(cursor.getColumnIndexOrThrow("transport")),
                cursor.getString(cursor.getColumnIndexOrThrow("overtime")),
                cursor.getString(cursor.getColumnIndexOrThrow("bonus")),
                cursor.getString(cursor.getColumnIndexOrThrow("other"))
        );
    }

    static ContentValues toContentValues(Allowance item) {
        ContentValues cv = new ContentValues();
        cv.put("hash", item.getHash());
        cv.put("company", item.getCompany());
        cv.put("eat", item.getEat());
        cv.put("transport", item.getTransport());
        cv.put("overtime", item.getOvertime());
        cv.put("bonus", item.getBonus());
        cv.put("other", item.getOther());
        return cv;
    }
}
