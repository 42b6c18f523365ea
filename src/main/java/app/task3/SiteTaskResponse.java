/*
 * Top-level Gson envelope for the site task call: a message, a boxed status flag, a status code
 * and a result list whose TaskPlatform entries carry the task data under android.
 */
package app.task3;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteTaskResponse {

    
    @Expose
    @SerializedName("message")
    private String message;
    
    @Expose
    @SerializedName("result")
    private List<TaskPlatform> result = null;
    
    @Expose
    @SerializedName("status")
    private Boolean status;
    
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;

    public List<TaskPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

}
