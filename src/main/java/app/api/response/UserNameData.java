/*
 * Gson binds the JSON "username" key to userName, which getUserName returns.
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserNameData {

    @Expose
    @SerializedName("username")
    private String userName;

    public String getUserName() {
        return userName;
    }
}
