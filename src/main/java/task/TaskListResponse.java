/*
 * Wraps the "data" array of tasks; data stays null if the key is absent.
 */
package task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskListResponse {

    @Expose
    @SerializedName("data")
    private List<Task> data;

    public List<Task> getData() {
        return data;
    }
}
