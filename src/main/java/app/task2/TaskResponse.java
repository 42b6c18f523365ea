/*
 * Top-level task reply, with rows reached as getResult().get(i).getDetail().getTasks(). The result
 * list and the boxed status may be null, so check them before indexing or unboxing.
 */
package app.task2;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<TaskItem> result = null;

    public List<TaskItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

}
