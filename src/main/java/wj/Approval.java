package wj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One approval step of a funds request: the approver's name and role, whether the step is done (status 1), whether the approver responded, the date and a remark (the reason of a rejection).
 */
public class Approval {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pic")
    @Expose
    private String pic;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("is_responded")
    @Expose
    private boolean responded;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("remark")
    @Expose
    private String remark;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResponded() {
        return responded;
    }

    public String getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }
}
