/*
 * Top-level Gson envelope for the movement reply; callers check getStatus and then walk result to
 * each entry's android list.
 */
package app.movement;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovementResultResponse {

    @SerializedName("result")
    @Expose
    private List<MovementPlatform> result = null;

    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * The status code and message are deserialized but have no getters here.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    public List<MovementPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
