package app.model.project;

/**
 * One project entry: a code and its display name.
 */
public class ProjectItem {
    @vb.c_2("project_name")
    @vb.a_2
    private String projectName;
    @vb.c_2("project_code")
    @vb.a_2
    private String projectCode;

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }
}
