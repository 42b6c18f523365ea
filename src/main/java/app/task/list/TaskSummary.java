/*
 * One task row in TaskListData's "data" array, read by Gson; the creation time stays the raw
 * "created_at" string, so any date handling belongs to the caller.
 */
package app.task.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskSummary {
    @Expose
    @SerializedName("id_task")
    private Integer taskId;

    @Expose
    @SerializedName("task_name")
    private String taskName;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("current_status")
    private String currentStatus;

    @Expose
    @SerializedName("created_by")
    private String createdBy;
    public String getCreatedAt() {
        return this.createdAt;
    }
    public Integer getTaskId(){
        return this.taskId;
    }
    public String getTaskName() { return this.taskName; }
    public String getType(){ return this.type; }
    public String getCreatedBy() { return this.createdBy; }
}
