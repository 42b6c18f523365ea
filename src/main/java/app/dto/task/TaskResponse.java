/*
 * Models the task list reply with a status flag, a status code, a message and a result list of
 * TaskWrapper entries. Unlike the other reply classes here, it also exposes the message text
 * through getMessage.
 */
package app.dto.task;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskResponse {

    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("status_code")
    private Integer statusCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("result")
    private List<TaskWrapper> result = null;

    public String getMessage() {
        return message;
    }

    public List<TaskWrapper> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

}
