/*
 * Converts task detail rows to and from TaskDetail objects. fromCursor reads the current row into
 * the constructor by position, and toContentValues writes the same columns keyed by name. Most
 * columns come in triples for each input kind (text, int, decimal, date, bool and attachment): an
 * is_ flag, an is_..._mandatory flag and an ..._is value. Progress flags, status, name and
 * location follow.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.config2.TaskDetail;

abstract class TaskDetailMapper2 {

    /**
     * The argument order must match the TaskDetail constructor position for position. Flags are
     * read with getInt and passed on as plain integers, with no conversion to boolean, so whatever
     * number is stored reaches the object unchanged. bool_is is the only ..._is value read as an
     * integer; the others are read as text, as are latitude and longitude. A missing column throws
     * IllegalArgumentException, and the cursor must already be on a row; it is not moved or
     * closed.
     */
    static TaskDetail fromCursor(Cursor c) {
        return new TaskDetail(
                c.getInt(c.getColumnIndexOrThrow("id_task_detail")),
                c.getInt(c.getColumnIndexOrThrow("id_task")),
		        c.getString(c.getColumnIndexOrThrow("task_name")),
                c.getString(c.getColumnIndexOrThrow("task_detail_name")),
                c.getString(c.getColumnIndexOrThrow("description")),
                c.getInt(c.getColumnIndexOrThrow("is_text")),
                c.getInt(c.getColumnIndexOrThrow("is_text_mandatory")),
                c.getString(c.getColumnIndexOrThrow("text_is")),
		        c.getInt(c.getColumnIndexOrThrow("is_int")),
		        c.getInt(c.getColumnIndexOrThrow("is_int_mandatory")),
		        c.getString(c.getColumnIndexOrThrow("int_is")),
		        c.getInt(c.getColumnIndexOrThrow("is_decimal")),
		        c.getInt(c.getColumnIndexOrThrow("is_decimal_mandatory")),
		        c.getString(c.getColumnIndexOrThrow("decimal_is")),
		        c.getInt(c.getColumnIndexOrThrow("is_date")),
		        c.getInt(c.getColumnIndexOrThrow("is_date_mandatory")),
		        c.getString(c.getColumnIndexOrThrow("date_is")),
		        c.getInt(c.getColumnIndexOrThrow("is_bool")),
		        c.getInt(c.getColumnIndexOrThrow("is_bool_mandatory")),
		        c.getInt(c.getColumnIndexOrThrow("bool_is")),
		        c.getInt(c.getColumnIndexOrThrow("is_attachment")),
		        c.getInt(c.getColumnIndexOrThrow("is_attachment_mandatory")),
		        c.getString(c.getColumnIndexOrThrow("attachment_is")),
		        c.getInt(c.getColumnIndexOrThrow("is_finished")),
		        c.getInt(c.getColumnIndexOrThrow("is_data_uploaded")),
		        c.getInt(c.getColumnIndexOrThrow("is_attachment_uploaded")),
		        c.getInt(c.getColumnIndexOrThrow("proposed_to_upload")),
		        c.getInt(c.getColumnIndexOrThrow("is_predefined")),
		        c.getString(c.getColumnIndexOrThrow("status")),
		        c.getString(c.getColumnIndexOrThrow("name")),
		        c.getString(c.getColumnIndexOrThrow("latitude")),
		        c.getString(c.getColumnIndexOrThrow("longitude"))
        );
    }

    /**
     * Writes exactly the columns fromCursor reads, including both ids, so a row written from these
     * values and read back yields the same fields, provided the getters return what the
     * constructor was given. Only the key names matter here, not their order.
     */
    static ContentValues toContentValues(TaskDetail taskDetail) {
        ContentValues taskValues = new ContentValues();

        taskValues.put("id_task_detail", taskDetail.getIdTaskDetail());
        taskValues.put("id_task", taskDetail.getIdTask());
        taskValues.put("task_name", taskDetail.getTaskName());
        taskValues.put("task_detail_name", taskDetail.getTaskDetailName());
        taskValues.put("description", taskDetail.getDescription());
	    // The six per-kind triples start here. Keep their names identical to those in fromCursor,
	    // since a misspelt key would name a column the table may not have.
	    taskValues.put("is_text", taskDetail.getIsText());
	    taskValues.put("is_text_mandatory", taskDetail.getIsTextMandatory());
	    taskValues.put("text_is", taskDetail.getTextIs());
	    taskValues.put("is_int", taskDetail.getIsInt());
	    taskValues.put("is_int_mandatory", taskDetail.getIsIntMandatory());
	    taskValues.put("int_is", taskDetail.getIntIs());
	    taskValues.put("is_decimal", taskDetail.getIsDecimal());
	    taskValues.put("is_decimal_mandatory", taskDetail.getIsDecimalMandatory());
	    taskValues.put("decimal_is", taskDetail.getDecimalIs());
	    taskValues.put("is_date", taskDetail.getIsDate());
	    taskValues.put("is_date_mandatory", taskDetail.getIsDateMandatory());
	    taskValues.put("date_is", taskDetail.getDateIs());
	    taskValues.put("is_bool", taskDetail.getIsBool());
	    taskValues.put("is_bool_mandatory", taskDetail.getIsBoolMandatory());
	    taskValues.put("bool_is", taskDetail.getBoolIs());
	    taskValues.put("is_attachment", taskDetail.getIsAttachment());
	    taskValues.put("is_attachment_mandatory", taskDetail.getIsAttachmentMandatory());
	    taskValues.put("attachment_is", taskDetail.getAttachmentIs());
	    // The progress flags and the predefined flag are written as the integers the getters
	    // return.
	    taskValues.put("is_finished", taskDetail.getIsFinished());
	    taskValues.put("is_data_uploaded", taskDetail.getIsDataUploaded());
	    taskValues.put("is_attachment_uploaded", taskDetail.getIsAttachmentUploaded());
	    taskValues.put("proposed_to_upload", taskDetail.getProposedToUpload());
	    taskValues.put("is_predefined", taskDetail.getIsPredefined());
	    taskValues.put("status", taskDetail.getStatus());
	    taskValues.put("name", taskDetail.getName());
	    taskValues.put("latitude", taskDetail.getLatitude());
	    taskValues.put("longitude", taskDetail.getLongitude());

        return taskValues;
    }

}
