/*
 * Gson binds a reply envelope with a status flag, a status_code, a message and a result array of
 * PlatformInfo entries. The getters return boxed values, so an absent status reads as null.
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlatformResponse {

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
    private List<PlatformInfo> result = null;

    public String getMessage() {
        return message;
    }

    public List<PlatformInfo> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
