/*
 * A single task with a numeric id and a name. The id is a boxed Integer, so unboxing a missing id
 * throws NullPointerException.
 */
package app.response.task;

public class TaskItem {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id_task")
    private Integer idTask;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("task_name")
    private String taskName;

    public Integer getIdTask() {
        return idTask;
    }

    public String getTaskName() {
        return taskName;
    }
}
