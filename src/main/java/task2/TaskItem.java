/*
 * One entry of the task result list, with the task data under android and an untyped angular part.
 */
package task2;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskItem {
    @SerializedName("android")
    @Expose
    private TaskListData android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public TaskListData getAndroid(){
        return android;
    }
}
