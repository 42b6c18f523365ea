package workflow;

import java.util.List;

import gson.Expose;
import gson.SerializedName;

/**
 * Per-platform wrapper; callers reach the list through getAndroid().getItems().
 */
public class WorkflowResult {
    @Expose
    @SerializedName("android")
    private WorkflowListResponse android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public WorkflowListResponse getAndroid() {
        return android;
    }
}
