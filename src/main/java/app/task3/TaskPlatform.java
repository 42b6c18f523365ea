/*
 * Gson model for one result entry of the site task call: android carries the task list, angular is
 * read as untyped objects.
 */
package app.task3;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskPlatform {

    
    @Expose
    @SerializedName("android")
    private TaskResponse android;
    
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public TaskResponse getAndroid() {
        return android;
    }

}
