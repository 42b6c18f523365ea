/*
 * One task detail from TaskDetailList's "data" array, read by Gson. For each input kind (text,
 * int, decimal, date and attachment) it holds an "is_" flag, a mandatory flag and a value, plus
 * site fields, upload-progress flags and image settings. The flags are plain ints, so a key
 * missing from the JSON reads as 0, the same as an explicit 0.
 */
package app.task.upload;

import java.util.List;

import app.task.KeyValue;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskDetail {
    //queries
    @Expose
    @SerializedName("query")
    private List<KeyValue> queries = null;

    /**
     * Image dimensions arrive as strings, so callers must parse them before use and handle null
     * when a key is missing.
     */
    @Expose
    @SerializedName("img_width")
    private String imageWidth;

    @Expose
    @SerializedName("img_height")
    private String imageHeight;

    @Expose
    @SerializedName("with_coordinate")
    private int withCoordinate;

    @Expose
    @SerializedName("compress")
    private int compress;

    @Expose
    @SerializedName("can_upload")
    private int canUpload;

    @Expose
    @SerializedName("is_finished")
    private int finished;

    @Expose
    @SerializedName("is_predefined")
    private int predefined;

    @Expose
    @SerializedName("proposed_to_upload")
    private int proposedToUpload;

    @Expose
    @SerializedName("selfie")
    private int selfie;

    /**
     * Status is free text, not one of the int flags.
     */
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("group")
    private String group;

    @Expose
    @SerializedName("is_attachment_uploaded")
    private int attachmentUploaded;

    @Expose
    @SerializedName("is_data_uploaded")
    private int dataUploaded;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * taskId and taskDetailId are primitive ints, so a missing key yields 0 instead of null, and a
     * 0 id may mean the key was absent.
     */
    @Expose
    @SerializedName("id_task")
    private int taskId;

    @Expose
    @SerializedName("id_task_detail")
    private int taskDetailId;

    @Expose
    @SerializedName("task_name")
    private String taskName;

    /**
     * site, siteId and siteName come from three separate keys ("site", "site_id" and "site_name"),
     * all kept as strings.
     */
    @Expose
    @SerializedName("site_id")
    private String siteId;
    @Expose
    @SerializedName("site")
    private String site;
    @Expose
    @SerializedName("site_name")
    private String siteName;


    @Expose
    @SerializedName("is_text")
    private int textEnabled;

    @Expose
    @SerializedName("is_text_mandatory")
    private int textMandatory;

    @Expose
    @SerializedName("textvalue")
    private String textValue;


    @Expose
    @SerializedName("is_int")
    private int intEnabled;

    @Expose
    @SerializedName("is_int_mandatory")
    private int intMandatory;

    /**
     * Unlike decimalValue and dateValue, which are strings, the integer answer is a primitive int,
     * so an absent "intvalue" reads as 0.
     */
    @Expose
    @SerializedName("intvalue")
    private int intValue;


    @Expose
    @SerializedName("is_decimal")
    private int decimalEnabled;

    @Expose
    @SerializedName("is_decimal_mandatory")
    private int decimalMandatory;

    /**
     * Decimal and date values are kept as text; parsing them into numbers or dates is left to the
     * caller.
     */
    @Expose
    @SerializedName("decimalvalue")
    private String decimalValue;


    @Expose
    @SerializedName("is_date")
    private int dateEnabled;

    @Expose
    @SerializedName("is_date_mandatory")
    private int dateMandatory;

    @Expose
    @SerializedName("datevalue")
    private String dateValue;


    @Expose
    @SerializedName("is_attachment")
    private int attachmentEnabled;

    @Expose
    @SerializedName("is_attachment_mandatory")
    private int attachmentMandatory;

    @Expose
    @SerializedName("attachment")
    private String attachment;

    private String extraInfo;
    /**
     * Getters hand back the parsed values with no conversion or defaults beyond Java's own.
     */
    public int getTextEnabled() { return textEnabled;}
    public int getTextMandatory() { return textMandatory;}
    public List<KeyValue> getQueries() { return this.queries; }
    public String getSite() { return this.site; }
    public String getSiteName() { return this.siteName; }
    public String getStatus() { return this.status; }
    public String getTaskName() { return this.taskName; }
    public String getTextValue() {return this.textValue; }
    public String getExtraInfo() {return this.extraInfo; }
    public int getWithCoordinate() {return this.withCoordinate; }
    public String getAttachment() {return this.attachment; }
    public int getCanUpload() {return this.canUpload; }
    public int getCompress() {return this.compress; }
    public String getDateValue() {return this.dateValue; }
    public String getDecimalValue() {return this.decimalValue; }
    public String getDescription() {return this.description; }
    public String getGroup() {return this.group; }
    public String getSiteId() {return this.siteId; }
    public int getTaskId() {return this.taskId; }
    public int getTaskDetailId() {return this.taskDetailId; }
    public String getImageHeight() {return this.imageHeight; }
    public String getImageWidth() {return this.imageWidth; }
    public int getIntValue() {return this.intValue; }
    public int getAttachmentEnabled() {return this.attachmentEnabled; }
    public int getAttachmentMandatory() {return this.attachmentMandatory; }
    public int getAttachmentUploaded() {return this.attachmentUploaded; }
    public int getDataUploaded() {return this.dataUploaded; }
    public int getDateEnabled() {return this.dateEnabled; }
    public int getDateMandatory() {return this.dateMandatory; }
    public int getDecimalEnabled() {return this.decimalEnabled; }
    public int getDecimalMandatory() {return this.decimalMandatory; }
    public int getFinished() {return this.finished; }
    public int getIntEnabled() {return this.intEnabled; }
    public int getIntMandatory() {return this.intMandatory; }
    public int getPredefined() {return this.predefined; }
    public int getSelfie() {return this.selfie; }
}
