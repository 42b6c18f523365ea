/*
 * Wraps the "data" array of TaskDetail objects; getTasks returns null if that key is absent.
 */
package app.task.upload;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskDetailList {
    @Expose
    @SerializedName("data")
    private List<TaskDetail> tasks;

    public List<TaskDetail> getTasks() {
        return this.tasks;
    }
}
