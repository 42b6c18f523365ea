/*
 * Unwraps one TaskItem from the android key, beside an untyped angular list that no getter
 * exposes.
 */
package app.dto.task;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskWrapper {

    @Expose
    @SerializedName("android")
    private TaskItem android;

    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public TaskItem getAndroid() {
        return android;
    }
}
