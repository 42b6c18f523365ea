/*
 * Android branch of the task reply, holding a single task_item object rather than a list.
 */
package app.task5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskItemResponse {

    @SerializedName("task_item")
    @Expose
    private TaskItem taskItem;

    public TaskItem getTaskItem() {
        return taskItem;
    }

}
