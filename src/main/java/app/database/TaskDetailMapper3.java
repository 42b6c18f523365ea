/*
 * Converts task detail records between database rows and TaskDetail objects in both directions.
 * readTaskDetail builds a TaskDetail from the cursor's current row, and toContentValues turns one
 * back into column-value pairs for an insert or update. Both methods use the same thirty-two
 * column names, so a column that is renamed or added in one must also change in the other and in
 * TaskDetail's constructor and getters, or a round trip will lose data. The class is abstract and
 * keeps no state, and its static methods are visible only inside the package.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.config2.TaskDetail;

abstract class TaskDetailMapper3 {

    /**
     * Reads only the row the cursor points at, so the caller must move the cursor onto a valid row
     * first. getColumnIndexOrThrow throws IllegalArgumentException if the query's projection lacks
     * any of these columns, so every query feeding this method must select all thirty-two. bool_is
     * is read as an int, while the other *_is columns are read as strings.
     */
    static TaskDetail readTaskDetail(Cursor cursor)
    {
        // Arguments are passed by position, so they must follow the TaskDetail constructor's
        // parameter order exactly. Swapping two int columns, or two String columns, still compiles
        // but puts each value into the other field.
        TaskDetail taskDetail = new TaskDetail  (
                cursor.getInt (cursor.getColumnIndexOrThrow ("id_task_detail")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("id_task")),
                cursor.getString (cursor.getColumnIndexOrThrow ("task_name")),
                cursor.getString (cursor.getColumnIndexOrThrow ("task_detail_name")),
                cursor.getString (cursor.getColumnIndexOrThrow ("description")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_text")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_text_mandatory")),
                cursor.getString (cursor.getColumnIndexOrThrow ("text_is")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_int")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_int_mandatory")),
                cursor.getString (cursor.getColumnIndexOrThrow ("int_is")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_decimal")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_decimal_mandatory")),
                cursor.getString (cursor.getColumnIndexOrThrow ("decimal_is")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_date")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_date_mandatory")),
                cursor.getString (cursor.getColumnIndexOrThrow ("date_is")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_bool")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_bool_mandatory")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("bool_is")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_attachment")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_attachment_mandatory")),
                cursor.getString (cursor.getColumnIndexOrThrow ("attachment_is")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_finished")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_data_uploaded")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_attachment_uploaded")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("proposed_to_upload")),
                cursor.getInt (cursor.getColumnIndexOrThrow ("is_predefined")),
                cursor.getString (cursor.getColumnIndexOrThrow ("status")),
                cursor.getString (cursor.getColumnIndexOrThrow ("name")),
                cursor.getString (cursor.getColumnIndexOrThrow ("latitude")),
                cursor.getString (cursor.getColumnIndexOrThrow ("longitude"))
        );

        return taskDetail;
    }

    /**
     * Writes one entry per column, including id_task_detail, so a row stored from these values
     * keeps the object's own id. Each put overload is picked by its getter's return type, so the
     * stored type follows TaskDetail's field types. A null String getter result is stored as SQL
     * NULL.
     */
    static ContentValues toContentValues(TaskDetail taskDetail)
    {
        ContentValues values = new ContentValues ();

        values.put ("id_task_detail" ,taskDetail.getIdTaskDetail ());
        values.put ("id_task",taskDetail.getIdTask ());
        values.put ("task_name",taskDetail.getTaskName ());
        values.put ("task_detail_name",taskDetail.getTaskDetailName ());
        values.put ("description",taskDetail.getDescription ());
        values.put ("is_text",taskDetail.getIsText ());
        values.put ("is_text_mandatory",taskDetail.getIsTextMandatory ());
        values.put ("text_is",taskDetail.getTextIs ());
        values.put ("is_int",taskDetail.getIsInt ());
        values.put ("is_int_mandatory",taskDetail.getIsIntMandatory ());
        values.put ("int_is",taskDetail.getIntIs ());
        values.put ("is_decimal",taskDetail.getIsDecimal ());
        values.put ("is_decimal_mandatory",taskDetail.getIsDecimalMandatory ());
        values.put ("decimal_is",taskDetail.getDecimalIs ());
        values.put ("is_date",taskDetail.getIsDate ());
        values.put ("is_date_mandatory",taskDetail.getIsDateMandatory ());
        values.put ("date_is",taskDetail.getDateIs ());
        values.put ("is_bool",taskDetail.getIsBool ());
        values.put ("is_bool_mandatory",taskDetail.getIsBoolMandatory ());
        values.put ("bool_is",taskDetail.getBoolIs ());
        values.put ("is_attachment",taskDetail.getIsAttachment ());
        values.put ("is_attachment_mandatory",taskDetail.getIsAttachmentMandatory ());
        values.put ("attachment_is",taskDetail.getAttachmentIs ());
        values.put ("is_finished",taskDetail.getIsFinished ());
        values.put ("is_data_uploaded",taskDetail.getIsDataUploaded ());
        values.put ("is_attachment_uploaded",taskDetail.getIsAttachmentUploaded ());
        values.put ("proposed_to_upload",taskDetail.getProposedToUpload ());
        values.put ("is_predefined",taskDetail.getIsPredefined ());
        values.put ("status",taskDetail.getStatus ());
        values.put ("name",taskDetail.getName ());
        values.put ("latitude",taskDetail.getLatitude ());
        values.put ("longitude",taskDetail.getLongitude ());
        return values;
    }
}
