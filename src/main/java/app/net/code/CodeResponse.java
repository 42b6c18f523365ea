/*
 * Top-level reply to a code request: a status flag, a status code, a message, and a result list
 * whose android entries hold CodeInfo. Unlike the other reply types shown, it also exposes the
 * message text.
 */
package app.net.code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CodeResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<CodeResult> result = null;

    public String getMessage() {
        return message;
    }

    public List<CodeResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
