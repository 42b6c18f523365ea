/*
 * Gson model for one task: its id, name, current status, a date string and a reject reason. All
 * fields are boxed or strings, so any key missing from the JSON leaves null, and the date is kept
 * unparsed.
 */
package task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Task {

    @Expose()
    @SerializedName("id_task")
    private Integer idTask;

    @Expose()
    @SerializedName("task_name")
    private String taskName;

    @Expose()
    @SerializedName("current_status")
    private String currentStatus;

    @Expose()
    @SerializedName("date")
    private String date;

    @Expose()
    @SerializedName("reject_reason")
    private String rejectReason;

    public String getDate() {
        return date;
    }

    public Integer getIdTask() {
        return idTask;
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
