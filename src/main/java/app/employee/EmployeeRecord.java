/*
 * Gson model of one employee entry. The six annotated fields come from JSON keys. All nine fields
 * can also be set directly through the constructor.
 */
package app.employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeRecord {

    @SerializedName("nik_employee")
    @Expose
    private String nikEmployee;
    @SerializedName("recruiter")
    @Expose
    private String recruiter;
    @SerializedName("admin")
    @Expose
    private String admin;
    @SerializedName("employee")
    @Expose
    private String employee;
    @SerializedName("on_progress")
    @Expose
    private String onProgress;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * These three fields have no SerializedName, so Gson matches them by their Java names if it
     * reads them, and skips them if it is set to require Expose.
     */
    private String notes;
    private String reason;
    private String updatedAt;

    public EmployeeRecord(String nikEmployee, String recruiter, String admin, String employee, String onProgress, String createdAt, String notes, String reason, String updatedAt) {
        this.nikEmployee = nikEmployee;
        this.recruiter = recruiter;
        this.admin = admin;
        this.employee = employee;
        this.onProgress = onProgress;
        this.createdAt = createdAt;
        this.notes = notes;
        this.reason = reason;
        this.updatedAt = updatedAt;
    }

    public String getAdmin() {
        return admin;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmployee() {
        return employee;
    }

    public String getNotes() {
        return notes;
    }

    public String getNikEmployee() {
        return nikEmployee;
    }

    public String getOnProgress() {
        return onProgress;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getRecruiter() {
        return recruiter;
    }

    /**
     * The approver's name, passed in the last constructor slot.
     */
    public String getPicName() {
        // Reads updatedAt, the same field getUpdatedAt returns.
        return updatedAt;
    }

}
