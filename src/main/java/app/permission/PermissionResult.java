/*
 * Holds the "android" PermissionData read through getAndroid and an untyped "angular" list that
 * Gson fills with generic maps and values.
 */
package app.permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PermissionResult {
    @Expose
    @SerializedName("android")
    private PermissionData android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public PermissionData getAndroid() {
        return android;
    }
}
