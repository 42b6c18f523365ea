/*
 * Gson envelope for a task reply: status flag, message and a list of TaskResult; statusCode and
 * message have no getters, and result stays null when the key is missing.
 */
package task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskResponse {

    @Expose()
    @SerializedName("status")
    private Boolean status;

    @Expose()
    @SerializedName("status_code")
    private Integer statusCode;

    @Expose()
    @SerializedName("message")
    private String message;

    @Expose()
    @SerializedName("result")
    private List<TaskResult> result = null;

    public List<TaskResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
