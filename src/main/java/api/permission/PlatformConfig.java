package api.permission;

import java.util.List;

import vb.a_2;
import vb.c_2;

public class PlatformConfig {

    @c_2("angular")
    @a_2
    private List<Object> angular = null;
    @c_2("android")
    @a_2
    private PermissionList android;

    /**
     * Returns the held PermissionList, or null when nothing was set.
     */
    public PermissionList getAndroid() {
        return android;
    }
}
