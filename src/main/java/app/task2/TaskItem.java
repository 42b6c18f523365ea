package app.task2;

import java.util.List;
import gson.Expose;
import gson.SerializedName;

/**
 * Only the "android" branch is typed; "angular" entries stay raw objects.
 */
public class TaskItem {

    @SerializedName("android")
    @Expose
    private TaskListData detail;
    @SerializedName("angular")
    @Expose
    private List<Object> extras = null;

    public TaskListData getDetail() {
        return detail;
    }

}
