/*
 * One task result; the "android" part, holding the task list, has a getter, while "angular" stays
 * untyped.
 */
package task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskResult {

    @Expose()
    @SerializedName("android")
    private TaskListResponse android;

    @Expose()
    @SerializedName("angular")
    private List<Object> angular = null;

    public TaskListResponse getAndroid() {
        return android;
    }
}
