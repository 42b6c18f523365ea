/*
 * Holds one Integer per request module. Gson fills each from the JSON key in its SerializedName
 * annotation, and a matching getter reads it back. The values are boxed, so a key absent from the
 * reply leaves its field null, and unboxing that getter's result to int throws
 * NullPointerException. The keys follow no single naming style: most are snake_case, some run
 * together in lowercase and one is camelCase. Each annotation must therefore match the server's
 * spelling exactly, or the field silently stays null.
 */
package app.dto.requesttype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTypeFlags {

    /**
     * Bound to materialrequest with no separator, so a snake_case spelling here would leave the
     * field null.
     */
    @Expose
    @SerializedName("materialrequest")
    private Integer materialRequest;

    @Expose
    @SerializedName("selfpickup")
    private Integer selfPickup;

    /**
     * A separate key from vendor_care below, with its own field and getter; neither value is
     * derived from the other here.
     */
    @Expose
    @SerializedName("vendor_care_selfpickup")
    private Integer vendorCareSelfPickup;

    @Expose
    @SerializedName("vendor_care_own_risk")
    private Integer vendorCareOwnRisk;

    @Expose
    @SerializedName("movement")
    private Integer movement;

    @Expose
    @SerializedName("idcard_request")
    private Integer idCardRequest;

    @Expose
    @SerializedName("resource_requisition")
    private Integer resourceRequisition;

    @Expose
    @SerializedName("attendance_permission")
    private Integer attendancePermission;

    @Expose
    @SerializedName("pr")
    private Integer pr;

    @Expose
    @SerializedName("pulsa")
    private Integer pulsa;

    @Expose
    @SerializedName("pulsa_payment")
    private Integer pulsaPayment;

    @Expose
    @SerializedName("vendor_care")
    private Integer vendorCare;

    @Expose
    @SerializedName("hse")
    private Integer hse;

    @Expose
    @SerializedName("home_register")
    private Integer homeRegister;

    @Expose
    @SerializedName("reimbursement")
    private Integer reimbursement;

    @Expose
    @SerializedName("grab_voucher")
    private Integer grabVoucher;

    @Expose
    @SerializedName("attendance_justification")
    private Integer attendanceJustification;

    /**
     * The only camelCase key in this class; Gson matches keys case-sensitively, so requestasset or
     * request_asset would not bind.
     */
    @Expose
    @SerializedName("requestAsset")
    private Integer requestAsset;

    /**
     * Bound to carrepair, run together like selfpickup and materialrequest.
     */
    @Expose
    @SerializedName("carrepair")
    private Integer carRepair;

    @Expose
    @SerializedName("contract_ext")
    private Integer contractExt;

    /**
     * The field soldaVan is filled from the exit_clearance key, so searching the JSON for the
     * field name finds nothing; getSoldaVan returns this value.
     */
    @Expose
    @SerializedName("exit_clearance")
    private Integer soldaVan;

    @Expose
    @SerializedName("sip")
    private Integer sip;

    @Expose
    @SerializedName("sip_clearance")
    private Integer sipClearance;

    /**
     * advance_clearance, advance_floating_sip, advance_sip and advance_sip_clearance are four
     * distinct keys, and each binds only its exact spelling.
     */
    @Expose
    @SerializedName("advance_clearance")
    private Integer advanceClearance;

    @Expose
    @SerializedName("simcard")
    private Integer simcard;

    @Expose
    @SerializedName("pm_cancel_po")
    private Integer pmCancelPo;

    @Expose
    @SerializedName("resign")
    private Integer resign;

    @Expose
    @SerializedName("advance_floating_sip")
    private Integer advanceFloatingSip;

    /**
     * Likewise, talroFen takes the sip_budget key and is read through getTalroFen.
     */
    @Expose
    @SerializedName("sip_budget")
    private Integer talroFen;

    @Expose
    @SerializedName("advance_sip")
    private Integer advanceSip;

    @Expose
    @SerializedName("advance_sip_clearance")
    private Integer advanceSipClearance;

    @Expose
    @SerializedName("asset_justification_approval")
    private Integer assetJustificationApproval;

    @Expose
    @SerializedName("shipping_payment")
    private Integer shippingPayment;

    /**
     * Getters return the boxed value as stored, so null comes back when the key was missing or
     * null, which is distinct from 0.
     */
    public Integer getSimcard() { return simcard; }

    public Integer getSip() { return sip; }

    public Integer getSipClearance() { return sipClearance; }

    public Integer getTalroFen() { return talroFen; }

    public Integer getVendorCareSelfPickup() { return vendorCareSelfPickup; }

    public Integer getVendorCare() { return vendorCare; }

    public Integer getAdvanceClearance() { return advanceClearance; }

    public Integer getAdvanceFloatingSip() { return advanceFloatingSip; }

    public Integer getAdvanceSip() { return advanceSip; }

    public Integer getAttendancePermission() {
        return attendancePermission;
    }

    public Integer getPmCancelPo() { return pmCancelPo; }

    public Integer getCarRepair() { return carRepair; }

    public Integer getAdvanceSipClearance() { return advanceSipClearance; }

    public Integer getContractExt() { return contractExt; }

    public Integer getSoldaVan() { return soldaVan; }

    public Integer getGrabVoucher() { return grabVoucher; }

    public Integer getHomeRegister() {
        return homeRegister;
    }

    public Integer getHse() {
        return hse;
    }

    public Integer getAssetJustificationApproval() { return assetJustificationApproval; }

    public Integer getAttendanceJustification() {
        return attendanceJustification;
    }

    public Integer getMaterialRequest() {
        return materialRequest;
    }

    public Integer getMovement() {
        return movement;
    }

    public Integer getVendorCareOwnRisk() { return vendorCareOwnRisk; }

    public Integer getPr() {
        return pr;
    }

    public Integer getPulsa() {
        return pulsa;
    }

    public Integer getPulsaPayment() {
        return pulsaPayment;
    }

    public Integer getReimbursement() {
        return reimbursement;
    }

    public Integer getRequestAsset() {
        return requestAsset;
    }

    public Integer getResourceRequisition() {
        return resourceRequisition;
    }

    public Integer getResign() { return resign; }

    public Integer getSelfPickup() {
        return selfPickup;
    }

    public Integer getShippingPayment() { return shippingPayment; }
}
