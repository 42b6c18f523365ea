/*
 * Top of the spm reply; here result is one SpmList object rather than an array, so Gson fails to
 * parse a reply whose result is an array.
 */
package spm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpmResponse {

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
    private SpmList result;

    public SpmList getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
