/*
 * Groups reimbursement data per client platform. The "android" entry is decoded as one
 * ReimbursementRecord, while the "angular" list is left as untyped objects.
 */
package app.reimbursement2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformInfo {

    @SerializedName("android")
    @Expose
    private ReimbursementRecord android;

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public ReimbursementRecord getAndroid() {
        return android;
    }

}
