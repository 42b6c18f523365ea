package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.config2.AdditionalEaf;

/**
 * Maps additional_eaf rows (id, username, no_ask, answer).
 */
abstract class AdditionalEafMapper {

    static AdditionalEaf fromCursor(Cursor cursor) {
        return new AdditionalEaf(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("username")),
                cursor.getInt(cursor.getColumnIndexOrThrow("no_ask")),
                cursor.getString(cursor.getColumnIndexOrThrow("answer"))
        );
    }

    /** The answer of a row read with only the answer column. */
    static String getAnswer(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("answer"));
    }

    /** Only the answer column, for an update of a stored question. */
    static ContentValues toAnswerValues(String answer) {
        ContentValues cv = new ContentValues();
        cv.put("answer", answer);
        return cv;
    }

    static ContentValues toContentValues(AdditionalEaf item) {
        ContentValues cv = new ContentValues();
        cv.put("id", item.getId());
        cv.put("username", item.getUsername());
        cv.put("no_ask", item.getNoAsk());
        cv.put("answer", item.getAnswer());
        return cv;
    }
}
