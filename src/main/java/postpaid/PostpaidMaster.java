/*
 * Gson target for one postpaid master record, with every field a String filled from the key in its
 * SerializedName. Only dateTopUp, hash, idMaster, pic and total have getters; the other fields are
 * parsed and kept but never read through this class.
 */
package postpaid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostpaidMaster {

    @SerializedName("id_master")
    @Expose
    private String idMaster;

    @SerializedName("vendor")
    @Expose
    private String vendor;

    @SerializedName("PM")
    @Expose
    private String pm;

    @SerializedName("TL")
    @Expose
    private String tl;

    @SerializedName("request")
    @Expose
    private String request;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("hash")
    @Expose
    private String hash;

    @SerializedName("maingroup")
    @Expose
    private String mainGroup;

    @SerializedName("group")
    @Expose
    private String group;

    @SerializedName("subgroup")
    @Expose
    private String subGroup;

    @SerializedName("user_update")
    @Expose
    private String userUpdate;

    @SerializedName("last_update")
    @Expose
    private String lastUpdate;

    /**
     * The key code_verifikasi maps here, so the field can be renamed, but the SerializedName value
     * must match the server's key exactly.
     */
    @SerializedName("code_verifikasi")
    @Expose
    private String verificationCode;

    @SerializedName("status_verifikasi")
    @Expose
    private String verificationStatus;

    @SerializedName("project")
    @Expose
    private String project;

    @SerializedName("pic")
    @Expose
    private String pic;

    @SerializedName("date_top_up")
    @Expose
    private String dateTopUp;

    @SerializedName("is_finish")
    @Expose
    private String isFinish;

    /**
     * total arrives as text, so a caller doing arithmetic must parse it and handle a null or
     * non-numeric value itself.
     */
    @SerializedName("total")
    @Expose
    private String total;

    public String getDateTopUp() {
        return dateTopUp;
    }

    public String getHash() {
        return hash;
    }

    public String getIdMaster() {
        return idMaster;
    }

    public String getPic() {
        return pic;
    }

    public String getTotal() {
        return total;
    }
}
