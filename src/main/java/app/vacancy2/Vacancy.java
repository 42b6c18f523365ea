package app.vacancy2;

import vb.a_2;
import vb.c_2;

/**
 * One vacancy. Dates and status are kept as raw, unparsed strings, so callers must format or
 * compare them themselves.
 */
public class Vacancy {

    @c_2("id_vacancy")
    @a_2
    private Integer id;
    @c_2("title")
    @a_2
    private String title;
    @c_2("project_code")
    @a_2
    private String projectCode;
    /**
     * The boxed Integers in this class return null, not zero, when unset, so unbox them with care.
     */
    @c_2("start_date")
    @a_2
    private String startDate;
    @c_2("end_date")
    @a_2
    private String endDate;
    @c_2("status")
    @a_2
    private String status;
    @c_2("total_employee")
    @a_2
    private Integer totalEmployee;
    @c_2("created_by")
    @a_2
    private String createdBy;
    @c_2("employee_request")
    @a_2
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
