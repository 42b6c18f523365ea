/*
 * Gson model of one work shift: start and end times kept as raw strings, a working type, and four
 * integer tolerances, each paired with a Boolean mandatory flag, for early and late ci and co.
 * Every field is boxed, so a key missing from the JSON leaves null, and unboxing a null getter
 * result throws NullPointerException. Identity and grouping fields are parsed but have no getters.
 */
package app.attendance2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkShift {

    @SerializedName("userid")
    @Expose
    private Integer userId;
    @SerializedName("no_ktp")
    @Expose
    private String noKtp;
    @SerializedName("working_type")
    @Expose
    private String workingType;
    /**
     * Kept as the raw JSON string; no parsing or format check happens in this class.
     */
    @SerializedName("start_work")
    @Expose
    private String startWork;
    @SerializedName("end_work")
    @Expose
    private String endWork;
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * Unit and sign are not fixed here; the value is copied from the JSON as it is.
     */
    @SerializedName("early_ci_tolerance")
    @Expose
    private Integer earlyCiTolerance;
    /**
     * Paired with earlyCiTolerance by name only; each is read through its own getter and nothing
     * here ties one to the other.
     */
    @SerializedName("mandatory_early_ci_tolerance")
    @Expose
    private Boolean mandatoryEarlyCiTolerance;
    @SerializedName("late_ci_tolerance")
    @Expose
    private Integer lateCiTolerance;
    @SerializedName("mandatory_late_ci_tolerance")
    @Expose
    private Boolean mandatoryLateCiTolerance;
    @SerializedName("early_co_tolerance")
    @Expose
    private Integer earlyCoTolerance;
    @SerializedName("mandatory_early_co_tolerance")
    @Expose
    private Boolean mandatoryEarlyCoTolerance;
    @SerializedName("late_co_tolerance")
    @Expose
    private Integer lateCoTolerance;
    @SerializedName("mandatory_late_co_tolerance")
    @Expose
    private Boolean mandatoryLateCoTolerance;
    @SerializedName("maingroup")
    @Expose
    private String mainGroup;
    @SerializedName("group")
    @Expose
    private String group;
    @SerializedName("subgroup")
    @Expose
    private String subGroup;

    public Integer getEarlyCiTolerance() {
        return earlyCiTolerance;
    }

    public Integer getEarlyCoTolerance() {
        return earlyCoTolerance;
    }

    public String getEndWork() {
        return endWork;
    }

    public Integer getLateCiTolerance() {
        return lateCiTolerance;
    }

    public Integer getLateCoTolerance() {
        return lateCoTolerance;
    }

    public Boolean getMandatoryEarlyCiTolerance() {
        return mandatoryEarlyCiTolerance;
    }

    public Boolean getMandatoryEarlyCoTolerance() {
        return mandatoryEarlyCoTolerance;
    }

    public Boolean getMandatoryLateCiTolerance() {
        return mandatoryLateCiTolerance;
    }

    public Boolean getMandatoryLateCoTolerance() {
        return mandatoryLateCoTolerance;
    }

    public String getStartWork() {
        return startWork;
    }

    public String getWorkingType() {
        return workingType;
    }
}
