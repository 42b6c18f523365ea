/*
 * Immutable snapshot of one claim, parsed by Gson from snake_case JSON into 22 fields covering
 * approval progress, vendor, invoice, vehicle and attachment data, then read back through getters.
 * Values are kept in the form the payload carries them: the invoice amount and creation time stay
 * as text, and the eight attachment keys are held as Integers. Nothing is validated or converted
 * on the way in, so a missing key simply leaves its field null.
 */
package app.claim.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimRecord {
    @SerializedName("status_approval")
    @Expose
    private String statusApproval;
    /**
     * Boxed, so it is null when the key is absent, and unboxing it into an int at a call site then
     * throws NullPointerException.
     */
    @SerializedName("next_step")
    @Expose
    private Integer nextStep;
    @SerializedName("id_vendor_request")
    @Expose
    private Integer idVendorRequest;
    @SerializedName("id_vendor")
    @Expose
    private Integer idVendor;
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
    @SerializedName("nomor_invoice")
    @Expose
    private String nomorInvoice;
    /**
     * Kept as raw text, so it must be parsed before any arithmetic or numeric comparison. Compared
     * as text, "1500000" sorts before "200" because '1' precedes '2'.
     */
    @SerializedName("invoice_amount")
    @Expose
    private String invoiceAmount;
    @SerializedName("claim_type")
    @Expose
    private String claimType;
    @SerializedName("police_number")
    @Expose
    private String policeNumber;
    @SerializedName("car_type")
    @Expose
    private String carType;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("car_coordinator_userid")
    @Expose
    private String carCoordinatorUserid;
    /**
     * Stored unparsed, so any date ordering or formatting needs an explicit parse first.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Integer here but String in Attachments under the same key name.
     */
    @SerializedName("invoice_file")
    @Expose
    private Integer invoiceFile;
    @SerializedName("vehicle_handover_attachment")
    @Expose
    private Integer vehicleHandoverAttachment;
    @SerializedName("case_report_attachment")
    @Expose
    private Integer caseReportAttachment;
    @SerializedName("car_photo")
    @Expose
    private Integer carPhoto;
    @SerializedName("driver_license_photo")
    @Expose
    private Integer driverLicensePhoto;
    @SerializedName("vehicle_registration_photo")
    @Expose
    private Integer vehicleRegistrationPhoto;
    @SerializedName("salary_deduction_attachment")
    @Expose
    private Integer salaryDeductionAttachment;
    @SerializedName("bast_internal_attachment")
    @Expose
    private Integer bastInternalAttachment;
    @SerializedName("car_category")
    @Expose
    private String carCategory;

    /**
     * Assigns all 22 arguments by position. Neighbouring parameters often share a type, such as
     * the nine Strings from vendorName to createdAt or the eight attachment Integers, so a swapped
     * pair compiles without warning.
     */
    public ClaimRecord(String statusApproval, Integer nextStep, Integer idVendorRequest, Integer idVendor, String vendorName, String nomorInvoice, String invoiceAmount, String claimType, String policeNumber, String carType, String area, String carCoordinatorUserid, String createdAt, Integer invoiceFile, Integer vehicleHandoverAttachment, Integer caseReportAttachment, Integer carPhoto, Integer driverLicensePhoto, Integer vehicleRegistrationPhoto, Integer salaryDeductionAttachment, Integer bastInternalAttachment, String carCategory) {
        this.statusApproval = statusApproval;
        this.nextStep = nextStep;
        this.idVendorRequest = idVendorRequest;
        this.idVendor = idVendor;
        this.vendorName = vendorName;
        this.nomorInvoice = nomorInvoice;
        this.invoiceAmount = invoiceAmount;
        this.claimType = claimType;
        this.policeNumber = policeNumber;
        this.carType = carType;
        this.area = area;
        this.carCoordinatorUserid = carCoordinatorUserid;
        this.createdAt = createdAt;
        this.invoiceFile = invoiceFile;
        this.vehicleHandoverAttachment = vehicleHandoverAttachment;
        this.caseReportAttachment = caseReportAttachment;
        this.carPhoto = carPhoto;
        this.driverLicensePhoto = driverLicensePhoto;
        this.vehicleRegistrationPhoto = vehicleRegistrationPhoto;
        this.salaryDeductionAttachment = salaryDeductionAttachment;
        this.bastInternalAttachment = bastInternalAttachment;
        this.carCategory = carCategory;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }
    public String getArea() {
        return area;
    }
    public String getCarCategory() {
        return carCategory;
    }
    public String getCarType() {
        return carType;
    }
    public String getClaimType() {
        return claimType;
    }
    public String getCarCoordinatorUserid() {
        return carCoordinatorUserid;
    }
    public String getCreatedAt() {
        return createdAt;
    }
    public Integer getBastInternalAttachment() {
        return bastInternalAttachment;
    }

    public Integer getCarPhoto() {
        return carPhoto;
    }

    public Integer getDriverLicensePhoto() {
        return driverLicensePhoto;
    }

    public Integer getInvoiceFile() {
        return invoiceFile;
    }

    public Integer getCaseReportAttachment() {
        return caseReportAttachment;
    }

    public Integer getSalaryDeductionAttachment() {
        return salaryDeductionAttachment;
    }

    public Integer getVehicleHandoverAttachment() {
        return vehicleHandoverAttachment;
    }

    public Integer getVehicleRegistrationPhoto() {
        return vehicleRegistrationPhoto;
    }

    public String getNomorInvoice() {
        return nomorInvoice;
    }

    /**
     * Compare this boxed value with equals, not ==. The == operator compares object identity and
     * is reliable only inside the cached range of -128 to 127, so a step of 200 checked against
     * another 200 can be false.
     */
    public Integer getNextStep() {
        return nextStep;
    }

    public String getPoliceNumber() {
        return policeNumber;
    }

    public String getVendorName() {
        return vendorName;
    }

}
