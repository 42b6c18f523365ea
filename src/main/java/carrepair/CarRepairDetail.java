/*
 * Describes one car repair as found inside a result's "android" object: its master request, its
 * list of items, its steps and its cost totals. Gson builds the whole tree from JSON, and callers
 * read each part through its getter.
 */
package carrepair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CarRepairDetail {

    @SerializedName("data_master")
    @Expose
    private CarRepairRequest dataMaster;
    @SerializedName("data_detail")
    @Expose
    private List<CarRepairItem> dataDetail;
    @SerializedName("data_step")
    @Expose
    private List<CarRepairStep> dataStep;
    @SerializedName("total_data_detail")
    @Expose
    private Integer totalDataDetail;
    /**
     * Totals arrive as strings, so parse them before comparing or adding.
     */
    @SerializedName("total_actual_cost")
    @Expose
    private String totalActualCost;
    @SerializedName("total_estimation_cost")
    @Expose
    private String totalEstimationCost;
    /**
     * Primitive boolean, so a missing "active_button" key leaves it false rather than null.
     */
    @SerializedName("active_button")
    @Expose
    private boolean activeButton;

    public CarRepairRequest getDataMaster() {
        return dataMaster;
    }

    public List<CarRepairItem> getDataDetail() {
        return dataDetail;
    }

    public List<CarRepairStep> getDataStep() {
        return dataStep;
    }

    public String getTotalActualCost() {
        return totalActualCost;
    }

    public String getTotalEstimationCost() {
        return totalEstimationCost;
    }

    public boolean getActiveButton() {
        return activeButton;
    }
}
