/*
 * Converts between ExperienceEaf objects and rows whose columns match experience_eaf. fromCursor
 * reads the cursor's current row, and toContentValues writes the six fields back under the same
 * names.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.ExperienceEaf;

abstract class ExperienceEafMapper {
    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when any of the six columns is missing
     * from the cursor. The cursor must already be positioned on a row.
     */
    static ExperienceEaf fromCursor(
            Cursor cursor
    ) {
        // The six strings are passed by position, so the argument order here must follow the
        // ExperienceEaf constructor.
        return new ExperienceEaf(
                cursor.getString(cursor.getColumnIndexOrThrow("hash")),
                cursor.getString(cursor.getColumnIndexOrThrow("company")),
                cursor.getString(cursor.getColumnIndexOrThrow("position")),
                cursor.getString(cursor.getColumnIndexOrThrow("joins")),
                cursor.getString(cursor.getColumnIndexOrThrow("resign")),
                cursor.getString(cursor.getColumnIndexOrThrow("reason"))
        );
    }

    /**
     * The keys match the experience_eaf columns exactly, so these values can go into an insert or
     * update on that table without renaming.
     */
    static ContentValues toContentValues(
            ExperienceEaf experienceEaf
    ) {
        ContentValues cv = new ContentValues();
        cv.put("hash", experienceEaf.getHash());
        cv.put("company", experienceEaf.getCompany());
        cv.put("position", experienceEaf.getPosition());
        cv.put("joins", experienceEaf.getJoins());
        cv.put("resign", experienceEaf.getResign());
        cv.put("reason", experienceEaf.getReason());
        return cv;
    }
}
