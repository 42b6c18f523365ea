/*
 * Top level of the task JSON reply: status, code and message, then a result list whose items lead
 * through android.data to the task details.
 */
package task2;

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
