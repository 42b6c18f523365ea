/*
 * Gson model for one task row: the id from "id_task", the name, current status, date and reject
 * reason, all as sent by the server. Status and date are plain strings with no parsing or checks,
 * and any field is null when its key is missing.
 */
package app.task2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskDetail {

    @SerializedName("id_task")
    @Expose
    private Integer taskId;
    @SerializedName("task_name")
    @Expose
    private String taskName;
    @SerializedName("current_status")
    @Expose
    private String currentStatus;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("reject_reason")
    @Expose
    private String rejectReason;

    public String getDate() {
        return date;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getTaskName() {
        return taskName;
    }

}
