package api.permission;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionList {

    @SerializedName("permission")
    @Expose
    private List<PermissionItem> permission;

    /**
     * Returns the held list itself. It is null when never set, not empty.
     */
    public List<PermissionItem> getPermission() {
        return permission;
    }


    /** The same list under the name LessonPresenter reads it by. */
    public List<PermissionItem> getItems() {
        return permission;
    }
}
