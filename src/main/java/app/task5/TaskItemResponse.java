package app.task5;

import app.json.Expose;
import app.json.SerializedName;

public class TaskItemResponse {

    @SerializedName("task_item")
    @Expose
    private TaskItem taskItem;

    public TaskItem getTaskItem() {
        return taskItem;
    }

}
