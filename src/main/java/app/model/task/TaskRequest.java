/*
 * Gson model of one task request header, with requestor, type and creation time kept as raw
 * strings. idTask is deserialized but has no getter, and a missing key leaves it 0.
 */
package app.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskRequest {

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRequestor() {
        return requestor;
    }

    public String getType() {
        return type;
    }

    @SerializedName("id_task")
    @Expose
    private int idTask;
    @SerializedName("requestor")
    @Expose
    private String requestor;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

}
