package app.advance2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the reply's result list; the android part is the floating request.
 */
public class PlatformResult {

    @SerializedName("android")
    @Expose
    private AdvanceRequest android;

    public AdvanceRequest getAndroid() {
        return android;
    }
}
