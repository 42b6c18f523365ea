/*
 * Holds the single "detail_request" object; getDetailRequest returns null if that key is absent.
 */
package app.permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionData {
    public PermissionDetail getDetailRequest() {
        return detailRequest;
    }

    @Expose
    @SerializedName("detail_request")
    private PermissionDetail detailRequest;
}
