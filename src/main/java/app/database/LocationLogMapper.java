/*
 * Maps LocationLog objects to and from nine string columns, among them coordinates, timezone, task
 * id, datetime and file fields. Both directions use the same column names.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.LocationLog;

abstract class LocationLogMapper {

    /**
     * Latitude and longitude are read with getString, so coordinates stay as stored text and any
     * numeric conversion is left to callers.
     */
    static LocationLog fromCursor(Cursor cursor) {
        return new LocationLog(
                cursor.getString(cursor.getColumnIndexOrThrow("user_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("status")),
                cursor.getString(cursor.getColumnIndexOrThrow("latitude")),
                cursor.getString(cursor.getColumnIndexOrThrow("longitude")),
                cursor.getString(cursor.getColumnIndexOrThrow("timezone")),
                cursor.getString(cursor.getColumnIndexOrThrow("id_task")),
                cursor.getString(cursor.getColumnIndexOrThrow("datetime")),
                cursor.getString(cursor.getColumnIndexOrThrow("file")),
                cursor.getString(cursor.getColumnIndexOrThrow("filename"))
        );
    }

    /**
     * When a getter returns null, ContentValues.put stores SQL NULL for that column rather than
     * leaving the key out.
     */
    static ContentValues toContentValues(LocationLog item) {
        ContentValues cv = new ContentValues();
        cv.put("user_id", item.getUserId());
        cv.put("status", item.getStatus());
        cv.put("latitude", item.getLatitude());
        cv.put("longitude", item.getLongitude());
        cv.put("timezone", item.getTimezone());
        cv.put("id_task", item.getIdTask());
        cv.put("datetime", item.getDatetime());
        cv.put("file", item.getFile());
        cv.put("filename", item.getFilename());
        return cv;
    }
}
