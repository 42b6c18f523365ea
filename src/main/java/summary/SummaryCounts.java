/*
 * Holds six counts from the summary "data" object, for keys such as "no_clock_out", "cico" and
 * "permission_request", each as a boxed Integer.
 */
package summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummaryCounts {

    /**
     * Each count is an Integer, so a missing key yields null. Unboxing it, as in int n =
     * getCico(), then throws a NullPointerException.
     */
    @SerializedName("no_clock_out")
    @Expose
    private Integer noClockOut;
    @SerializedName("cico")
    @Expose
    private Integer cico;
    @SerializedName("no_attendance")
    @Expose
    private Integer noAttendance;
    @SerializedName("permission")
    @Expose
    private Integer permission;
    @SerializedName("justification_request")
    @Expose
    private Integer justificationRequest;
    @SerializedName("permission_request")
    @Expose
    private Integer permissionRequest;

    public Integer getCico() {
        return cico;
    }

    public Integer getJustificationRequest() {
        return justificationRequest;
    }

    public Integer getNoAttendance() {
        return noAttendance;
    }

    public Integer getNoClockOut() {
        return noClockOut;
    }

    public Integer getPermission() {
        return permission;
    }

    public Integer getPermissionRequest() {
        return permissionRequest;
    }
}
