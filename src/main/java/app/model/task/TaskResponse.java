/*
 * Gson model of the task API reply: a status flag and a result list of TaskMaster entries;
 * statusCode and message are deserialized but have no getter.
 */
package app.model.task;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskResponse {

    public List<TaskMaster> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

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
    private List<TaskMaster> result = null;
}
