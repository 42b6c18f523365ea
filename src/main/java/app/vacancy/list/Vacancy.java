package app.vacancy.list;

public class Vacancy {

    @vb.c_2("id_vacancy")
    @vb.a_2
    private int idVacancy;
    @vb.c_2("title")
    @vb.a_2
    private String title;
    @vb.c_2("project_code")
    @vb.a_2
    private String projectCode;
    @vb.c_2("start_project")
    @vb.a_2
    private String startProject;
    @vb.c_2("end_project")
    @vb.a_2
    private String endProject;
    @vb.c_2("created_at")
    @vb.a_2
    private String createdAt;

    public int getIdVacancy() {
        return idVacancy;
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
