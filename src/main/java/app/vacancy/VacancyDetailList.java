package app.vacancy;

import java.util.List;

import json.Expose;
import json.SerializedName;

/**
 * Wraps the "vacancy_detail" array, which is null unless supplied.
 */
public class VacancyDetailList {

    @SerializedName("vacancy_detail")
    @Expose
    private List<VacancyDetail> vacancyDetails;

    public List<VacancyDetail> getVacancyDetails() {
        return vacancyDetails;
    }

}
