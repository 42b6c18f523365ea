/*
 * Gson model for one result entry; only the "android" object, a DataWrapper, has a getter, while
 * "angular" parses untyped.
 */
package app.attendance2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformConfig {

    @SerializedName("android")
    @Expose
    private DataWrapper android;

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public DataWrapper getAndroid() {
        return android;
    }
}
