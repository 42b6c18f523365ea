/*
 * Maps the "data_master" object of a car repair onto fields, renaming snake-case keys such as
 * "no_spk" and "km_service" to camel-case names. Gson fills the fields by reflection. There are no
 * setters, so callers can only read the values after parsing.
 */
package carrepair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarRepairRequest {

    /**
     * Boxed Integer, so it is null when the "id" key is missing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("no_spk")
    @Expose
    private String noSpk;
    @SerializedName("nomor_ge")
    @Expose
    private String nomorGe;
    @SerializedName("nomor_invoice")
    @Expose
    private String nomorInvoice;
    @SerializedName("requestor")
    @Expose
    private String requestor;
    @SerializedName("kendaraan")
    @Expose
    private String kendaraan;
    @SerializedName("project_code")
    @Expose
    private String projectCode;
    @SerializedName("driver")
    @Expose
    private String driver;
    /**
     * Both km values are strings, so compare or subtract them only after parsing; for example
     * "12000" and "15000" give a difference of 3000.
     */
    @SerializedName("km_service_sebelumnya")
    @Expose
    private String kmServiceSebelumnya;
    @SerializedName("km_service")
    @Expose
    private String kmService;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("status_approval")
    @Expose
    private String statusApproval;
    /**
     * Integer rather than int, so a missing "next_step" key leaves it null.
     */
    @SerializedName("next_step")
    @Expose
    private Integer nextStep;
    @SerializedName("view_name")
    @Expose
    private String viewName;
    @SerializedName("remark_reject")
    @Expose
    private String remarkReject;
    /**
     * Read from the key "diselesaikan_tanggal" and kept as a raw string, with no date parsing.
     */
    @SerializedName("diselesaikan_tanggal")
    @Expose
    private String diselesaikanTanggal;
    /**
     * Holds the attachment value exactly as it appears in the JSON, without checking its format.
     */
    @SerializedName("actual_cost_attachment")
    @Expose
    private String actualCostAttachment;
    @SerializedName("bengkel_name")
    @Expose
    private String bengkelName;

    public String getActualCostAttachment() {
        return actualCostAttachment;
    }

    public String getBengkelName() {
        return bengkelName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDriver() {
        return driver;
    }

    public String getKmServiceSebelumnya() {
        return kmServiceSebelumnya;
    }

    public String getKmService() {
        return kmService;
    }

    public String getNomorGe() {
        return nomorGe;
    }

    public String getNomorInvoice() {
        return nomorInvoice;
    }

    public String getNoSpk() {
        return noSpk;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getRemarkReject() {
        return remarkReject;
    }

    public String getRequestor() {
        return requestor;
    }

    public String getStatusApproval() {
        return statusApproval;
    }

    public String getKendaraan() {
        return kendaraan;
    }

    public String getViewName() {
        return viewName;
    }
}
