/*
 * Wraps the "data" array of advance items; getData returns null when that key is absent from the
 * reply.
 */
package app.advance3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AdvanceData {

    public List<AdvanceItem> getData() {
        return data;
    }

    @Expose
    @SerializedName("data")
    private List<AdvanceItem> data;
}
