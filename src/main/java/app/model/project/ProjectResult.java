package app.model.project;

import java.util.List;

public class ProjectResult {
    @vb.c_2("project")
    @vb.a_2
    private List<ProjectItem> project;

    /**
     * May return null; guard before iterating.
     */
    public List<ProjectItem> getProject() {
        return project;
    }
}
