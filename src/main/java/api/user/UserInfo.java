/*
 * Gson model of one user entry: the userid key maps to an Integer id and the name key to a string,
 * and both are null when missing.
 */
package api.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("userid")
    @Expose
    private Integer userId;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
