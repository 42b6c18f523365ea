/*
 * Gson model of a user reply: status, code and message, plus a result list that holds UserInfo
 * entries directly, with no per-platform wrapper as the other reply types use.
 */
package api.user;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse {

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
    private List<UserInfo> result = null;

    public List<UserInfo> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
