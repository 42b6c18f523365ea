/*
 * Gson model of one vacancy: id, title, project code, project start and end, and creation time,
 * each as the server delivers it.
 */
package app.vacancy.list;

public class Vacancy {

    /**
     * idVacancy is a primitive int, so a missing key leaves 0 rather than null; the project start
     * and end dates stay unparsed strings.
     */
    @com.google.gson.annotations.SerializedName("id_vacancy")
    @com.google.gson.annotations.Expose
    private int idVacancy;
    @com.google.gson.annotations.SerializedName("title")
    @com.google.gson.annotations.Expose
    private String title;
    @com.google.gson.annotations.SerializedName("project_code")
    @com.google.gson.annotations.Expose
    private String projectCode;
    @com.google.gson.annotations.SerializedName("start_project")
    @com.google.gson.annotations.Expose
    private String startProject;
    @com.google.gson.annotations.SerializedName("end_project")
    @com.google.gson.annotations.Expose
    private String endProject;
    @com.google.gson.annotations.SerializedName("created_at")
    @com.google.gson.annotations.Expose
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

    public String getEndProject() {
        return endProject;
    }

    public String getTitle() {
        return title;
    }
}
