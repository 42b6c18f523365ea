/*
 * Gson envelope for an office request: a status flag, a code, a message and a result list. The
 * list is null when the reply has no "result" key, and statusCode is parsed but has no getter.
 */
package office;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeResponse {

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
    private List<OfficeResult> result = null;

    public String getMessage() {
        return message;
    }

    public List<OfficeResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
