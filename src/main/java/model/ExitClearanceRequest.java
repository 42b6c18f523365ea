package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One step of an exit clearance: its id and action code, step and sub-step number, name, the
 * persons in charge (names, e-mails and positions separated by ";"), its status (1 done, 0 open),
 * the duration and date when done, a remark, and whether the signed-in user may act on it.
 */
public class ExitClearanceRequest {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("sub_number")
    @Expose
    private String subNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pic")
    @Expose
    private String pic;
    @SerializedName("pic_email")
    @Expose
    private String picEmail;
    @SerializedName("pic_position")
    @Expose
    private String picPosition;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("is_actionable")
    @Expose
    private boolean actionable;

    public Integer getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getNumber() {
        return number;
    }

    public String getStepNumber() {
        return number;
    }

    public String getSubNumber() {
        return subNumber;
    }

    public String getSubStepNumber() {
        return subNumber;
    }

    public String getName() {
        return name;
    }

    public String getStepName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPicEmail() {
        return picEmail;
    }

    public String getPicPosition() {
        return picPosition;
    }

    public int getStatus() {
        return status;
    }

    public String getDuration() {
        return duration;
    }

    public String getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isActionable() {
        return actionable;
    }
}
