/*
 * Holds the data list found under a task item's android key; Gson builds each element as
 * app.task.TaskDetail.
 */
package task2;

import java.util.List;

import app.task.TaskDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskListData {
    @SerializedName("data")
    @Expose
    private List<app.task.TaskDetail> data;

    public List<app.task.TaskDetail> getData(){
        return data;
    }
}
