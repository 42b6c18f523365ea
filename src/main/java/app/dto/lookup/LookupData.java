/*
 * Bundles the two option lists from the lookup reply: projects under list_project and positions
 * under list_position. Either getter returns null when its key is missing.
 */
package app.dto.lookup;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LookupData {

    @Expose
    @SerializedName("list_project")
    private List<ProjectOption> listProject;

    @Expose
    @SerializedName("list_position")
    private List<PositionOption> listPosition;


    public List<PositionOption> getListPosition() {
        return listPosition;
    }

    public List<ProjectOption> getListProject() {
        return listProject;
    }
}
