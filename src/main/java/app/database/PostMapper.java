/*
 * Maps Post objects to and from a row that holds an integer id, view and type_post, plus text for
 * title, username, picture, video, date and mime.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.Post;

abstract class PostMapper {

    /**
     * id, view and type_post use getInt and the rest use getString. The nine arguments are passed
     * in the positional order of the Post constructor.
     */
    static Post fromCursor(Cursor cursor) {
        return new Post(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("title")),
                cursor.getString(cursor.getColumnIndexOrThrow("username")),
                cursor.getString(cursor.getColumnIndexOrThrow("picture")),
                cursor.getString(cursor.getColumnIndexOrThrow("video")),
                cursor.getString(cursor.getColumnIndexOrThrow("date")),
                cursor.getInt(cursor.getColumnIndexOrThrow("view")),
                cursor.getInt(cursor.getColumnIndexOrThrow("type_post")),
                cursor.getString(cursor.getColumnIndexOrThrow("mime"))
        );
    }

    /**
     * The id is part of the written values, so an insert stores the Post's own id rather than
     * leaving that column out.
     */
    static ContentValues toContentValues(Post item) {
        ContentValues cv = new ContentValues();
        cv.put("id", item.getId());
        cv.put("title", item.getTitle());
        cv.put("username", item.getUsername());
        cv.put("picture", item.getPicture());
        cv.put("video", item.getVideo());
        cv.put("date", item.getDate());
        cv.put("view", item.getView());
        cv.put("type_post", item.getTypePost());
        cv.put("mime", item.getMime());
        return cv;
    }
}
