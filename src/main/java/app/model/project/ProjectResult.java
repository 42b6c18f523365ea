/*
 * Wraps the list under the project key; it is null when that key is missing.
 */
package app.model.project;

import java.util.List;

public class ProjectResult {
    @com.google.gson.annotations.SerializedName("project")
    @com.google.gson.annotations.Expose
    private List<ProjectItem> project;

    public List<ProjectItem> getProject() {
        return project;
    }
}
