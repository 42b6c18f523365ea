/*
 * Holds one summary result entry: an "android" envelope read through getAndroid and an "angular"
 * array kept as raw objects.
 */
package summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SummaryItem {

    @SerializedName("android")
    @Expose
    private SummaryEnvelope android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public SummaryEnvelope getAndroid() {
        return android;
    }
}
