/*
 * Maps Question objects to and from a row of test question data: two ids, the question text, four
 * answer choices, section, title, description and the chosen answer. A separate helper builds
 * values that touch only the answer column.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.Question;

abstract class QuestionMapper {

    /**
     * id_detail_test, id_question and section are read as integers and every other column as a
     * string, in the order the Question constructor expects.
     */
    static Question fromCursor(Cursor cursor) {
        return new Question(
                cursor.getInt(cursor.getColumnIndexOrThrow("id_detail_test")),
                cursor.getInt(cursor.getColumnIndexOrThrow("id_question")),
                cursor.getString(cursor.getColumnIndexOrThrow("question")),
                cursor.getString(cursor.getColumnIndexOrThrow("answer_a")),
                cursor.getString(cursor.getColumnIndexOrThrow("answer_b")),
                cursor.getString(cursor.getColumnIndexOrThrow("answer_c")),
                cursor.getString(cursor.getColumnIndexOrThrow("answer_d")),
                cursor.getInt(cursor.getColumnIndexOrThrow("section")),
                cursor.getString(cursor.getColumnIndexOrThrow("title")),
                cursor.getString(cursor.getColumnIndexOrThrow("description")),
                cursor.getString(cursor.getColumnIndexOrThrow("answer"))
        );
    }

    static ContentValues toContentValues(Question item) {
        ContentValues cv = new ContentValues();
        cv.put("id_detail_test", item.getIdDetailTest());
        cv.put("id_question", item.getIdQuestion());
        cv.put("question", item.getQuestion());
        cv.put("answer_a", item.getAnswerA());
        cv.put("answer_b", item.getAnswerB());
        cv.put("answer_c", item.getAnswerC());
        cv.put("answer_d", item.getAnswerD());
        cv.put("section", item.getSection());
        cv.put("title", item.getTitle());
        cv.put("description", item.getDescription());
        cv.put("answer", item.getAnswer());
        return cv;
    }

    /**
     * With only the answer key present, an SQLite update using these values changes just that
     * column and leaves the rest of the row as it was. A null answer stores SQL NULL.
     */
    static ContentValues toAnswerValues(String answer) {
        ContentValues cv = new ContentValues();
        cv.put("answer", answer);
        return cv;
    }
}
