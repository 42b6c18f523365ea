/*
 * Gson maps the "android" key to a UserNameData and the "angular" array to a list of untyped
 * values.
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlatformInfo {
    @Expose
    @SerializedName("android")
    private UserNameData android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public UserNameData getAndroid() {
        return android;
    }
}
