package app.task5;

import java.util.List;

import app.json.Expose;
import app.json.SerializedName;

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
