/*
 * One receipt row of a reimbursement as Gson maps it: row and parent ids, description, amount,
 * receipt attachment name, uploader data, storage ids and file URLs, plus deletion flags. Only
 * four fields have getters, for the receipt attachment, description, name list and server URL; the
 * rest travel with the object without being read here.
 */
package reimbursement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReimbursementDetailRow {

    /**
     * Ids here are Strings, unlike the Integer ids in ReimbursementDetail, so comparing the two
     * needs a conversion.
     */
    @SerializedName("id_reimbursement_detail")
    @Expose
    private String idReimbursementDetail;
    @SerializedName("id_reimbursement")
    @Expose
    private String idReimbursement;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("attachment_of_receipt")
    @Expose
    private String attachmentOfReceipt;
    /**
     * Object because the reply may carry text, a number or null; Gson then stores a String, a
     * Double or null.
     */
    @SerializedName("amount")
    @Expose
    private Object amount;
    @SerializedName("name_list")
    @Expose
    private String nameList;
    @SerializedName("position")
    @Expose
    private Object position;
    @SerializedName("username")
    @Expose
    private Object username;
    @SerializedName("userID")
    @Expose
    private String userId;
    @SerializedName("company")
    @Expose
    private Object company;
    @SerializedName("module_on_blackblaze")
    @Expose
    private String moduleOnBlackblaze;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("created_by_username")
    @Expose
    private String createdByUsername;
    @SerializedName("created_by_position")
    @Expose
    private String createdByPosition;
    @SerializedName("id_backblaze")
    @Expose
    private String idBackblaze;
    @SerializedName("id_b2")
    @Expose
    private Object idB2;
    @SerializedName("name")
    @Expose
    private Object name;
    @SerializedName("server_url")
    @Expose
    private String serverUrl;
    @SerializedName("hash")
    @Expose
    private Object hash;
    /**
     * Both flags stay raw strings, so any check compares text rather than booleans.
     */
    @SerializedName("propose_delete")
    @Expose
    private String proposeDelete;
    @SerializedName("deleted")
    @Expose
    private String deleted;
    @SerializedName("str_basename")
    @Expose
    private String strBasename;
    @SerializedName("str_fileurl")
    @Expose
    private String strFileurl;

    public String getAttachmentOfReceipt() {
        return attachmentOfReceipt;
    }

    public String getDescription() {
        return description;
    }

    public String getNameList() {
        return nameList;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
