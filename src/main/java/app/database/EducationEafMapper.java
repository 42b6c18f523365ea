/*
 * Converts between Education objects and rows whose columns match education_eaf. fromCursor builds
 * one object from the cursor's current row, and toContentValues builds values under the same seven
 * column names for writing one back.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.Education;

abstract class EducationEafMapper {
    /**
     * The cursor must already sit on a row. getColumnIndexOrThrow throws IllegalArgumentException
     * when the query's projection lacks any of the seven columns.
     */
    static Education fromCursor(Cursor cursor) {
        // All seven values are strings passed by position, so reordering these lines still
        // compiles while handing values to different constructor parameters.
        return new Education(
                cursor.getString(cursor.getColumnIndexOrThrow("hash")),
                cursor.getString(cursor.getColumnIndexOrThrow("school")),
                cursor.getString(cursor.getColumnIndexOrThrow("year_in")),
                cursor.getString(cursor.getColumnIndexOrThrow("year_out")),
                cursor.getString(cursor.getColumnIndexOrThrow("major")),
                cursor.getString(cursor.getColumnIndexOrThrow("study")),
                cursor.getString(cursor.getColumnIndexOrThrow("score"))
        );
    }

    static ContentValues toContentValues(Education education) {
        ContentValues cv = new ContentValues();
        cv.put("hash",education.getHash());
        cv.put("school",education.getSchool());
        cv.put("year_in",education.getYearIn());
        cv.put("year_out",education.getYearOut());
        cv.put("major",education.getMajor());
        cv.put("study",education.getStudy());
        cv.put("score",education.getScore());
        return cv;
    }
}
