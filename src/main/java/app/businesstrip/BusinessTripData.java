/*
 * Unwraps the "data" array of a business trip payload into a list, which is null when the key is
 * absent.
 */
package app.businesstrip;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessTripData {

    @SerializedName("data")
    @Expose
    private List<BusinessTrip> data;

    public List<BusinessTrip> getData() {
        return data;
    }

}
