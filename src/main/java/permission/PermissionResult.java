/*
 * One result entry whose "android" part holds the permission reasons; the "angular" list is parsed
 * but has no getter.
 */
package permission;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionResult {

    @Expose
    @SerializedName("android")
    private PermissionReasonData android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public PermissionReasonData getAndroid() {
        return android;
    }
}
