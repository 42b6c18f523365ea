/*
 * One "result" entry whose "android" object parses to TaskListData via getPlatform; "angular" is
 * read as a list of untyped objects.
 */
package app.task.list;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskListResult {
    @Expose
    @SerializedName("android")
    private TaskListData platform;

    @Expose
    @SerializedName("angular")
    private List<Object> angularItems = null;
    public TaskListData getPlatform() {
        return this.platform;
    }
}
