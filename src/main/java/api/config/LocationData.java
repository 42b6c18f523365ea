/*
 * Holds the Android entry of a config reply: two strings read from the data and location keys,
 * each null when its key is absent.
 */
package api.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationData {

    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("location")
    @Expose
    private String location;

    public String getData() {
        return data;
    }


    public String getLocation() {
        return location;
    }

}
