/*
 * Reply envelope for templates: status, code and message, plus a result that is a single
 * TemplateList object rather than an array. Only result and status have getters.
 */
package app.garredex.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemplateResponse {
    @Expose
    @SerializedName("status")
    private Boolean status;

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("result")
    @Expose
    private TemplateList result;

    public TemplateList getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
