package app.task2;

import java.util.List;
import gson.Expose;
import gson.SerializedName;

/**
 * Wraps the task list under "data". It is null when that key is absent.
 */
public class TaskListData {

    @SerializedName("data")
    @Expose
    private List<TaskDetail> tasks;

    public List<TaskDetail> getTasks() {
        return tasks;
    }

}
