/*
 * Per-platform wrapper of one reimbursement result: the android key maps to a typed form, and the
 * angular list is kept untyped and unread.
 */
package reimbursement;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReimbursementItem {

    @SerializedName("android")
    @Expose
    private ReimbursementForm android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public ReimbursementForm getAndroid() {
        return android;
    }
}
