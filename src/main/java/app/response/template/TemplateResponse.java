/*
 * Top-level envelope of a template reply. Unlike most replies, "result" is a single TemplateList
 * object rather than an array of platform sections. Only status and result have getters.
 */
package app.response.template;

public class TemplateResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    private Boolean status;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status_code")
    private Integer statusCode;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("message")
    private String message;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("result")
    private TemplateList result;

    public TemplateList getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
