package task2;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * The is_* flags and their mandatory counterparts are plain ints, not booleans; an absent value
 * reads as 0, so absent and 0 cannot be told apart.
 */
public class TaskDetail {
    @c_2("task_detail_name")
    @a_2
    private String taskDetailName;
    @c_2("task_name")
    @a_2
    private String taskName;
    /**
     * proposedToUpload and isFinished have no getters and stay unread here.
     */
    @c_2("proposed_to_upload")
    @a_2
    private int proposedToUpload;
    @c_2("status")
    @a_2
    private String status;
    @c_2("is_predefined")
    @a_2
    private int isPredefined;
    @c_2("name")
    @a_2
    private String name;
    @c_2("id_task_detail")
    @a_2
    private int idTaskDetail;
    @c_2("id_task")
    @a_2
    private int idTask;
    @c_2("description")
    @a_2
    private String description;
    @c_2("is_text")
    @a_2
    private int isText;
    @c_2("is_text_mandatory")
    @a_2
    private int isTextMandatory;
    @c_2("textvalue")
    @a_2
    private String textValue;
    @c_2("is_int")
    @a_2
    private int isInt;
    @c_2("is_int_mandatory")
    @a_2
    private int isIntMandatory;
    /**
     * intValue and boolValue are ints, so a missing value reads as 0, not null; decimalValue and
     * dateValue are strings and may be null.
     */
    @c_2("intvalue")
    @a_2
    private int intValue;
    @c_2("is_decimal")
    @a_2
    private int isDecimal;
    @c_2("is_decimal_mandatory")
    @a_2
    private int isDecimalMandatory;
    @c_2("decimalvalue")
    @a_2
    private String decimalValue;
    @c_2("is_date")
    @a_2
    private int isDate;
    @c_2("is_date_mandatory")
    @a_2
    private int isDateMandatory;
    @c_2("datevalue")
    @a_2
    private String dateValue;
    @c_2("is_bool")
    @a_2
    private int isBool;
    @c_2("is_bool_mandatory")
    @a_2
    private int isBoolMandatory;
    @c_2("boolvalue")
    @a_2
    private int boolValue;
    @c_2("is_attachment")
    @a_2
    private int isAttachment;
    @c_2("is_attachment_mandatory")
    @a_2
    private int isAttachmentMandatory;
    @c_2("attachment")
    @a_2
    private String attachment;
    @c_2("is_finished")
    @a_2
    private int isFinished;
    @c_2("is_data_uploaded")
    @a_2
    private int isDataUploaded;
    @c_2("is_attachment_uploaded")
    @a_2
    private int isAttachmentUploaded;
    @c_2("query")
    @a_2
    private List<KeyValue> query = null;

    public String getTaskDetailName() {
        return taskDetailName;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTextValue() {
        return textValue;
    }

    public String getAttachment() {
        return attachment;
    }

    public int getBoolValue() {
        return boolValue;
    }

    public String getDateValue() {
        return dateValue;
    }

    public String getDecimalValue() {
        return decimalValue;
    }

    public String getDescription() {
        return description;
    }

    public int getIdTask() {
        return idTask;
    }

    public int getIdTaskDetail() {
        return idTaskDetail;
    }

    public int getIntValue() {
        return intValue;
    }

    public int getIsAttachment() {
        return isAttachment;
    }

    public int getIsAttachmentMandatory() {
        return isAttachmentMandatory;
    }

    public int getIsAttachmentUploaded() {
        return isAttachmentUploaded;
    }

    public int getIsBool() {
        return isBool;
    }

    public int getIsBoolMandatory() {
        return isBoolMandatory;
    }

    public int getIsDataUploaded() {
        return isDataUploaded;
    }

    public int getIsDate() {
        return isDate;
    }

    public int getIsDateMandatory() {
        return isDateMandatory;
    }

    public int getIsDecimal() {
        return isDecimal;
    }

    public int getIsDecimalMandatory() {
        return isDecimalMandatory;
    }

    public int getIsInt() {
        return isInt;
    }

    public int getIsIntMandatory() {
        return isIntMandatory;
    }

    public int getIsPredefined() {
        return isPredefined;
    }

    public int getIsText() {
        return isText;
    }

    public int getIsTextMandatory() {
        return isTextMandatory;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list or null, since query starts as null.
     */
    public List<KeyValue> getQuery() {
        return query;
    }

    public String getStatus() {
        return status;
    }
}
