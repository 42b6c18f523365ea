/*
 * Result entry whose "android" object carries a single numeric status. "angular" is parsed but has
 * no getter.
 */
package app.status2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusItem {
    @SerializedName("android")
    @Expose
    private StatusValue android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public StatusValue getAndroid() {
        return android;
    }
}
