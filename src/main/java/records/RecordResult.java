package records;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import summary.SummaryCounts;

/**
 * One result item of the attendance summary reply; the summary sits under "android".
 */
public class RecordResult {

    @SerializedName("android")
    @Expose
    private Data android;

    public Data getData() {
        return android;
    }

    /**
     * The attendance counts of the current cut-off period.
     */
    public static class Data {

        @SerializedName("data")
        @Expose
        private SummaryCounts detail;

        public SummaryCounts getDetail() {
            return detail;
        }
    }
}
