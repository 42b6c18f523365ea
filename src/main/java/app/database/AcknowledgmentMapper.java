package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.config2.Acknowledgment;

/**
 * Maps acknowledgment_eaf rows (hash, activity, acknowledgment, groups).
 */
abstract class AcknowledgmentMapper {

    static Acknowledgment fromCursor(Cursor cursor) {
        return new Acknowledgment(
                cursor.getString(cursor.getColumnIndexOrThrow("hash")),
                cursor.getString(cursor.getColumnIndexOrThrow("activity")),
                cursor.getString(cursor.getColumnIndexOrThrow("acknowledgment")),
                cursor.getString(cursor.getColumnIndexOrThrow("groups"))
        );
    }

    static ContentValues toContentValues(Acknowledgment item) {
        ContentValues cv = new ContentValues();
        cv.put("hash", item.getId());
        cv.put("activity", item.getActivityName());
        cv.put("acknowledgment", item.getAchievement());
        cv.put("groups", item.getGroupName());
        return cv;
    }
}
