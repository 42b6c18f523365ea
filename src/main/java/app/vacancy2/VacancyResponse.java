/*
 * Envelope for vacancy lists. Callers check getStatus, then step through result, each item's
 * getAndroid() and getVacancies(); any step may be null when its key is absent.
 */
package app.vacancy2;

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
    private List<VacancyItem> result = null;

    public List<VacancyItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
