package app.model.task;

import java.util.List;

import vb.Expose;
import vb.SerializedName;

public class TaskListResponse {

    /**
     * Returns the stored list itself, or null when data is absent.
     */
    public List<TaskDetail> getData() {
        return data;
    }

    @SerializedName("data")
    @Expose
    private List<TaskDetail> data;
}
