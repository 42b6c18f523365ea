/*
 * Maps CalendarDay objects to and from the text columns tanggal, hari and status, one cursor row
 * to one object and back.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.CalendarDay;

abstract class CalendarDayMapper {

    static CalendarDay fromCursor(Cursor cursor) {
        return new CalendarDay(
                cursor.getString(cursor.getColumnIndexOrThrow("tanggal")),
                cursor.getString(cursor.getColumnIndexOrThrow("hari")),
                cursor.getString(cursor.getColumnIndexOrThrow("status"))
        );
    }

    /**
     * The keys match the names read in fromCursor, so a stored day can be reloaded with the same
     * mapper.
     */
    static ContentValues toContentValues(CalendarDay item) {
        ContentValues cv = new ContentValues();
        cv.put("tanggal", item.getTanggal());
        cv.put("hari", item.getHari());
        cv.put("status", item.getStatus());
        return cv;
    }
}
