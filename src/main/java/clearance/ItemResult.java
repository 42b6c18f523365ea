package clearance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import model.ApprovalResult;

/**
 * One result item of the exit clearance detail reply; the detail sits under "android".
 */
public class ItemResult {

    @SerializedName("android")
    @Expose
    private ApprovalResult android;

    public ApprovalResult getApproval() {
        return android;
    }

    public ApprovalResult getResult() {
        return android;
    }
}
