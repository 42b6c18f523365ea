/*
 * Wraps the "data" array of TaskSummary rows; getTasks returns null if the key is missing.
 */
package app.task.list;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskListData {
    @Expose
    @SerializedName("data")
    private List<TaskSummary> tasks;

    public List<TaskSummary> getTasks() {
        return this.tasks;
    }
}
