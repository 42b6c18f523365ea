/*
 * Maps one line of a postpaid request, carrying an "id_master" key that PostpaidMaster also has,
 * along with the name, project, phone number, nominal amount and usage text. Gson fills the fields
 * from JSON. Six getters expose parts of it, and each returns a string.
 */
package postpaid2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostpaidItem {

    @SerializedName("id_postpaid")
    @Expose
    private Integer idPostpaid;
    @SerializedName("id_master")
    @Expose
    private Integer idMaster;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Reads the key "nama", and getName returns it.
     */
    @SerializedName("nama")
    @Expose
    private String name;
    @SerializedName("project_code")
    @Expose
    private String projectCode;
    @SerializedName("project_name")
    @Expose
    private String projectName;
    @SerializedName("operator")
    @Expose
    private String operator;
    @SerializedName("pic")
    @Expose
    private String pic;
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * The phone number stays a string, which keeps the leading zeros and plus sign that a numeric
     * type would drop.
     */
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    /**
     * The key is spelled "utilitation", and the field and getter follow that spelling, so a rename
     * of either must keep the SerializedName value.
     */
    @SerializedName("utilitation")
    @Expose
    private String utilitation;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("sim_status")
    @Expose
    private String simStatus;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * The nominal amount is a string, so parse it before summing; for example "50000" becomes
     * 50000.
     */
    @SerializedName("nominal")
    @Expose
    private String nominal;
    @SerializedName("date_of_topup")
    @Expose
    private String dateOfTopup;
    @SerializedName("user_update")
    @Expose
    private String userUpdate;
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;
    @SerializedName("maingroup")
    @Expose
    private String maingroup;
    /**
     * The keys "maingroup", "group" and "subgroup" also appear on PostpaidMaster.
     */
    @SerializedName("group")
    @Expose
    private String group;
    @SerializedName("subgroup")
    @Expose
    private String subgroup;

    public String getName() {
        return name;
    }

    public String getNominal() {
        return nominal;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getUtilitation() {
        return utilitation;
    }
}
