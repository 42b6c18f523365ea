package api.permission;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class PermissionList {

    @c_2("permission")
    @a_2
    private List<PermissionItem> permission;

    /**
     * Returns the held list itself. It is null when never set, not empty.
     */
    public List<PermissionItem> getPermission() {
        return permission;
    }

}
