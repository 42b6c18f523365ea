/*
 * Wraps one employee result entry. getAndroid and getEmployee return the same EmployeeProfile
 * reference, and the angular list is parsed but never exposed.
 */
package api.employee;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformConfig {

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;
    @SerializedName("android")
    @Expose
    private EmployeeProfile android;

    public EmployeeProfile getAndroid() {
        return android;
    }

    // The attendance presenter reads the profile under this name.
    public EmployeeProfile getEmployee() {
        return android;
    }
}
