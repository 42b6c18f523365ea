/*
 * Maps the "postpaidmaster" object of a postpaid request, holding its vendor, the "PM" and "TL"
 * values, status, verification fields and top-up date. Gson fills it from JSON, and six getters
 * expose parts of it.
 */
package postpaid2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostpaidMaster {

    @SerializedName("id_master")
    @Expose
    private Integer idMaster;
    @SerializedName("vendor")
    @Expose
    private String vendor;
    /**
     * The keys "PM" and "TL" are upper-case in the JSON. The getters getPM and getTL keep that
     * case, while the fields are lower-case.
     */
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
    private String maingroup;
    @SerializedName("group")
    @Expose
    private String group;
    @SerializedName("subgroup")
    @Expose
    private String subgroup;
    @SerializedName("user_update")
    @Expose
    private String userUpdate;
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;
    @SerializedName("code_verifikasi")
    @Expose
    private String codeVerifikasi;
    @SerializedName("status_verifikasi")
    @Expose
    private String statusVerifikasi;
    @SerializedName("project")
    @Expose
    private String project;
    @SerializedName("pic")
    @Expose
    private String pic;
    /**
     * The key is "date_top_up", whereas PostpaidItem uses "date_of_topup", so the two are separate
     * keys and must not be unified in one mapping.
     */
    @SerializedName("date_top_up")
    @Expose
    private String dateTopUp;
    /**
     * Integer flag, so it is null when "is_finish" is missing.
     */
    @SerializedName("is_finish")
    @Expose
    private Integer isFinish;

    public String getDateTopUp() {
        return dateTopUp;
    }

    public String getHash() {
        return hash;
    }

    public String getPM() {
        return pm;
    }

    public String getPic() {
        return pic;
    }

    public String getStatus() {
        return status;
    }

    public String getTL() {
        return tl;
    }
}
