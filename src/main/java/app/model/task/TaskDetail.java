/*
 * Gson model of one task-detail row. Int is_* switches mark which input kinds apply: text, int,
 * decimal, date, bool and attachment. Each kind has a matching value field and an is_*_mandatory
 * switch. The getters expose the values and the is_* switches. The mandatory switches, the
 * finished and uploaded markers, status and idTaskDetail are deserialized but have no getter.
 */
package app.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskDetail {

    public String getAttachment() {
        return attachment;
    }

    /**
     * boolvalue is an int, not a boolean; a JSON true or false in this key makes Gson fail with a
     * JsonSyntaxException instead of converting it.
     */
    public int getBoolvalue() {
        return boolvalue;
    }

    /**
     * datevalue stays as the raw JSON string, and no date parsing happens here.
     */
    public String getDatevalue() {
        return datevalue;
    }

    /**
     * decimalvalue is kept as a String, so its precision is whatever the JSON text carries, and
     * callers must parse it.
     */
    public String getDecimalvalue() {
        return decimalvalue;
    }

    public String getDescription() {
        return description;
    }

    public String getGroup() {
        return group;
    }

    public int getIdTask() {
        return idTask;
    }

    public int getIntvalue() {
        return intvalue;
    }

    public int getIsAttachment() {
        return isAttachment;
    }

    public int getIsBool() {
        return isBool;
    }

    public int getIsDate() {
        return isDate;
    }

    public int getIsDecimal() {
        return isDecimal;
    }

    public int getIsInt() {
        return isInt;
    }

    public int getIsText() {
        return isText;
    }

    public String getTaskDetailName() {
        return taskDetailName;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTextvalue() {
        return textvalue;
    }

    /**
     * status is a String, while the is_* switches and the ids are primitive ints.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("group")
    @Expose
    private String group;
    @SerializedName("id_task_detail")
    @Expose
    private int idTaskDetail;
    @SerializedName("id_task")
    @Expose
    private int idTask;
    @SerializedName("task_name")
    @Expose
    private String taskName;
    @SerializedName("task_detail_name")
    @Expose
    private String taskDetailName;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The is_* switches are primitive ints, so a key missing from the JSON reads as 0 rather than
     * null, and absence cannot be told apart from an explicit 0.
     */
    @SerializedName("is_text")
    @Expose
    private int isText;
    @SerializedName("is_text_mandatory")
    @Expose
    private int isTextMandatory;
    @SerializedName("textvalue")
    @Expose
    private String textvalue;
    @SerializedName("is_int")
    @Expose
    private int isInt;
    @SerializedName("is_int_mandatory")
    @Expose
    private int isIntMandatory;
    /**
     * intvalue is a primitive int too, so an unset value and a stored 0 look the same.
     */
    @SerializedName("intvalue")
    @Expose
    private int intvalue;
    @SerializedName("is_decimal")
    @Expose
    private int isDecimal;
    @SerializedName("is_decimal_mandatory")
    @Expose
    private int isDecimalMandatory;
    @SerializedName("decimalvalue")
    @Expose
    private String decimalvalue;
    @SerializedName("is_date")
    @Expose
    private int isDate;
    @SerializedName("is_date_mandatory")
    @Expose
    private int isDateMandatory;
    @SerializedName("datevalue")
    @Expose
    private String datevalue;
    @SerializedName("is_bool")
    @Expose
    private int isBool;
    @SerializedName("is_bool_mandatory")
    @Expose
    private int isBoolMandatory;
    @SerializedName("boolvalue")
    @Expose
    private int boolvalue;
    @SerializedName("is_attachment")
    @Expose
    private int isAttachment;
    @SerializedName("is_attachment_mandatory")
    @Expose
    private int isAttachmentMandatory;
    /**
     * attachment is held as a string; nothing here reads or checks its content.
     */
    @SerializedName("attachment")
    @Expose
    private String attachment;
    @SerializedName("is_finished")
    @Expose
    private int isFinished;
    @SerializedName("is_data_uploaded")
    @Expose
    private int isDataUploaded;
    @SerializedName("is_attachment_uploaded")
    @Expose
    private int isAttachmentUploaded;

}
