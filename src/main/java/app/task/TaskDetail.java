/*
 * One checklist item of a task, as listed under data in TaskPayload. Each input kind (text,
 * integer, decimal, date, boolean and attachment) comes as an is_ flag, an is_..._mandatory flag
 * and a value field, all plain ints or strings. The getters return them unchanged, and nothing
 * here checks that a value matches its flag. Flags and ids are primitive ints, so a key that is
 * absent or null leaves 0, which cannot be told apart from a real 0.
 */
package app.task;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskDetail {
    /**
     * Primitive int, so a non-integral number in this key makes Gson fail to read the whole
     * object.
     */
    @SerializedName("id_task_detail")
    @Expose
    private int idTaskDetail;
    @SerializedName("id_task_site_inspection")
    @Expose
    private int idTaskSiteInspection;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("name")
    @Expose
    private String name;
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
     * Flags are ints rather than booleans, so callers test them as numbers, and an absent flag
     * reads as 0.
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
     * Integer answers are a primitive int, while the decimal and date answers below are strings.
     * An unanswered integer therefore reads as 0, the same as an answer of 0.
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
     * Kept as a string, so no rounding happens on the way in; callers parse it when they need a
     * number.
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
     * Boolean answer carried as an int, unlike the Boolean fields of the advance classes.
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
     * A single string here, whereas the advance classes use lists of Attachment objects.
     */
    @SerializedName("attachment")
    @Expose
    private String attachment;
    /**
     * Group name as a plain string; nothing in this class orders or groups items by it.
     */
    @SerializedName("group")
    @Expose
    private String group;
    /**
     * The only list field; it stays null when the key is missing, so getQuery can return null.
     */
    @SerializedName("query")
    @Expose
    private List<KeyValue> query = null;
    @SerializedName("is_finished")
    @Expose
    private int isFinished;
    @SerializedName("is_data_uploaded")
    @Expose
    private int isDataUploaded;
    @SerializedName("is_predefined")
    @Expose
    private int isPredefined;
    @SerializedName("from_list_employee")
    @Expose
    private int fromListEmployee;
    @SerializedName("is_attachment_uploaded")
    @Expose
    private int isAttachmentUploaded;
    @SerializedName("proposed_to_upload")
    @Expose
    private int proposedToUpload;

    public String getName() {
        return this.name;
    }

    public List<KeyValue> getQuery() {
        return this.query;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTaskDetailName() {
        return this.taskDetailName;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public String getTextValue() {
        return this.textValue;
    }

    public String getAttachment() {
        return this.attachment;
    }

    /**
     * Returns the raw int, not a boolean; mapping it to true or false is left to the caller.
     */
    public int getBoolValue() {
        return this.boolValue;
    }

    public String getDateValue() {
        return this.dateValue;
    }

    public String getDecimalValue() {
        return this.decimalValue;
    }

    public String getDescription() {
        return this.description;
    }

    public int getFromListEmployee() {
        return this.fromListEmployee;
    }

    public String getGroup() {
        return this.group;
    }

    public int getIdTask() {
        return this.idTask;
    }

    public int getIdTaskDetail() {
        return this.idTaskDetail;
    }

    public int getIdTaskSiteInspection() {
        return this.idTaskSiteInspection;
    }

    /**
     * Returns 0 both for a zero answer and for a missing one.
     */
    public int getIntValue() {
        return this.intValue;
    }

    public int getIsAttachment() {
        return this.isAttachment;
    }

    public int getIsAttachmentMandatory() {
        return this.isAttachmentMandatory;
    }

    public int getIsAttachmentUploaded() {
        return this.isAttachmentUploaded;
    }

    public int getIsBool() {
        return this.isBool;
    }

    public int getIsBoolMandatory() {
        return this.isBoolMandatory;
    }

    public int getIsDataUploaded() {
        return this.isDataUploaded;
    }

    public int getIsDate() {
        return this.isDate;
    }

    public int getIsDateMandatory() {
        return this.isDateMandatory;
    }

    public int getIsDecimal() {
        return this.isDecimal;
    }

    public int getIsDecimalMandatory() {
        return this.isDecimalMandatory;
    }

    public int getIsInt() {
        return this.isInt;
    }

    public int getIsIntMandatory() {
        return this.isIntMandatory;
    }

    public int getIsPredefined() {
        return this.isPredefined;
    }

    public int getIsText() {
        return this.isText;
    }

    public int getIsTextMandatory() {
        return this.isTextMandatory;
    }
}
