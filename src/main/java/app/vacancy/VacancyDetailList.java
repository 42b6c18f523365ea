/*
 * Gson holder for the "vacancy_detail" array; the list stays null if the key is absent.
 */
package app.vacancy;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacancyDetailList {

    @SerializedName("vacancy_detail")
    @Expose
    private List<VacancyDetail> vacancyDetails;

    public List<VacancyDetail> getVacancyDetails() {
        return vacancyDetails;
    }

}
