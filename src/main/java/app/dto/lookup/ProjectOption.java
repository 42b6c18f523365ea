/*
 * One project choice from list_project: a value paired with a display label and an optional
 * sub-project name.
 */
package app.dto.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProjectOption {

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("label")
    private String label;

    /**
     * Defaults to the empty string, so a reply without sub_project yields "" rather than null; an
     * explicit JSON null still overwrites it with null.
     */
    @Expose
    @SerializedName("sub_project")
    private String subProject = "";

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getSubProject() {
        return subProject;
    }
}
