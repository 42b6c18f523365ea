/*
 * Pairs one vacancy header with its detail rows, read from the "vacancy" and "vacancy_detail"
 * keys.
 */
package app.response.vacancy;

import java.util.List;

public class VacancyItem {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("vacancy")
    private Vacancy vacancy;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("vacancy_detail")
    private List<VacancyDetail> vacancyDetail;

    public List<VacancyDetail> getVacancyDetail() {
        return vacancyDetail;
    }

    public Vacancy getVacancy() {
        return vacancy;
    }
}
