package app.claim.model;

import json.JsonExpose;
import json.JsonKey;

/**
 * A single claim as mapped from the payload. invoiceAmount, createdAt and the other text values
 * are kept exactly as received, with no parsing or validation here.
 */
public class ClaimRecord {
    @JsonKey("status_approval")
    @JsonExpose
    private String statusApproval;
    /**
     * This is a boxed Integer and may hold null. Unboxing it into an int throws
     * NullPointerException, so callers must check it first.
     */
    @JsonKey("next_step")
    @JsonExpose
    private Integer nextStep;
    @JsonKey("id_vendor_request")
    @JsonExpose
    private Integer idVendorRequest;
    @JsonKey("id_vendor")
    @JsonExpose
    private Integer idVendor;
    @JsonKey("vendor_name")
    @JsonExpose
    private String vendorName;
    @JsonKey("nomor_invoice")
    @JsonExpose
    private String nomorInvoice;
    /**
     * The amount is a String. Any sum or comparison must parse it first and handle whatever format
     * or empty value the payload sends.
     */
    @JsonKey("invoice_amount")
    @JsonExpose
    private String invoiceAmount;
    @JsonKey("claim_type")
    @JsonExpose
    private String claimType;
    @JsonKey("police_number")
    @JsonExpose
    private String policeNumber;
    @JsonKey("car_type")
    @JsonExpose
    private String carType;
    @JsonKey("area")
    @JsonExpose
    private String area;
    @JsonKey("car_coordinator_userid")
    @JsonExpose
    private String carCoordinatorUserid;
    /**
     * This is a raw timestamp string. No date parsing or time zone handling happens in this class.
     */
    @JsonKey("created_at")
    @JsonExpose
    private String createdAt;
    /**
     * These attachment fields are Integers under the same keys that Attachments maps as Strings.
     * Each is boxed, so callers must allow for null before unboxing.
     */
    @JsonKey("invoice_file")
    @JsonExpose
    private Integer invoiceFile;
    @JsonKey("vehicle_handover_attachment")
    @JsonExpose
    private Integer vehicleHandoverAttachment;
    @JsonKey("case_report_attachment")
    @JsonExpose
    private Integer caseReportAttachment;
    @JsonKey("car_photo")
    @JsonExpose
    private Integer carPhoto;
    @JsonKey("driver_license_photo")
    @JsonExpose
    private Integer driverLicensePhoto;
    @JsonKey("vehicle_registration_photo")
    @JsonExpose
    private Integer vehicleRegistrationPhoto;
    @JsonKey("salary_deduction_attachment")
    @JsonExpose
    private Integer salaryDeductionAttachment;
    @JsonKey("bast_internal_attachment")
    @JsonExpose
    private Integer bastInternalAttachment;
    @JsonKey("car_category")
    @JsonExpose
    private String carCategory;

    /**
     * The constructor takes 22 values by position, in field declaration order. Many neighbours
     * share a type (String or Integer), so a shifted argument compiles and lands in the wrong
     * field.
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
