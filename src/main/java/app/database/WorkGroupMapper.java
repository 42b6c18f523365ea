/*
 * Reads the group_name column of the current row into a Group.
 */
package app.database;

import android.database.Cursor;

import app.config2.Group;

abstract class WorkGroupMapper {
	
	static Group fromCursor(Cursor c) {
		return new Group(
				c.getString(c.getColumnIndexOrThrow("group_name"))
		);
	}
	
}
