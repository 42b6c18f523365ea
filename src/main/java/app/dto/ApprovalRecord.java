/*
 * A dated approval as JSON: date, reason, factor, remark, department, company, agreement and
 * signature, set once by the constructor and read back through getters.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalRecord {

    /**
     * date is kept as a plain string; nothing here parses it or checks its format.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("reason")
    @Expose
    private Integer reason;
    @SerializedName("factor")
    @Expose
    private Integer factor;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("company")
    @Expose
    private String company;
    /**
     * agreement and signature are primitive ints, so unlike reason and factor they are never null:
     * Gson always writes them, and when parsed JSON lacks them they stay 0.
     */
    @SerializedName("agreement")
    @Expose
    private int agreement;
    @SerializedName("signature")
    @Expose
    private int signature;

    /**
     * reason and factor share a type, as do agreement and signature, so swapping either pair still
     * compiles.
     */
    public ApprovalRecord(String date, Integer reason, Integer factor, String remark, String department, String company, int agreement, int signature) {
        this.date = date;
        this.reason = reason;
        this.factor = factor;
        this.remark = remark;
        this.department = department;
        this.company = company;
        this.agreement = agreement;
        this.signature = signature;
    }

    public int getAgreement() {
        return agreement;
    }

    public String getCompany() {
        return company;
    }

    public String getDate() {
        return date;
    }

    public String getDepartment() {
        return department;
    }

    public Integer getFactor() {
        return factor;
    }

    public Integer getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public int getSignature() {
        return signature;
    }
}
