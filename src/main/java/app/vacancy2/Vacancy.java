/*
 * One vacancy record as Gson parses it, with the JSON key "id_vacancy" feeding id. The dates and
 * the status stay as the server's strings. created_by and employee_request are parsed too, but no
 * getter exposes them here.
 */
package app.vacancy2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vacancy {

    @SerializedName("id_vacancy")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("project_code")
    @Expose
    private String projectCode;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Integer rather than int, so a missing count is null, and unboxing it throws
     * NullPointerException.
     */
    @SerializedName("total_employee")
    @Expose
    private Integer totalEmployee;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("employee_request")
    @Expose
    private String employeeRequest;

    public String getEndDate() {
        return endDate;
    }

    public Integer getId() {
        return id;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalEmployee() {
        return totalEmployee;
    }

}
