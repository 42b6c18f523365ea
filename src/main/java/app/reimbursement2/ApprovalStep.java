/*
 * Describes one approval step of a reimbursement as Gson decodes it. It holds audit fields for who
 * created and modified the step, its ids and step numbers, threshold routing targets, and the
 * assignee's user and group data. Only three fields have getters, so the rest have no accessor in
 * this class.
 */
package app.reimbursement2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalStep {

    @SerializedName("created_by_username")
    @Expose
    private String createdByUsername;

    @SerializedName("created_by_position")
    @Expose
    private String createdByPosition;

    @SerializedName("created_by_group")
    @Expose
    private String createdByGroup;

    /**
     * The modifier appears both as an Integer id and as separate username, position and group
     * strings, and the creator follows the same pattern.
     */
    @SerializedName("modify_by")
    @Expose
    private Integer modifyBy;

    @SerializedName("modify_at")
    @Expose
    private String modifyAt;

    @SerializedName("modify_by_username")
    @Expose
    private String modifyByUsername;

    @SerializedName("modify_by_position")
    @Expose
    private String modifyByPosition;

    @SerializedName("modify_by_group")
    @Expose
    private String modifyByGroup;

    /**
     * Three Integer ids come from distinct keys: the approval row, its reimbursement and the step.
     */
    @SerializedName("id_approval_reimbursement")
    @Expose
    private Integer idApprovalReimbursement;

    @SerializedName("id_reimbursement")
    @Expose
    private Integer idReimbursement;

    @SerializedName("id_step")
    @Expose
    private Integer idStep;

    @SerializedName("no_step")
    @Expose
    private Integer noStep;

    @SerializedName("pass")
    @Expose
    private Integer pass;

    @SerializedName("status_on")
    @Expose
    private String statusOn;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("view_name")
    @Expose
    private String viewName;

    @SerializedName("field_name")
    @Expose
    private String fieldName;

    /**
     * The key "syarat" fills the field requirement. Renaming the field is harmless, but the
     * SerializedName value must match the server key exactly.
     */
    @SerializedName("syarat")
    @Expose
    private String requirement;

    @SerializedName("value")
    @Expose
    private String value;

    /**
     * The threshold is kept as a String, so any numeric comparison must parse it first.
     */
    @SerializedName("threshold")
    @Expose
    private String threshold;

    @SerializedName("above_step")
    @Expose
    private Integer aboveStep;

    /**
     * Gson matches the key bellow_step exactly as written, so changing the annotation value would
     * leave bellowStep null.
     */
    @SerializedName("bellow_step")
    @Expose
    private Integer bellowStep;

    /**
     * Flags such as active_th_check, editable and pass arrive as Integers rather than Booleans,
     * and they are null when the key is absent.
     */
    @SerializedName("active_th_check")
    @Expose
    private Integer activeThCheck;

    @SerializedName("field_list")
    @Expose
    private String fieldList;

    @SerializedName("editable")
    @Expose
    private Integer editable;

    @SerializedName("approved_step")
    @Expose
    private Integer approvedStep;

    @SerializedName("rejected_step")
    @Expose
    private Integer rejectedStep;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("group")
    @Expose
    private String group;

    @SerializedName("maingroup")
    @Expose
    private String mainGroup;

    @SerializedName("subgroup")
    @Expose
    private String subGroup;

    /**
     * complete_duration is typed Object, so Gson fills it with whatever JSON type arrives: a
     * Double for a number, a String for text, or a map for an object.
     */
    @SerializedName("complete_duration")
    @Expose
    private Object completeDuration;

    @SerializedName("created_by")
    @Expose
    private Integer createdBy;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Returns null when the reply omits above_step.
     */
    public Integer getAboveStep() {
        return aboveStep;
    }

    public String getViewName() {
        return viewName;
    }

    public String getUsername() {
        return username;
    }

}
