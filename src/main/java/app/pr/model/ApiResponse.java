/*
 * Gson model of a response envelope: status flag, numeric code, message and a list of
 * PlatformData. Only result and status have getters.
 */
package app.pr.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null unless the JSON carries a result key.
     */
    @SerializedName("result")
    @Expose
    private List<PlatformData> result = null;

    /**
     * 
     * @return
     *     The result
     */
    public List<PlatformData> getResult() {
        return result;
    }


    /**
     * Boxed Boolean that is null when status is absent, so unboxing it in a condition would throw
     * NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }
}
