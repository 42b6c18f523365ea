/*
 * Wraps one result entry of ApprovalResponse; only the android part, an AdvanceData, has a getter.
 */
package app.advance;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultItem {
    @SerializedName("android")
    @Expose
    private AdvanceData android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public AdvanceData getAndroid() {
        return this.android;
    }
}
