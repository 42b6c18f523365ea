/*
 * Holds one line item of a reimbursement as Gson decodes it: its date, description, amount and
 * receipt attachment, the people listed on it, and audit fields. Only the company, the name list
 * and the position have getters.
 */
package app.reimbursement2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReimbursementDetail {

    @SerializedName("id_reimbursement_detail")
    @Expose
    private Integer idReimbursementDetail;

    @SerializedName("date_reimbursement")
    @Expose
    private String dateReimbursement;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * amount is an Object, so a JSON number becomes a Double while a JSON string stays a String; a
     * reader must handle both.
     */
    @SerializedName("amount")
    @Expose
    private Object amount;

    /**
     * id_reimbursement links this line to its parent record by id only; no object reference is
     * kept.
     */
    @SerializedName("id_reimbursement")
    @Expose
    private Integer idReimbursement;

    @SerializedName("attachment_of_receipt")
    @Expose
    private Object attachmentOfReceipt;

    /**
     * name_list is a single String rather than a list, so the reader must split it if separate
     * names are needed.
     */
    @SerializedName("name_list")
    @Expose
    private String nameList;

    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("username")
    @Expose
    private Object username;

    /**
     * The key is "userID" in mixed case, unlike the snake_case keys around it, and Gson matches it
     * exactly.
     */
    @SerializedName("userID")
    @Expose
    private Object userId;

    @SerializedName("company")
    @Expose
    private String company;

    @SerializedName("id_blackblaze")
    @Expose
    private Object idBlackblaze;

    @SerializedName("module_on_blackblaze")
    @Expose
    private Object moduleOnBlackblaze;

    @SerializedName("created_by")
    @Expose
    private Integer createdBy;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("created_by_username")
    @Expose
    private String createdByUsername;

    @SerializedName("created_by_position")
    @Expose
    private String createdByPosition;

    @SerializedName("created_by_group")
    @Expose
    private String createdByGroup;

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

    public String getCompany() {
        return company;
    }

    public String getNameList() {
        return nameList;
    }

    public String getPosition() {
        return position;
    }

}
