package staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A staff member that can be picked from a list: user id and name.
 */
public class StaffMember {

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
