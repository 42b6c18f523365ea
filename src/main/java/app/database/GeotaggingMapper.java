/*
 * Converts between Geotagging objects and rows whose columns match geotagging, reading the
 * cursor's current row and writing the six fields back under the same names.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.Geotagging;

abstract class GeotaggingMapper {
    /**
     * user_id is the only value read with getInt, which matches its INTEGER column. Latitude and
     * longitude are TEXT columns and come back as strings, so numeric use has to parse them.
     */
    static Geotagging fromCursor(Cursor cursor) {
        return new Geotagging(
                cursor.getString(cursor.getColumnIndexOrThrow("hash")),
                cursor.getInt(cursor.getColumnIndexOrThrow("user_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("latitude")),
                cursor.getString(cursor.getColumnIndexOrThrow("longitude")),
                cursor.getString(cursor.getColumnIndexOrThrow("datetime")),
                cursor.getString(cursor.getColumnIndexOrThrow("note"))
        );
    }

    /**
     * No key exists on hash in geotagging, so inserting the same record twice stores two rows.
     */
    static ContentValues toContentValues(Geotagging geotagging) {
        ContentValues cv = new ContentValues();
        cv.put("hash", geotagging.getHash());
        cv.put("user_id", geotagging.getUserId());
        cv.put("latitude", geotagging.getLatitude());
        cv.put("longitude", geotagging.getLongitude());
        cv.put("datetime", geotagging.getDatetime());
        cv.put("note", geotagging.getNote());
        return cv;
    }
}
