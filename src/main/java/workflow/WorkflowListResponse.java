package workflow;

import java.util.List;

import gson.Expose;
import gson.SerializedName;

public class WorkflowListResponse {
    /**
     * Maps "data"; null if the key is absent, empty if sent as [].
     */
    @Expose
    @SerializedName("data")
    private List<WorkflowItem> items;

    public List<WorkflowItem> getItems() {
        return items;
    }
}
