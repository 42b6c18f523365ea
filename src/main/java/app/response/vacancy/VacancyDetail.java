package app.response.vacancy;

/**
 * One position row within a vacancy; status and applicant are strings, so parse them before using
 * them as numbers.
 */
public class VacancyDetail {
    /**
     * idVacancyDetail has no getter, so callers cannot read it.
     */
    @vb.a_2
    @vb.c_2("id_vacancy_detail")
    private Integer idVacancyDetail;

    @vb.a_2
    @vb.c_2("vendor")
    private String vendor;

    @vb.a_2
    @vb.c_2("position")
    private String position;

    @vb.a_2
    @vb.c_2("level")
    private String level;

    @vb.a_2
    @vb.c_2("detail")
    private String detail;

    @vb.a_2
    @vb.c_2("status")
    private String status;

    @vb.a_2
    @vb.c_2("applicant")
    private String applicant;

    public String getApplicant() {
        return applicant;
    }

    public String getDetail() {
        return detail;
    }

    public String getLevel() {
        return level;
    }

    public String getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    public String getVendor() {
        return vendor;
    }
}
