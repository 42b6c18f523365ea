package advance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of an earlier clearance of the same funds request: its description, the remark and
 * whether it was validated.
 */
public class FundsClearanceItem {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("is_validated")
    @Expose
    private boolean validated;

    public String getDescription() {
        return description;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isValidated() {
        return validated;
    }
}
