package app.api.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the location list request: a status flag and the result items.
 */
public class LocationListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<LocationItem> result = null;

    public Boolean getStatus() {
        return status;
    }

    public List<LocationItem> getResult() {
        return result;
    }
}
