/*
 * One result entry of the task reply; its "android" object holds the task list as TaskListData, or
 * null when that key is absent.
 */
package app.task2;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
