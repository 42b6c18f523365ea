package app.attendance2;

import vb.a_2;
import vb.c_2;

/**
 * The tolerance and mandatory fields are boxed and may be null, so unboxing them without a check
 * throws NullPointerException. startWork and endWork are kept as unparsed strings. userId, noKtp,
 * remark and the three group fields have no getters.
 */
public class WorkShift {

    @c_2("userid")
    @a_2
    private Integer userId;
    @c_2("no_ktp")
    @a_2
    private String noKtp;
    @c_2("working_type")
    @a_2
    private String workingType;
    @c_2("start_work")
    @a_2
    private String startWork;
    @c_2("end_work")
    @a_2
    private String endWork;
    @c_2("remark")
    @a_2
    private String remark;
    @c_2("early_ci_tolerance")
    @a_2
    private Integer earlyCiTolerance;
    @c_2("mandatory_early_ci_tolerance")
    @a_2
    private Boolean mandatoryEarlyCiTolerance;
    @c_2("late_ci_tolerance")
    @a_2
    private Integer lateCiTolerance;
    @c_2("mandatory_late_ci_tolerance")
    @a_2
    private Boolean mandatoryLateCiTolerance;
    @c_2("early_co_tolerance")
    @a_2
    private Integer earlyCoTolerance;
    @c_2("mandatory_early_co_tolerance")
    @a_2
    private Boolean mandatoryEarlyCoTolerance;
    @c_2("late_co_tolerance")
    @a_2
    private Integer lateCoTolerance;
    @c_2("mandatory_late_co_tolerance")
    @a_2
    private Boolean mandatoryLateCoTolerance;
    @c_2("maingroup")
    @a_2
    private String mainGroup;
    @c_2("group")
    @a_2
    private String group;
    @c_2("subgroup")
    @a_2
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
