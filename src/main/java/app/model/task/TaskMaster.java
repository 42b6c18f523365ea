/*
 * Gson model of one task result entry. Its android key holds the TaskDetail list wrapper and its
 * master key a list of TaskRequest headers, both exposed through getters; angular has no getter.
 */
package app.model.task;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskMaster {

    public TaskListResponse getAndroid() {
        return android;
    }

    public List<TaskRequest> getMaster() {
        return master;
    }

    @SerializedName("android")
    @Expose
    private TaskListResponse android;
    @SerializedName("master")
    @Expose
    private List<TaskRequest> master = null;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;
}
