/*
 * Approval input sent as JSON: reason and factor ids plus free-text remark, department and
 * company, each set once through the constructor.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalForm {

    /**
     * reason and factor are boxed Integers, so either may be null; Gson then leaves that key out
     * unless serializeNulls is enabled.
     */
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
     * Arguments are stored as given, with no checks.
     */
    public ApprovalForm(Integer reason, Integer factor, String remark, String department, String company) {
        this.reason = reason;
        this.factor = factor;
        this.remark = remark;
        this.department = department;
        this.company = company;
    }

    public String getCompany() {
        return company;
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
}
