/*
 * Holds a single counts object under "data", not a list as in the other envelopes.
 */
package summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummaryEnvelope {

    @SerializedName("data")
    @Expose
    private SummaryCounts data;

    public SummaryCounts getData() {
        return data;
    }
}
