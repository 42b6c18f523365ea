/*
 * Gson envelope for a user request, holding a status flag and a UserList result. The status code
 * and message are parsed but have no getters.
 */
package user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse {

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
    private UserList result;

    public UserList getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
