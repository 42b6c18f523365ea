/*
 * Maps a task detail row, held as a DropdownItem, to and from thirty-nine columns. fromCursor
 * turns the row a cursor is on into one object, and toContentValues turns an object back into
 * values keyed by the same column names. The text, int, decimal, date and attachment kinds each
 * follow the same pattern: an is_ flag, an is_..._mandatory flag and a ..._is string. The other
 * columns hold ids and site data, image size and compress settings, finished and upload flags,
 * group and status, coordinates and a timestamp.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.DropdownItem;

abstract class TaskDetailMapper {

    /**
     * The cursor must be on a row that has all thirty-nine columns, or getColumnIndexOrThrow
     * throws IllegalArgumentException. Flags such as is_finished, compress and selfie_is are read
     * with getInt. id_site, img_height, img_width, latitude and longitude are read with getString.
     */
    static DropdownItem fromCursor(Cursor cursor) {
        // The arguments are positional and must follow the parameter order of the DropdownItem
        // constructor exactly. Swapping two of the same type, such as is_text and
        // is_text_mandatory, would compile and quietly mix up the fields.
        return new DropdownItem(
                cursor.getInt(cursor.getColumnIndexOrThrow("id_task_detail")),
                cursor.getInt(cursor.getColumnIndexOrThrow("id_task")),
                cursor.getString(cursor.getColumnIndexOrThrow("id_site")),
                cursor.getString(cursor.getColumnIndexOrThrow("site")),
                cursor.getString(cursor.getColumnIndexOrThrow("site_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("task_name")),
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
                cursor.getInt(cursor.getColumnIndexOrThrow("is_attachment")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_attachment_mandatory")),
                cursor.getString(cursor.getColumnIndexOrThrow("attachment_is")),
                cursor.getString(cursor.getColumnIndexOrThrow("img_height")),
                cursor.getString(cursor.getColumnIndexOrThrow("img_width")),
                cursor.getInt(cursor.getColumnIndexOrThrow("compress")),
                cursor.getString(cursor.getColumnIndexOrThrow("remark")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_finished")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_data_uploaded")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_attachment_uploaded")),
                cursor.getInt(cursor.getColumnIndexOrThrow("proposed_to_upload")),
                cursor.getString(cursor.getColumnIndexOrThrow("group_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("status")),
                cursor.getString(cursor.getColumnIndexOrThrow("latitude")),
                cursor.getString(cursor.getColumnIndexOrThrow("longitude")),
                cursor.getInt(cursor.getColumnIndexOrThrow("can_upload")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_predefined")),
                cursor.getString(cursor.getColumnIndexOrThrow("timestamp")),
                cursor.getInt(cursor.getColumnIndexOrThrow("with_coordinate")),
                cursor.getInt(cursor.getColumnIndexOrThrow("selfie_is"))
        );
    }

    /**
     * Every column read by fromCursor is written here, so a stored item comes back whole through
     * the other method.
     */
    static ContentValues toContentValues(DropdownItem item) {
        ContentValues cv = new ContentValues();
        cv.put("id_task_detail", item.getIdTaskDetail());
        cv.put("id_task", item.getIdTask());
        cv.put("id_site", item.getIdSite());
        cv.put("site", item.getSite());
        cv.put("site_name", item.getSiteName());
        cv.put("task_name", item.getTaskName());
        cv.put("description", item.getDescription());
        // From here each input kind is written as three values in the same pattern: the is_ flag,
        // the mandatory flag, then the ..._is string, for text, int, decimal, date and attachment
        // in turn.
        cv.put("is_text", item.getIsText());
        cv.put("is_text_mandatory", item.getIsTextMandatory());
        cv.put("text_is", item.getTextIs());
        cv.put("is_int", item.getIsInt());
        cv.put("is_int_mandatory", item.getIsIntMandatory());
        cv.put("int_is", item.getIntIs());
        cv.put("is_decimal", item.getIsDecimal());
        cv.put("is_decimal_mandatory", item.getIsDecimalMandatory());
        cv.put("decimal_is", item.getDecimalIs());
        cv.put("is_date", item.getIsDate());
        cv.put("is_date_mandatory", item.getIsDateMandatory());
        cv.put("date_is", item.getDateIs());
        cv.put("is_attachment", item.getIsAttachment());
        cv.put("is_attachment_mandatory", item.getIsAttachmentMandatory());
        cv.put("attachment_is", item.getAttachmentIs());
        // Image height and width are written as strings and compress as an int, matching the
        // getString and getInt reads in fromCursor.
        cv.put("img_height", item.getImgHeight());
        cv.put("img_width", item.getImgWidth());
        cv.put("compress", item.getCompress());
        cv.put("remark", item.getRemark());
        // These four finished and upload flags are written just as the object holds them; the
        // mapper sets no defaults, so an unset value in the object is stored as-is.
        cv.put("is_finished", item.getIsFinished());
        cv.put("is_data_uploaded", item.getIsDataUploaded());
        cv.put("is_attachment_uploaded", item.getIsAttachmentUploaded());
        cv.put("proposed_to_upload", item.getProposedToUpload());
        cv.put("group_name", item.getGroupName());
        cv.put("status", item.getStatus());
        cv.put("latitude", item.getLatitude());
        cv.put("longitude", item.getLongitude());
        cv.put("can_upload", item.getCanUpload());
        cv.put("is_predefined", item.getIsPredefined());
        cv.put("with_coordinate", item.getWithCoordinate());
        cv.put("selfie_is", item.getSelfieIs());
        // timestamp is put last here but read before with_coordinate in fromCursor. ContentValues
        // is keyed by name, so the order of put calls does not change the stored row.
        cv.put("timestamp", item.getTimestamp());
        return cv;
    }
}
