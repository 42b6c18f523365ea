/*
 * Platform section of a task reply; here "android" is one TaskItem object, not a list, and
 * "angular" has no getter.
 */
package app.response.task;

import java.util.List;

public class TaskPlatform {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("android")
    private TaskItem android;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("angular")
    private List<Object> angular = null;

    public TaskItem getAndroid() {
        return android;
    }
}
