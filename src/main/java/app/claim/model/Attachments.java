/*
 * Immutable set of eight attachment values for a claim, each a String parsed by Gson from its
 * snake_case key and exposed through a getter. ClaimRecord uses the same eight key names but types
 * them as Integer, so the two classes read the same key name as different JSON types.
 */
package app.claim.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attachments {
    /**
     * Keys are matched exactly, so a renamed key in the payload leaves this field null rather than
     * raising an error.
     */
    @SerializedName("invoice_file")
    @Expose
    private String invoiceFile;
    @SerializedName("vehicle_handover_attachment")
    @Expose
    private String vehicleHandoverAttachment;
    @SerializedName("case_report_attachment")
    @Expose
    private String caseReportAttachment;
    @SerializedName("car_photo")
    @Expose
    private String carPhoto;
    @SerializedName("driver_license_photo")
    @Expose
    private String driverLicensePhoto;
    @SerializedName("vehicle_registration_photo")
    @Expose
    private String vehicleRegistrationPhoto;
    @SerializedName("salary_deduction_attachment")
    @Expose
    private String salaryDeductionAttachment;
    @SerializedName("bast_internal_attachment")
    @Expose
    private String bastInternalAttachment;

    /**
     * All eight parameters are String and are assigned by position, so passing two in the wrong
     * order compiles and silently swaps attachments. The parameter order here also differs from
     * the getter order below.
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
