/*
 * Holds one approval step of a purchase request as Gson fills it from JSON. Of its many mapped
 * fields, only the step id, view name, description and above-step value can be read back; the rest
 * are parsed but have no getter in this class.
 */
package app.purchaserequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalStep {
    /**
     * Every field is a boxed type or String, so a key absent from the JSON leaves it null rather
     * than zero. Callers must null-check before unboxing: for example, int n = getAboveStep()
     * throws NullPointerException when the key was missing.
     */
    @Expose
    @SerializedName("id_approval_pr")
    private Integer approvalPrId;
    @Expose
    @SerializedName("id_pr")
    private Integer prId;
    @Expose
    @SerializedName("id_step")
    private Integer stepId;
    @Expose
    @SerializedName("view_name")
    private String viewName;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("pass")
    private Integer pass;
    @Expose
    @SerializedName("no_step")
    private Integer stepNo;
    @Expose
    @SerializedName("status_on_pr")
    private String statusOnPr;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("field_name")
    private String fieldName;
    @Expose
    @SerializedName("syarat")
    private String requirement;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("threshold")
    private String threshold;
    @Expose
    @SerializedName("above_step")
    private Integer aboveStep;
    /**
     * The JSON key must match the spelling shown exactly, since Gson matches serialized names
     * literally; a differently spelled key leaves belowStep null.
     */
    @Expose
    @SerializedName("bellow_step")
    private Integer belowStep;
    @Expose
    @SerializedName("active_th_check")
    private Integer activeThresholdCheck;
    @Expose
    @SerializedName("field_list")
    private String fieldList;
    @Expose
    @SerializedName("editable")
    private Integer editable;
    @Expose
    @SerializedName("approved_step")
    private Integer approvedStep;
    @Expose
    @SerializedName("rejected_step")
    private Integer rejectedStep;
    @Expose
    @SerializedName("complete_duration")
    private Float completeDuration;
    @Expose
    @SerializedName("last_update")
    private String lastUpdate;
    @Expose
    @SerializedName("user_update")
    private String userUpdate;
    @Expose
    @SerializedName("maingroup")
    private String mainGroup;

    public Integer getAboveStep() {
        return aboveStep;
    }

    public String getDescription() {
        return description;
    }

    public String getViewName() {
        return viewName;
    }

    public Integer getStepId() {
        return stepId;
    }
}
