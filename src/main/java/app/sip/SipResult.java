package app.sip;

import java.util.List;

import json.Expose;
import json.SerializedName;

/**
 * The android key holds a SipRecord; getPlatform may return null.
 */
public class SipResult {
    @Expose
    @SerializedName("android")
    private SipRecord platform;
    @Expose
    @SerializedName("angular")
    private List<Object> angularItems = null;

    public SipRecord getPlatform() {
        return platform;
    }
}
