/*
 * Gson model for one monthly report entry with a hash, the preparer, a progress value and the
 * period.
 */
package report2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthlyReport {
    @Expose
    @SerializedName("hash")
    private String hash;

    @Expose
    @SerializedName("prepare_by")
    private String prepareBy;

    @Expose
    @SerializedName("on_progress")
    private String onProgress;

    /**
     * month and year are primitive int, so an absent key leaves 0 instead of null.
     */
    @Expose
    @SerializedName("month")
    private int month;

    @Expose
    @SerializedName("year")
    private int year;

    public String getHash() {
        return hash;
    }

    public int getMonth() {
        return month;
    }

    public String getOnProgress() {
        return onProgress;
    }

    public String getPrepareBy() {
        return prepareBy;
    }

    public int getYear() {
        return year;
    }
}
