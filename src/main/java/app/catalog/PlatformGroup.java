/*
 * One result entry holding per-platform data; only the android part, the exit factor data, has a
 * getter.
 */
package app.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlatformGroup {

    @SerializedName("android")
    @Expose
    private ExitFactorData android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public ExitFactorData getAndroid() {
        return android;
    }

}
