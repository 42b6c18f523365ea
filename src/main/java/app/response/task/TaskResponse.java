/*
 * Top-level envelope of a task reply: a status flag, a numeric code, a message and an array of
 * platform sections, each holding one task. Status, message and result have getters; fields
 * missing from the JSON stay null.
 */
package app.response.task;

import java.util.List;

public class TaskResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    private Boolean status;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status_code")
    private Integer statusCode;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("message")
    private String message;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("result")
    private List<TaskPlatform> result = null;

    public String getMessage() {
        return message;
    }

    public List<TaskPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
