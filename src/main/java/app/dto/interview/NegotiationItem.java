/*
 * One negotiation entry with a title, a position, a vacancy application id and a last step; only
 * the application id has a getter.
 */
package app.dto.interview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NegotiationItem {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * An Integer, so it is null when the JSON omits id_apply_vacancy.
     */
    @SerializedName("id_apply_vacancy")
    @Expose
    private Integer applyVacancyId;
    @SerializedName("last_step")
    @Expose
    private Integer lastStep;

    public Integer getApplyVacancyId() {
        return applyVacancyId;
    }
}
