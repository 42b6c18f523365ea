/*
 * Holds the "data" array of task rows; getTasks returns null, not an empty list, when the key is
 * missing.
 */
package app.task2;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskListData {

    @SerializedName("data")
    @Expose
    private List<TaskDetail> tasks;

    public List<TaskDetail> getTasks() {
        return tasks;
    }

}
