/*
 * Gson envelope for a profile reply with a status flag, a message and a result list. statusCode is
 * parsed but has no getter, and result stays null when its key is absent.
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponse {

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
    private List<ProfileResult> result = null;

    public String getMessage() {
        return message;
    }

    public List<ProfileResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
