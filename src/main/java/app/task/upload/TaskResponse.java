/*
 * Top-level reply for task details: "result" lists TaskResult entries, each leading via
 * getPlatform to a TaskDetailList, and status is a boxed Boolean that is null if absent.
 */
package app.task.upload;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskResponse {
    @Expose
    @SerializedName("result")
    private List<TaskResult> results = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("status")
    private Boolean status;
    public List<TaskResult> getResults(){ return this.results; }
    public Boolean getStatus(){ return this.status; }
}
