/*
 * Maps DateRange objects to and from the columns hash, title, from_date and to_date, all read and
 * written as strings.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.DateRange;

abstract class DateRangeMapper {

    /**
     * Dates come back as the stored strings with no parsing, so any date format is kept exactly as
     * toContentValues wrote it.
     */
    static DateRange fromCursor(Cursor cursor) {
        return new DateRange(
                cursor.getString(cursor.getColumnIndexOrThrow("hash")),
                cursor.getString(cursor.getColumnIndexOrThrow("title")),
                cursor.getString(cursor.getColumnIndexOrThrow("from_date")),
                cursor.getString(cursor.getColumnIndexOrThrow("to_date"))
        );
    }

    static ContentValues toContentValues(DateRange item) {
        ContentValues cv = new ContentValues();
        cv.put("hash", item.getHash());
        cv.put("title", item.getTitle());
        cv.put("from_date", item.getFromDate());
        cv.put("to_date", item.getToDate());
        return cv;
    }
}
