/*
 * One "result" entry whose "android" object becomes the SipRecord returned by getPlatform, while
 * "angular" is parsed into untyped objects.
 */
package app.sip;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
