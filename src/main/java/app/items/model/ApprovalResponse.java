/*
 * Top-level reply to an approval request: a status flag, a status code, a message, and a "result"
 * list whose entries carry the approval data. getStatus returns a Boolean, so unboxing it throws
 * NullPointerException when the key was missing.
 */
package app.items.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovalResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<ApprovalResult> result = null;

    public List<ApprovalResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
