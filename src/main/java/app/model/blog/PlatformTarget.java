/*
 * Gson model of one blog result entry; only the android key's BlogList has a getter, and the
 * angular list has none.
 */
package app.model.blog;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformTarget {

    public BlogList getAndroid() {
        return android;
    }

    @SerializedName("android")
    @Expose
    private BlogList android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

}
