/*
 * Gson envelope for form-definition calls, holding a status flag, code, message and a result list
 * whose items carry the form fields.
 */
package form;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the result key is missing; statusCode and message are parsed but have no getters.
     */
    @Expose
    @SerializedName("result")
    private List<ResultItem> result = null;

    public List<ResultItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
