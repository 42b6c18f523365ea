/*
 * Wraps a reply whose "result" is a list of PlatformInfo entries, alongside a status flag, a
 * status code and a message.
 */
package app.reimbursement2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformResponse {

    @SerializedName("status")
    @Expose
    private Boolean success;

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * result starts null and stays null if the key is missing, so callers of getResult must check
     * for null before iterating.
     */
    @SerializedName("result")
    @Expose
    private List<PlatformInfo> result = null;

    public List<PlatformInfo> getResult() {
        return result;
    }

    public Boolean getSuccess() {
        return success;
    }

}
