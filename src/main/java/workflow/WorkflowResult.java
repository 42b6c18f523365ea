/*
 * One result item holding the android workflow list and an angular part kept as untyped objects.
 */
package workflow;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
