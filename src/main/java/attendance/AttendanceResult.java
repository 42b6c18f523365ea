/*
 * Holds one result entry, which splits into an "android" envelope read through getAndroid and an
 * "angular" array kept as raw objects.
 */
package attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AttendanceResult {

    @SerializedName("android")
    @Expose
    private AttendanceEnvelope android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public AttendanceEnvelope getAndroid() {
        return android;
    }
}
