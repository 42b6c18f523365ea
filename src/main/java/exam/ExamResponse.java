/*
 * Top level of the exam reply: a status envelope with a message and a result list that leads
 * through getAndroid to an ExamSection. Each level is null when its key is missing.
 */
package exam;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamResponse {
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
    private List<ExamPlatforms> result = null;

    public String getMessage() {
        return message;
    }

    public List<ExamPlatforms> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
