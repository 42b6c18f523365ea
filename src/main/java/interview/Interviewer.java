package interview;

import gson.Expose;
import gson.SerializedName;

public class Interviewer {
    @Expose
    @SerializedName("userid")
    private Integer userId;
    @Expose
    @SerializedName("nama")
    private String name;

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
