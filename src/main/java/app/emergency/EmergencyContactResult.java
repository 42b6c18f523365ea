package app.emergency;

import java.util.List;

import json.Expose;
import json.SerializedName;

/**
 * The android key holds EmergencyContactData; getPlatform may return null.
 */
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
