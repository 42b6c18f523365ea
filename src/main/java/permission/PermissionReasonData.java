/*
 * Wraps the list of permission reasons found under the JSON key "data"; getData returns null if
 * that key is absent.
 */
package permission;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionReasonData {

    @Expose
    @SerializedName("data")
    private List<PermissionReason> data;

    public List<PermissionReason> getData() {
        return data;
    }
}
