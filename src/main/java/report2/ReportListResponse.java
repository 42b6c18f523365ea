package report2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the "data" array of monthly reports. It is null when the key is absent.
 */
public class ReportListResponse {

    @Expose
    @SerializedName("data")
    private List<MonthlyReport> data;

    public List<MonthlyReport> getData() {
        return data;
    }

    /**
     * The reports, under the name the approval list reads them.
     */
    public List<MonthlyReport> getItems() {
        return data;
    }
}
