/*
 * Gson wrapper that maps the JSON array under data to the list of workflow entries.
 */
package workflow;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkflowListResponse {
    @Expose
    @SerializedName("data")
    private List<WorkflowItem> items;

    public List<WorkflowItem> getItems() {
        return items;
    }
}
