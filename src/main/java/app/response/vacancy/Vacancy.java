/*
 * Header of one vacancy: title, operator, project code and name, start and end dates, a detail
 * text and an image value, all kept as strings. Each field is filled only by Gson. The first
 * getter group returns the fields directly, and the second group returns some of the same fields
 * again under other names.
 */
package app.response.vacancy;

public class Vacancy {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("title")
    private String title;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("operator")
    private String operator;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("project_code")
    private String projectCode;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("project_name")
    private String projectName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("start_project")
    private String startProject;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("end_project")
    private String endProject;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("detail")
    private String detail;
    /**
     * Read through both getGambar and getImage, which return the same string.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("gambar")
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

    // The names the requisition detail screen reads these under: the picture, the author line
    // ("operator - project name") and the project's dates.
    public String getImage() {
        return gambar;
    }

    public String getAuthorName() {
        return operator;
    }

    /**
     * Returns projectName; this is the only getter that reads "project_name", despite its name.
     */
    public String getAuthorInfo() {
        return projectName;
    }

    /**
     * Same field as getStartProject; both return the raw string, so no date parsing is done.
     */
    public String getStartDate() {
        return startProject;
    }

    /**
     * Same field as getEndProject, again returned as the raw string.
     */
    public String getEndDate() {
        return endProject;
    }
}
