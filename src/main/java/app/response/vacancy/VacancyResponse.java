/*
 * Top-level envelope of a vacancy reply: a status flag, a numeric code, a message and an array of
 * platform sections. Status, message and result have getters; fields missing from the JSON stay
 * null.
 */
package app.response.vacancy;

import java.util.List;

public class VacancyResponse {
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
    private List<VacancyPlatform> result = null;

    public String getMessage() {
        return message;
    }

    public List<VacancyPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
