/*
 * Reads one Group from the group_name column of a cursor row; this mapper has no write direction.
 */
package app.database;

import android.database.Cursor;
import app.config2.Group;

abstract class GroupMapper {

    static Group fromCursor(Cursor cursor) {
        return new Group(
                cursor.getString(cursor.getColumnIndexOrThrow("group_name"))
        );
    }
}
