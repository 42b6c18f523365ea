package app.api.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One result item of the location list reply; the lists sit under "android".
 */
public class LocationItem {

    @SerializedName("android")
    @Expose
    private Data android;

    public Data getAndroid() {
        return android;
    }

    /**
     * The locations a trip may start from, those it may go to, and the employees to pick.
     */
    public static class Data {

        @SerializedName("location_from")
        @Expose
        private List<Location2> locationsFrom = null;
        @SerializedName("location_to")
        @Expose
        private List<Location2> locationsTo = null;
        @SerializedName("employee")
        @Expose
        private List<LocationUser> employees = null;

        public List<Location2> getLocationsFrom() {
            return locationsFrom;
        }

        public List<Location2> getLocationsTo() {
            return locationsTo;
        }

        public List<LocationUser> getEmployees() {
            return employees;
        }
    }
}
