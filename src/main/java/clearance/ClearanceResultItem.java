/*
 * One entry of the clearance result list. Only the android part, a ClearanceDetail, has a getter;
 * angular is kept as untyped JSON values.
 */
package clearance;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClearanceResultItem {
    @SerializedName("android")
    @Expose
    private ClearanceDetail android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public ClearanceDetail getAndroid() {
        return android;
    }
}
