/*
 * Top-level reply to a task request: a status flag, a status code, a message, and a result list
 * whose android entries hold a TaskList. A missing "status" key makes getStatus return null.
 */
package app.net.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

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
    private List<TaskResult> result = null;

    public List<TaskResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
