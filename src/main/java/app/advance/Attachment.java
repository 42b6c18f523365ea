/*
 * One attachment entry of an advance, filled from JSON by Gson. Two sets of accessors read the
 * same fields: getTitle, getUrl, getComment and getType return the description, file URL, value
 * and remark. getApproved and setApproved share isValidated with isValidated and setValidated, so
 * a change through either setter shows through both getters.
 */
package app.advance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attachment {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("attachment_desc")
    @Expose
    private String attachmentDesc;
    @SerializedName("attachment_value")
    @Expose
    private String attachmentValue;
    @SerializedName("attachment_file_url")
    @Expose
    private String attachmentFileUrl;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("is_validated")
    @Expose
    private Boolean isValidated;

    public String getAttachmentDesc() {
        return this.attachmentDesc;
    }

    public String getAttachmentFileUrl() {
        return this.attachmentFileUrl;
    }

    public String getAttachmentValue() {
        return this.attachmentValue;
    }

    public Integer getId() {
        return this.id;
    }

    public String getRemark() {
        return this.remark;
    }

    public Boolean isValidated() {
        return this.isValidated;
    }

    /**
     * isValidated is the only field changed after parsing, and both setters accept null.
     */
    public void setValidated(Boolean bool) {
        this.isValidated = bool;
    }

    public String getTitle() {
        return attachmentDesc;
    }

    public String getUrl() {
        return attachmentFileUrl;
    }

    public String getComment() {
        return attachmentValue;
    }

    /**
     * Returns the remark field; there is no separate type key.
     */
    public String getType() {
        return remark;
    }

    public Boolean getApproved() {
        return isValidated;
    }

    public void setApproved(Boolean approved) {
        this.isValidated = approved;
    }
}
