package app.api.nutrition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user that can be picked from a list: user id and name.
 */
public class User {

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
