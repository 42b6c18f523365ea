package app.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of LocationResponse's result; its "android" part holds the homes under "data".
 */
public class PlatformResult {

    @Expose
    @SerializedName("android")
    private Locations android;

    public Locations getAndroid() {
        return android;
    }

    public static class Locations {

        @Expose
        @SerializedName("data")
        private List<UserLocation> locations = null;

        public List<UserLocation> getLocations() {
            return locations;
        }
    }
}
