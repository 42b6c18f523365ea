/*
 * One task entry, an id and a name, filled from id_task and task_name and left null for any key
 * the reply omits.
 */
package app.dto.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskItem {

    @Expose
    @SerializedName("id_task")
    private Integer idTask;

    @Expose
    @SerializedName("task_name")
    private String taskName;

    public Integer getIdTask() {
        return idTask;
    }

    public String getTaskName() {
        return taskName;
    }
}
