/*
 * Maps rows whose columns match other_eaf to and from OtherEaf objects. Besides the whole-row
 * conversions, it has helpers that read or write only the two answer columns, leaving id,
 * username, section and question alone.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.OtherEaf;

abstract class OtherEafMapper {
    /**
     * Reads answer_first from the cursor's current row and boxes the int into an Integer. The
     * cursor must already be positioned on a row.
     */
    static Integer getAnswerFirst(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndexOrThrow("answer_first"));
    }

    /**
     * Reads only answer_second from the current row, for callers that need the answer without
     * building a whole OtherEaf.
     */
    static String getAnswerSecond(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("answer_second"));
    }

    /**
     * id, section, question and answer_first are read with getInt, matching their INTEGER columns.
     * username and answer_second are read as strings.
     */
    static OtherEaf fromCursor(Cursor cursor) {

        return new OtherEaf(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("username")),
                cursor.getInt(cursor.getColumnIndexOrThrow("section")),
                cursor.getInt(cursor.getColumnIndexOrThrow("question")),
                cursor.getInt(cursor.getColumnIndexOrThrow("answer_first")),
                cursor.getString(cursor.getColumnIndexOrThrow("answer_second"))
        );
    }

    /**
     * Holds only the two answer columns. An update given these values therefore leaves id,
     * username, section and question as they are stored.
     */
    static ContentValues toAnswerValues(int answerFirst,String answerSecond) {
        ContentValues cv = new ContentValues();
        cv.put("answer_first", answerFirst);
        cv.put("answer_second", answerSecond);
        return cv;
    }

    /**
     * Writes id as an ordinary value. other_eaf has no key, so inserting the same OtherEaf twice
     * stores two rows.
     */
    static ContentValues toContentValues(OtherEaf otherEaf) {
        ContentValues cv = new ContentValues();
        cv.put("id", otherEaf.getId());
        cv.put("username", otherEaf.getUsername());
        cv.put("section", otherEaf.getSection());
        cv.put("question", otherEaf.getQuestion());
        cv.put("answer_first", otherEaf.getAnswerFirst());
        cv.put("answer_second", otherEaf.getAnswerSecond());
        return cv;
    }
}
