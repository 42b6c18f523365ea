/*
 * Exposes the RequestTypeData found under the android key; the angular list beside it is parsed
 * into untyped objects but has no getter.
 */
package app.dto.requesttype;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTypeWrapper {

    @Expose
    @SerializedName("android")
    private RequestTypeData android;

    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public RequestTypeData getAndroid() {
        return android;
    }
}
