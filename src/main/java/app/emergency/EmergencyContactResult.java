/*
 * One "result" entry whose "android" object maps to EmergencyContactData via getPlatform, while
 * the "angular" array is read as untyped objects.
 */
package app.emergency;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmergencyContactResult {
    @Expose
    @SerializedName("android")
    private EmergencyContactData platform;
    @Expose
    @SerializedName("angular")
    private List<Object> angularItems = null;

    public EmergencyContactData getPlatform() {
        return this.platform;
    }
}
