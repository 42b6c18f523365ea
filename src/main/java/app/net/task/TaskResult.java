/*
 * One element of the task result list. Its "android" object is parsed as a TaskList, and its
 * "angular" array is kept as untyped objects.
 */
package app.net.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskResult {

    @SerializedName("android")
    @Expose
    private TaskList android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public TaskList getAndroid() {
        return android;
    }
}
