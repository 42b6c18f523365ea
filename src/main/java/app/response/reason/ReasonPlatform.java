/*
 * One platform section of a reason reply: the "android" list wrapper has a getter, while the
 * "angular" array is parsed but has none.
 */
package app.response.reason;

import java.util.List;

public class ReasonPlatform {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("android")
    private ReasonList android;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("angular")
    private List<Object> angular = null;

    public ReasonList getAndroid() {
        return android;
    }
}
