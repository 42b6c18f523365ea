package app.exit;

import com.google.gson.annotations.SerializedName;

/**
 * One exit clearance request in the approver's list: the employee leaving and the last day.
 */
public class UserExit {
    @SerializedName("id")
    private Integer id;
    @SerializedName("username")
    private String username;
    @SerializedName("nama")
    private String name;
    @SerializedName("exit_date")
    private String exitDate;
    @SerializedName("created_at")
    private String createdAt;

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getExitDate() {
        return exitDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
