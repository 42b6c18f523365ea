/*
 * One element of the approval result list. Its "android" object is parsed as an ApprovalList, and
 * its "angular" array is kept as untyped objects.
 */
package app.items.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovalResult {

    @SerializedName("android")
    @Expose
    private ApprovalList android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public ApprovalList getAndroid() {
        return android;
    }
}
