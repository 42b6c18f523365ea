/*
 * One candidate's interview detail: the profile, education, a skills wrapper, lists of technical
 * and negotiation entries, and two Boolean flags, interviewer and isHRD.
 */
package app.dto.interview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterviewDetail {

    @SerializedName("candidate")
    @Expose
    private CandidateProfile candidate;
    @SerializedName("education")
    @Expose
    private String education;
    @SerializedName("row_skill")
    @Expose
    private SkillInterviewWrapper rowSkill;
    /**
     * The list fields stay null rather than empty when their keys are missing, so callers must
     * check before iterating.
     */
    @SerializedName("arr_data_technical")
    @Expose
    private List<TechnicalItem> technicalData;
    @SerializedName("arr_data_negotiation")
    @Expose
    private List<NegotiationItem> negotiationData;
    /**
     * Both flags are boxed Booleans, so they are null when the JSON lacks them; unboxing one in an
     * if test then throws NullPointerException.
     */
    @SerializedName("interviewer")
    @Expose
    private Boolean interviewer;
    @SerializedName("isHRD")
    @Expose
    private Boolean isHrd;

    public CandidateProfile getCandidate() {
        return candidate;
    }

    public String getEducation() {
        return education;
    }

    public Boolean getIsHrd() {
        return isHrd;
    }

    public Boolean getInterviewer() {
        return interviewer;
    }

    public List<NegotiationItem> getNegotiationData() {
        return negotiationData;
    }

    public SkillInterviewWrapper getRowSkill() {
        return rowSkill;
    }

    public List<TechnicalItem> getTechnicalData() {
        return technicalData;
    }
}
