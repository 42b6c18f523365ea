package app.api.permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result item of the permission detail reply; the data sits under "android".
 */
public class PermissionItem {

    @SerializedName("android")
    @Expose
    private PermissionEnvelope android;

    public PermissionEnvelope getAndroid() {
        return android;
    }
}
