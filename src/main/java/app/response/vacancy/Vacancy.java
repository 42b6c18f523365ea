package app.response.vacancy;

/**
 * Every field is a String, including the project start and end, so dates come back unparsed.
 */
public class Vacancy {
    @vb.a_2
    @vb.c_2("title")
    private String title;
    @vb.a_2
    @vb.c_2("operator")
    private String operator;
    @vb.a_2
    @vb.c_2("project_code")
    private String projectCode;
    @vb.a_2
    @vb.c_2("project_name")
    private String projectName;
    /**
     * Raw string; parse it before comparing or formatting as a date.
     */
    @vb.a_2
    @vb.c_2("start_project")
    private String startProject;
    @vb.a_2
    @vb.c_2("end_project")
    private String endProject;
    @vb.a_2
    @vb.c_2("detail")
    private String detail;
    @vb.a_2
    @vb.c_2("gambar")
    private String gambar;

    public String getDetail() {
        return detail;
    }

    public String getEndProject() {
        return endProject;
    }

    public String getGambar() {
        return gambar;
    }

    public String getOperator() {
        return operator;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getStartProject() {
        return startProject;
    }

    public String getTitle() {
        return title;
    }
}
