package app.claim.model;

import json.JsonExpose;
import json.JsonKey;

/**
 * The JSON keys match ClaimRecord's attachment keys, but here every value is a String where
 * ClaimRecord holds an Integer. The two classes therefore describe different payload shapes for
 * the same names.
 */
public class Attachments {
    @JsonKey("invoice_file")
    @JsonExpose
    private String invoiceFile;
    @JsonKey("vehicle_handover_attachment")
    @JsonExpose
    private String vehicleHandoverAttachment;
    @JsonKey("case_report_attachment")
    @JsonExpose
    private String caseReportAttachment;
    @JsonKey("car_photo")
    @JsonExpose
    private String carPhoto;
    @JsonKey("driver_license_photo")
    @JsonExpose
    private String driverLicensePhoto;
    @JsonKey("vehicle_registration_photo")
    @JsonExpose
    private String vehicleRegistrationPhoto;
    @JsonKey("salary_deduction_attachment")
    @JsonExpose
    private String salaryDeductionAttachment;
    @JsonKey("bast_internal_attachment")
    @JsonExpose
    private String bastInternalAttachment;

    /**
     * All eight parameters are Strings taken by position, and their order differs from the
     * getters. Swapping two arguments still compiles and silently stores each value under the
     * other key.
     */
    public Attachments(String invoiceFile, String vehicleHandoverAttachment, String caseReportAttachment, String carPhoto, String driverLicensePhoto, String vehicleRegistrationPhoto, String salaryDeductionAttachment, String bastInternalAttachment) {
        this.invoiceFile = invoiceFile;
        this.vehicleHandoverAttachment = vehicleHandoverAttachment;
        this.caseReportAttachment = caseReportAttachment;
        this.carPhoto = carPhoto;
        this.driverLicensePhoto = driverLicensePhoto;
        this.vehicleRegistrationPhoto = vehicleRegistrationPhoto;
        this.salaryDeductionAttachment = salaryDeductionAttachment;
        this.bastInternalAttachment = bastInternalAttachment;
    }

    public String getBastInternalAttachment() {
        return bastInternalAttachment;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public String getDriverLicensePhoto() {
        return driverLicensePhoto;
    }

    public String getInvoiceFile() {
        return invoiceFile;
    }

    public String getCaseReportAttachment() {
        return caseReportAttachment;
    }

    public String getSalaryDeductionAttachment() {
        return salaryDeductionAttachment;
    }

    public String getVehicleHandoverAttachment() {
        return vehicleHandoverAttachment;
    }

    public String getVehicleRegistrationPhoto() {
        return vehicleRegistrationPhoto;
    }

}
