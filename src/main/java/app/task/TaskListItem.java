/*
 * Wraps one entry of TaskListResponse.result; getAndroid yields the TaskPayload that holds tasks
 * and employees.
 */
package app.task;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskListItem {
    @SerializedName("android")
    @Expose
    private TaskPayload android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public TaskPayload getAndroid() {
        return this.android;
    }
}
