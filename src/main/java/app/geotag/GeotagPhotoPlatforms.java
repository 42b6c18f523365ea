/*
 * Splits one result entry by client platform: "android" carries the photo list, while "angular" is
 * parsed as untyped objects and has no getter.
 */
package app.geotag;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeotagPhotoPlatforms {

    @SerializedName("android")
    @Expose
    private GeotagPhotoListData android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public GeotagPhotoListData getAndroid() {
        return android;
    }
}
