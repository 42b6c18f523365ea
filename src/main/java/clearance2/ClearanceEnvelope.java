/*
 * Holds the clearance items found under the JSON key "data" inside a result's "android" object.
 */
package clearance2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ClearanceEnvelope {

    @SerializedName("data")
    @Expose
    private List<ClearanceItem> data;

    public List<ClearanceItem> getData() {
        return data;
    }
}
