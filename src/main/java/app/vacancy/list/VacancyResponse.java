/*
 * Envelope of the vacancy list reply; the vacancies sit at result, then at each wrapper's android,
 * then at data. Only status and result have getters, and both are null when their keys are
 * missing.
 */
package app.vacancy.list;

import java.util.List;

public class VacancyResponse {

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
    private List<VacancyWrapper> result = null;

    public List<VacancyWrapper> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
