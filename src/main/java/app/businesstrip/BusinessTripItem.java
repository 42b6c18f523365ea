/*
 * One element of the result array: "android" is read through getAndroid, while "angular" is parsed
 * but has no getter.
 */
package app.businesstrip;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessTripItem {
    @SerializedName("android")
    @Expose
    private BusinessTripData android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public BusinessTripData getAndroid() {
        return android;
    }

}
