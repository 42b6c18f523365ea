/*
 * Converts site inspection checklist rows to and from SIKAChecklistItem objects. The columns are
 * those of the task detail mapping plus three more: id_task_site_inspection, group_name and
 * employee. fromCursor passes them to the constructor by position and toContentValues writes them
 * back keyed by name, so both methods and the constructor must change together.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.config2.SIKAChecklistItem;

abstract class TaskSiteDetailMapper {

    /**
     * id_task_site_inspection comes third, between id_task and task_name, so the argument order
     * differs from TaskDetailMapper2's even for shared columns. Copying that argument list here
     * would misalign every later value. group_name is read as text and employee as an integer,
     * both at the end. As in the task detail mapping, flags stay integers and bool_is is the only
     * ..._is read as an int. A missing column throws IllegalArgumentException, and the cursor must
     * already be on a row; it is left open.
     */
    static SIKAChecklistItem fromCursor(Cursor c) {
        return new SIKAChecklistItem(
                c.getInt(c.getColumnIndexOrThrow("id_task_detail")),
                c.getInt(c.getColumnIndexOrThrow("id_task")),
                c.getInt(c.getColumnIndexOrThrow("id_task_site_inspection")),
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
                c.getString(c.getColumnIndexOrThrow("longitude")),
                c.getString(c.getColumnIndexOrThrow("group_name")),
                c.getInt(c.getColumnIndexOrThrow("employee"))
        );
    }

    /**
     * Writes the same columns fromCursor reads; the parameter named taskDetail holds a
     * SIKAChecklistItem here. ContentValues ignores key order, so the three extra columns may sit
     * anywhere in this list.
     */
    static ContentValues toContentValues(SIKAChecklistItem taskDetail) {
        ContentValues taskValues = new ContentValues();

        taskValues.put("id_task_detail", taskDetail.getIdTaskDetail());
        taskValues.put("id_task", taskDetail.getIdTask());
        // Included in both directions so the inspection id survives a write followed by a read.
        taskValues.put("id_task_site_inspection", taskDetail.getIdTaskSiteInspection());
        taskValues.put("task_name", taskDetail.getTaskName());
        taskValues.put("task_detail_name", taskDetail.getTaskDetailName());
        taskValues.put("description", taskDetail.getDescription());
	    // These are the same per-kind triples as in task details: an is_ flag, an is_..._mandatory
	    // flag and an ..._is value for text, int, decimal, date, bool and attachment.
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
	    // is_finished, is_data_uploaded, is_attachment_uploaded and proposed_to_upload are stored
	    // as integers, unchanged from the getters.
	    taskValues.put("is_finished", taskDetail.getIsFinished());
	    taskValues.put("is_data_uploaded", taskDetail.getIsDataUploaded());
	    taskValues.put("is_attachment_uploaded", taskDetail.getIsAttachmentUploaded());
	    taskValues.put("proposed_to_upload", taskDetail.getProposedToUpload());
	    taskValues.put("is_predefined", taskDetail.getIsPredefined());
	    taskValues.put("status", taskDetail.getStatus());
	    taskValues.put("name", taskDetail.getName());
	    taskValues.put("latitude", taskDetail.getLatitude());
	    taskValues.put("longitude", taskDetail.getLongitude());
	    // group_name is also the one column WorkGroupMapper reads.
	    taskValues.put("group_name", taskDetail.getGroupName());
	    taskValues.put("employee", taskDetail.getEmployee());

        return taskValues;
    }

}
