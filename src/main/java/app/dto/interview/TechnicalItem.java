/*
 * One technical interview entry from JSON: vacancy title and position, priority, screening date,
 * call status, note, estimated join date, cancel reason, HR proposal, application id and last
 * step.
 */
package app.dto.interview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TechnicalItem {

    /**
     * title, position and lastStep are parsed but have no getters, so this class does not expose
     * them.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * vacancyPriority and applyVacancyId are Integers and can be null.
     */
    @SerializedName("vacancy_priority")
    @Expose
    private Integer vacancyPriority;
    /**
     * The dates here are raw strings and proposeToHr is text, not a Boolean; nothing converts
     * them.
     */
    @SerializedName("screening_date")
    @Expose
    private String screeningDate;
    @SerializedName("call_status")
    @Expose
    private String callStatus;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("estimated_join_date")
    @Expose
    private String estimatedJoinDate;
    @SerializedName("reason_cancel")
    @Expose
    private String reasonCancel;
    @SerializedName("propose_to_hr")
    @Expose
    private String proposeToHr;
    @SerializedName("id_apply_vacancy")
    @Expose
    private Integer applyVacancyId;
    @SerializedName("last_step")
    @Expose
    private Integer lastStep;

    public String getCallStatus() {
        return callStatus;
    }

    public String getEstimatedJoinDate() {
        return estimatedJoinDate;
    }

    public Integer getApplyVacancyId() {
        return applyVacancyId;
    }

    public String getNote() {
        return note;
    }

    public Integer getVacancyPriority() {
        return vacancyPriority;
    }

    public String getProposeToHr() {
        return proposeToHr;
    }

    public String getReasonCancel() {
        return reasonCancel;
    }

    public String getScreeningDate() {
        return screeningDate;
    }
}
