/*
 * Gson model wrapping the task list under the data key; the list is null when that key is absent.
 */
package app.task3;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskResponse {

    
    @Expose
    @SerializedName("data")
    private List<TaskItem> data = null;

    public List<TaskItem> getData() {
        return data;
    }

}
