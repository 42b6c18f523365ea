/*
 * Maps AttendanceSummary objects to and from six integer columns. It reads them from a cursor row
 * and writes them back as ContentValues under the same names.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.AttendanceSummary;

abstract class AttendanceSummaryMapper {

    /**
     * Every field is read with getInt, so each column comes back as an int. The six values go to
     * the constructor by position and must keep its parameter order, since swapping two ints would
     * still compile.
     */
    static AttendanceSummary fromCursor(Cursor cursor) {
        return new AttendanceSummary(
                cursor.getInt(cursor.getColumnIndexOrThrow("no_clockout")),
                cursor.getInt(cursor.getColumnIndexOrThrow("no_attendance")),
                cursor.getInt(cursor.getColumnIndexOrThrow("justif_req")),
                cursor.getInt(cursor.getColumnIndexOrThrow("permission")),
                cursor.getInt(cursor.getColumnIndexOrThrow("permission_req")),
                cursor.getInt(cursor.getColumnIndexOrThrow("cico"))
        );
    }

    static ContentValues toContentValues(AttendanceSummary item) {
        ContentValues cv = new ContentValues();
        cv.put("no_clockout", item.getNoClockout());
        cv.put("no_attendance", item.getNoAttendance());
        cv.put("justif_req", item.getJustifReq());
        cv.put("permission", item.getPermission());
        cv.put("permission_req", item.getPermissionReq());
        cv.put("cico", item.getCico());
        return cv;
    }
}
