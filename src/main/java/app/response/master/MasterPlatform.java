/*
 * One platform section of a master reply: the "android" object has a getter, while the "angular"
 * array is parsed but has none.
 */
package app.response.master;

import java.util.List;

public class MasterPlatform {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("android")
    private MasterList android;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("angular")
    private List<Object> angular = null;

    public MasterList getAndroid() {
        return android;
    }
}
