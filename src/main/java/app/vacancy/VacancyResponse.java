/*
 * Gson envelope for the vacancy call: a status flag, a code and a message. Its result list nests
 * VacancyPlatforms, then VacancyDetailList, then VacancyDetail.
 */
package app.vacancy;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacancyResponse {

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
    private List<VacancyPlatforms> result = null;

    public List<VacancyPlatforms> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
