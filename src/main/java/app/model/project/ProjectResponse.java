/*
 * Envelope with status, status_code and message like the other replies, but its result is a single
 * ProjectResult object rather than a list, so a JSON array there would fail to parse.
 */
package app.model.project;

public class ProjectResponse {
    @com.google.gson.annotations.SerializedName("status")
    @com.google.gson.annotations.Expose
    private Boolean status;
    @com.google.gson.annotations.SerializedName("status_code")
    @com.google.gson.annotations.Expose
    private Integer statusCode;
    @com.google.gson.annotations.SerializedName("message")
    @com.google.gson.annotations.Expose
    private String message;
    @com.google.gson.annotations.SerializedName("result")
    @com.google.gson.annotations.Expose
    private ProjectResult result;

    public ProjectResult getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
