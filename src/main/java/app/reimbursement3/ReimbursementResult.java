/*
 * Wraps the "android" ReimbursementData returned by getAndroid beside an "angular" list that is
 * bound untyped and has no getter.
 */
package app.reimbursement3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ReimbursementResult {
    public ReimbursementData getAndroid() {
        return android;
    }

    @Expose
    @SerializedName("android")
    private ReimbursementData android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;
}
