/*
 * Wraps the "data" array of task items. getData returns null when that key is absent.
 */
package app.net.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskList {

    @SerializedName("data")
    @Expose
    private List<TaskItem> data;

    public List<TaskItem> getData() {
        return data;
    }
}
