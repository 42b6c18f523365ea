package app.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExitFactorData {

    @SerializedName("data_list_exit_factor")
    @Expose
    private List<FactorItem> dataListExitFactor;

    /**
     * Null when "data_list_exit_factor" is absent from the response.
     */
    public List<FactorItem> getDataListExitFactor() {
        return dataListExitFactor;
    }

    /** The factors, under the name the exit clearance form reads them. */
    public List<FactorItem> getItems() {
        return dataListExitFactor;
    }
}
