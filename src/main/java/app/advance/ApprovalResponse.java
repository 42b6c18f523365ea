/*
 * Envelope of the approval reply, with a status flag, code, message and a list of ResultItem
 * wrappers.
 */
package app.advance;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalResponse {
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
    private List<ResultItem> result = null;

    public List<ResultItem> getResult() {
        return this.result;
    }

    /**
     * Returns the boxed value, so it is null when the key is absent, and unboxing it then throws
     * NullPointerException.
     */
    public Boolean isStatus() {
        return this.status;
    }
}
