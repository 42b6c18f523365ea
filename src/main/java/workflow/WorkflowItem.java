/*
 * Gson model for one workflow entry. Label, attribute, and the current and draft URL and status
 * pairs come from JSON, while note has no annotations and is meant to be filled through setNote.
 * setDraftUrl lets callers replace the parsed draft URL.
 */
package workflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkflowItem {
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("attribute")
    private String attribute;
    @Expose
    @SerializedName("current_url")
    private String currentUrl;
    @Expose
    @SerializedName("draft_url")
    private String draftUrl;
    @Expose
    @SerializedName("current_status")
    private String currentStatus;
    @Expose
    @SerializedName("draft_status")
    private String draftStatus;

    private String note;

    public String getAttribute() {
        return attribute;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public String getDraftStatus() {
        return draftStatus;
    }

    public String getDraftUrl() {
        return draftUrl;
    }

    public String getNote() {
        return note;
    }

    public String getLabel() {
        return label;
    }

    public void setDraftUrl(String draftUrl) {
        this.draftUrl = draftUrl;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
