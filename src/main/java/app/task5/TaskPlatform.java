/*
 * One result entry of the task reply: android wraps the task item response, and angular stays an
 * untyped list.
 */
package app.task5;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskPlatform {

    @SerializedName("android")
    @Expose
    private TaskItemResponse android;

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public TaskItemResponse getAndroid() {
        return android;
    }
}
