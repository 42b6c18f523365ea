package app.api.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An employee that can be picked in the location search: user id and name.
 */
public class LocationUser {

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
