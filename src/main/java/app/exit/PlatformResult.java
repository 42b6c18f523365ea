package app.exit;

import com.google.gson.annotations.SerializedName;

/**
 * One result entry of exit-clearance/list-approval.
 */
public class PlatformResult {
    @SerializedName("android")
    private ExitList android;

    public ExitList getAndroid() {
        return android;
    }
}
