package app.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of users-home/get-home-all: the registered homes at result[i].android.data.
 */
public class LocationResponse {

    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("status_code")
    private Integer statusCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("result")
    private List<PlatformResult> result = null;

    public Boolean getStatus() {
        return status;
    }

    public List<PlatformResult> getResult() {
        return result;
    }
}
