/*
 * One platform section of a request reply: the "android" list wrapper has a getter, while the
 * "angular" array is parsed but has none.
 */
package app.response.request;

import java.util.List;

public class RequestPlatform {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("android")
    private RequestList android;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("angular")
    private List<Object> angular = null;

    public RequestList getAndroid() {
        return android;
    }
}
