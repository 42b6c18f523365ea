/*
 * Pairs a project name and code read from project_name and project_code; either getter returns
 * null when its key is absent.
 */
package app.model.project;

public class ProjectItem {
    @com.google.gson.annotations.SerializedName("project_name")
    @com.google.gson.annotations.Expose
    private String projectName;
    @com.google.gson.annotations.SerializedName("project_code")
    @com.google.gson.annotations.Expose
    private String projectCode;

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }
}
