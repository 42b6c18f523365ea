/*
 * Gson model for the android part of a task result: a list of TaskDetail rows under the JSON key
 * data.
 */
package app.model.task;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskListResponse {

    public List<TaskDetail> getData() {
        return data;
    }

    @SerializedName("data")
    @Expose
    private List<TaskDetail> data;
}
