package app.request;

import java.util.List;

import json.Expose;
import json.SerializedName;

/**
 * Only the android section has a getter; angular stays untyped.
 */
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
