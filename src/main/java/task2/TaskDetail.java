/*
 * Holds one task detail as Gson reads it from JSON: its names, status and ids, then a set of typed
 * input slots for text, integer, decimal, date, boolean and attachment. Each slot has an is_ flag
 * saying whether it applies, an is_*_mandatory flag, and a value field. The flags are plain ints,
 * so a key missing from the JSON leaves 0, which cannot be told apart from a 0 that was actually
 * sent. Upload progress flags and extra key and value pairs from query complete the record.
 */
package task2;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskDetail {
    @SerializedName("task_detail_name")
    @Expose
    private String taskDetailName;
    @SerializedName("task_name")
    @Expose
    private String taskName;
    /**
     * A plain int read from proposed_to_upload; it has no getter in this class.
     */
    @SerializedName("proposed_to_upload")
    @Expose
    private int proposedToUpload;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("is_predefined")
    @Expose
    private int isPredefined;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id_task_detail")
    @Expose
    private int idTaskDetail;
    @SerializedName("id_task")
    @Expose
    private int idTask;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The slot pattern starts here: is_text says whether the slot applies, is_text_mandatory
     * whether it must be filled, and textvalue holds the entry. The int, decimal, date, bool and
     * attachment groups below follow the same three-field shape.
     */
    @SerializedName("is_text")
    @Expose
    private int isText;
    @SerializedName("is_text_mandatory")
    @Expose
    private int isTextMandatory;
    @SerializedName("textvalue")
    @Expose
    private String textValue;
    @SerializedName("is_int")
    @Expose
    private int isInt;
    @SerializedName("is_int_mandatory")
    @Expose
    private int isIntMandatory;
    /**
     * A primitive int, so a missing intvalue reads as 0, not null, and getIntValue cannot signal
     * that no value was given.
     */
    @SerializedName("intvalue")
    @Expose
    private int intValue;
    @SerializedName("is_decimal")
    @Expose
    private int isDecimal;
    @SerializedName("is_decimal_mandatory")
    @Expose
    private int isDecimalMandatory;
    /**
     * The decimal value is kept as a String, so its digits stay exactly as sent and callers must
     * parse it themselves.
     */
    @SerializedName("decimalvalue")
    @Expose
    private String decimalValue;
    @SerializedName("is_date")
    @Expose
    private int isDate;
    @SerializedName("is_date_mandatory")
    @Expose
    private int isDateMandatory;
    @SerializedName("datevalue")
    @Expose
    private String dateValue;
    @SerializedName("is_bool")
    @Expose
    private int isBool;
    @SerializedName("is_bool_mandatory")
    @Expose
    private int isBoolMandatory;
    /**
     * The boolean answer is stored as an int rather than a Java boolean; with Gson, a missing key
     * leaves it at 0.
     */
    @SerializedName("boolvalue")
    @Expose
    private int boolValue;
    @SerializedName("is_attachment")
    @Expose
    private int isAttachment;
    @SerializedName("is_attachment_mandatory")
    @Expose
    private int isAttachmentMandatory;
    /**
     * Returned by getAttachment as a plain string; its content is whatever the reply sends under
     * attachment.
     */
    @SerializedName("attachment")
    @Expose
    private String attachment;
    /**
     * Completion and upload progress flags, stored as ints like the slot flags. is_finished has no
     * getter in this class.
     */
    @SerializedName("is_finished")
    @Expose
    private int isFinished;
    @SerializedName("is_data_uploaded")
    @Expose
    private int isDataUploaded;
    @SerializedName("is_attachment_uploaded")
    @Expose
    private int isAttachmentUploaded;
    /**
     * Null when the JSON has no query key, because Gson leaves this initial value in place.
     */
    @SerializedName("query")
    @Expose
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

    public List<KeyValue> getQuery() {
        return query;
    }

    public String getStatus() {
        return status;
    }
}
