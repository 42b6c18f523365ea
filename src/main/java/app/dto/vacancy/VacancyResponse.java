/*
 * Models the vacancy reply: status, status_code and message beside a result list of VacancyWrapper
 * entries, each wrapping one VacancyData. Only status and result have getters.
 */
package app.dto.vacancy;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacancyResponse {

    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("status_code")
    private Integer statusCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("result")
    private List<VacancyWrapper> result = null;

    public List<VacancyWrapper> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
