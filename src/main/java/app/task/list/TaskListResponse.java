/*
 * Top-level task-list reply: "result" entries are TaskListResult, whose platform object yields
 * TaskListData and then the TaskSummary list, and status is a boxed Boolean that is null when
 * absent.
 */
package app.task.list;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskListResponse {
    @Expose
    @SerializedName("result")
    private List<TaskListResult> results = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<TaskListResult> getResults() {
        return this.results;
    }
    public Boolean getStatus(){
        return this.status;
    }

}
