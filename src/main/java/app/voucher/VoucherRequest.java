/*
 * Gson model of one voucher request row, read through getIdReq, getDateReq, getJumlahReqVoucher
 * and getStatusStep. The date and status step stay raw strings, and the remaining fields,
 * including those mapped from "tl", "pm" and "spm", are parsed but have no getters.
 */
package app.voucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherRequest {

    @SerializedName("id_req")
    @Expose
    private Integer idReq;
    @SerializedName("userid")
    @Expose
    private Integer userId;
    @SerializedName("pic_name")
    @Expose
    private String picName;
    @SerializedName("date_req")
    @Expose
    private String dateReq;
    @SerializedName("tl")
    @Expose
    private String teamLeader;
    @SerializedName("pm")
    @Expose
    private String projectManager;
    @SerializedName("spm")
    @Expose
    private String seniorProjectManager;
    @SerializedName("jumlah_req_voucher")
    @Expose
    private Integer jumlahReqVoucher;
    /**
     * Typed Object, so Gson stores whatever the JSON holds: a String, a Double for any number, a
     * map for an object, or null. The same holds for the other Object fields below.
     */
    @SerializedName("project_code")
    @Expose
    private Object projectCode;
    @SerializedName("project_name")
    @Expose
    private Object projectName;
    @SerializedName("status_step")
    @Expose
    private String statusStep;
    @SerializedName("created_by")
    @Expose
    private Object createdBy;
    @SerializedName("created_at")
    @Expose
    private Object createdAt;
    @SerializedName("created_by_username")
    @Expose
    private Object createdByUsername;
    @SerializedName("modified_by")
    @Expose
    private Object modifiedBy;
    @SerializedName("modified_at")
    @Expose
    private Object modifiedAt;
    @SerializedName("modified_by_username")
    @Expose
    private Object modifiedByUsername;

    public String getDateReq() {
        return dateReq;
    }

    public Integer getIdReq() {
        return idReq;
    }

    public Integer getJumlahReqVoucher() {
        return jumlahReqVoucher;
    }

    public String getStatusStep() {
        return statusStep;
    }
}
