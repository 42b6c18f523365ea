/*
 * One "result" entry whose "android" object parses to TaskDetailList via getPlatform; "angular"
 * becomes a list of untyped objects.
 */
package app.task.upload;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskResult {
    @Expose
    @SerializedName("android")
    private TaskDetailList platform;
    @Expose
    @SerializedName("angular")
    private List<Object> angularItems = null;

    public TaskDetailList getPlatform() {
        return this.platform;
    }
}
