package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.config2.ConfigBundle;

/**
 * Maps site_inspection rows to ConfigBundle: its 35 constructor arguments are the 35 columns in
 * table order.
 */
abstract class SiteInspectionMapper {

    static ConfigBundle fromCursor(Cursor cursor) {
        return new ConfigBundle(
                cursor.getInt(cursor.getColumnIndexOrThrow("id_task_detail")),
                cursor.getInt(cursor.getColumnIndexOrThrow("id_task")),
                cursor.getInt(cursor.getColumnIndexOrThrow("id_task_site_inspection")),
                cursor.getString(cursor.getColumnIndexOrThrow("task_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("task_detail_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("description")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_text")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_text_mandatory")),
                cursor.getString(cursor.getColumnIndexOrThrow("text_is")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_int")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_int_mandatory")),
                cursor.getString(cursor.getColumnIndexOrThrow("int_is")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_decimal")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_decimal_mandatory")),
                cursor.getString(cursor.getColumnIndexOrThrow("decimal_is")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_date")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_date_mandatory")),
                cursor.getString(cursor.getColumnIndexOrThrow("date_is")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_bool")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_bool_mandatory")),
                cursor.getInt(cursor.getColumnIndexOrThrow("bool_is")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_attachment")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_attachment_mandatory")),
                cursor.getString(cursor.getColumnIndexOrThrow("attachment_is")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_finished")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_data_uploaded")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_attachment_uploaded")),
                cursor.getInt(cursor.getColumnIndexOrThrow("proposed_to_upload")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_predefined")),
                cursor.getString(cursor.getColumnIndexOrThrow("status")),
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getString(cursor.getColumnIndexOrThrow("latitude")),
                cursor.getString(cursor.getColumnIndexOrThrow("longitude")),
                cursor.getString(cursor.getColumnIndexOrThrow("group_name")),
                cursor.getInt(cursor.getColumnIndexOrThrow("employee"))
        );
    }

    static ContentValues toContentValues(ConfigBundle item) {
        ContentValues cv = new ContentValues();
        cv.put("id_task_detail", item.getSequence());
        cv.put("id_task", item.getPriority());
        cv.put("id_task_site_inspection", item.getTypeCode());
        cv.put("task_name", item.getTitle());
        cv.put("task_detail_name", item.getSummary());
        cv.put("description", item.getCategory());
        cv.put("is_text", item.getQuantity());
        cv.put("is_text_mandatory", item.getLimit());
        cv.put("text_is", item.getLabel());
        cv.put("is_int", item.getRank());
        cv.put("is_int_mandatory", item.getFlags());
        cv.put("int_is", item.getNote());
        cv.put("is_decimal", item.getOffset());
        cv.put("is_decimal_mandatory", item.getSize());
        cv.put("decimal_is", item.getDescription());
        cv.put("is_date", item.getWidth());
        cv.put("is_date_mandatory", item.getHeight());
        cv.put("date_is", item.getTag());
        cv.put("is_bool", item.getStart());
        cv.put("is_bool_mandatory", item.getEnd());
        cv.put("bool_is", item.getStep());
        cv.put("is_attachment", item.getWeight());
        cv.put("is_attachment_mandatory", item.getScore());
        cv.put("attachment_is", item.getDetail());
        cv.put("is_finished", item.getAge());
        cv.put("is_data_uploaded", item.getZone());
        cv.put("is_attachment_uploaded", item.getGroup());
        cv.put("proposed_to_upload", item.getCount());
        cv.put("is_predefined", item.getDepth());
        cv.put("status", item.getHeader());
        cv.put("name", item.getFooter());
        cv.put("latitude", item.getPrefix());
        cv.put("longitude", item.getSuffix());
        cv.put("group_name", item.getCaption());
        cv.put("employee", item.getCode());
        return cv;
    }
}
