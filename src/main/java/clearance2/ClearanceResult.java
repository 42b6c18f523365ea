/*
 * Holds one clearance result entry: an "android" envelope read through getAndroid and an "angular"
 * array kept as raw objects.
 */
package clearance2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ClearanceResult {

    @SerializedName("android")
    @Expose
    private ClearanceEnvelope android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public ClearanceEnvelope getAndroid() {
        return android;
    }
}
