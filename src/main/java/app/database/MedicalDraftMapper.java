package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.config2.MedicalDraft;

/**
 * Maps site_survey_data rows to MedicalDraft, column for column in the constructor's order.
 */
abstract class MedicalDraftMapper {

    static MedicalDraft fromCursor(Cursor cursor) {
        return new MedicalDraft(
                cursor.getInt(cursor.getColumnIndexOrThrow("id_task")),
                cursor.getString(cursor.getColumnIndexOrThrow("task_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("id_site")),
                cursor.getString(cursor.getColumnIndexOrThrow("site_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("site_location")),
                cursor.getString(cursor.getColumnIndexOrThrow("status")),
                cursor.getString(cursor.getColumnIndexOrThrow("date")),
                cursor.getString(cursor.getColumnIndexOrThrow("latitude")),
                cursor.getString(cursor.getColumnIndexOrThrow("longitude")),
                cursor.getInt(cursor.getColumnIndexOrThrow("radius")),
                cursor.getInt(cursor.getColumnIndexOrThrow("lock_location")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_work")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_productivity"))
        );
    }

    static ContentValues toContentValues(MedicalDraft item) {
        ContentValues cv = new ContentValues();
        cv.put("id_task", item.getId());
        cv.put("task_name", item.getName());
        cv.put("id_site", item.getSiteId());
        cv.put("site_name", item.getSiteName());
        cv.put("site_location", item.getLocation());
        cv.put("status", item.getStatus());
        cv.put("date", item.getDate());
        cv.put("latitude", item.getLatitude());
        cv.put("longitude", item.getLongitude());
        cv.put("radius", item.getAddress());
        cv.put("lock_location", item.getRegion());
        cv.put("is_work", item.getNote());
        cv.put("is_productivity", item.getSurveyType());
        return cv;
    }
}
