/*
 * Converts between LanguageEaf objects and rows whose columns match language_eaf, reading the
 * cursor's current row and writing the four fields back under the same names.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.LanguageEaf;

abstract class LanguageEafMapper {
    /**
     * The cursor must sit on a row, and getColumnIndexOrThrow throws if the projection lacks any
     * of the four columns.
     */
    static LanguageEaf fromCursor(
            Cursor cursor
    ) {
        return new LanguageEaf(
                cursor.getString(cursor.getColumnIndexOrThrow("hash")),
                cursor.getString(cursor.getColumnIndexOrThrow("language")),
                cursor.getString(cursor.getColumnIndexOrThrow("read")),
                cursor.getString(cursor.getColumnIndexOrThrow("communication"))
        );
    }

    static ContentValues toContentValues(LanguageEaf languageEaf) {
        ContentValues cv = new ContentValues();
        cv.put("hash",languageEaf.getHash());
        cv.put("language",languageEaf.getLanguage());
        cv.put("read",languageEaf.getRead());
        cv.put("communication",languageEaf.getCommunication());
        return cv;
    }
}
