package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.config2.ApprovedRequest;

abstract class TaskParameterMapper {

    /**
     * Constructor arguments are positional, in the order module, id_task, id_task_detail, key,
     * value, name. Swapping key and value still compiles because both are Strings. The cursor must
     * sit on a row whose projection has all six columns.
     */
    static ApprovedRequest fromCursor(Cursor c) {
        return new ApprovedRequest(
                c.getString(c.getColumnIndexOrThrow("module")),
                c.getInt(c.getColumnIndexOrThrow("id_task")),
                c.getInt(c.getColumnIndexOrThrow("id_task_detail")),
		        c.getString(c.getColumnIndexOrThrow("key")),
		        c.getString(c.getColumnIndexOrThrow("value")),
		        c.getString(c.getColumnIndexOrThrow("name"))
        );
    }

    static ContentValues toContentValues(ApprovedRequest approvedRequest) {
        ContentValues taskValues = new ContentValues();

        taskValues.put("module", approvedRequest.getModule());
        taskValues.put("id_task", approvedRequest.getIdTask());
        taskValues.put("id_task_detail", approvedRequest.getIdTaskDetail());
        taskValues.put("key", approvedRequest.getKey());
        taskValues.put("value", approvedRequest.getValue());
        taskValues.put("name", approvedRequest.getName());

        return taskValues;
    }

}
