/*
 * Per-platform wrapper in a request response: android carries the RequestList; angular is parsed
 * only as plain objects.
 */
package app.request;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPlatforms {

    @SerializedName("android")
    @Expose
    private RequestList android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public RequestList getAndroid() {
        return android;
    }

}
