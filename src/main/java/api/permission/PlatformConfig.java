/*
 * Wraps one result entry of a permission reply. The angular list is parsed but has no getter, so
 * only the PermissionList is reachable.
 */
package api.permission;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformConfig {

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;
    @SerializedName("android")
    @Expose
    private PermissionList android;

    public PermissionList getAndroid() {
        return android;
    }
}
