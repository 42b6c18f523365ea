/*
 * Pairs an "android" AdvanceData, read through getAndroid, with an "angular" list that Gson fills
 * with generic maps, lists, numbers or strings.
 */
package app.advance3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AdvanceResult {

    @Expose
    @SerializedName("android")
    private AdvanceData android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public AdvanceData getAndroid() {
        return android;
    }
}
