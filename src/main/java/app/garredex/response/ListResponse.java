/*
 * Generic reply envelope whose result is a list of untyped lists. Only the status flag has a
 * getter, so code, message and result are parsed but not read through this class.
 */
package app.garredex.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListResponse {
    @Expose
    @SerializedName("status")
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }

    @Expose
    @SerializedName("status_code")
    private Integer statusCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("result")
    private List<List<Object>> result = null;
}
