/*
 * Top-level Gson envelope for the task reply; callers check getStatus and then reach the task item
 * through each result entry's android branch.
 */
package app.task5;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskResultResponse {

    @SerializedName("result")
    @Expose
    private List<TaskPlatform> result = null;

    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * The status code and message are deserialized but exposed by no getter.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    public List<TaskPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
