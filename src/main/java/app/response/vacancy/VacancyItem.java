package app.response.vacancy;

import java.util.List;

/**
 * Pairs one vacancy with its detail rows; either getter can return null.
 */
public class VacancyItem {
    @vb.a_2
    @vb.c_2("vacancy")
    private Vacancy vacancy;

    @vb.a_2
    @vb.c_2("vacancy_detail")
    private List<VacancyDetail> vacancyDetail;

    public List<VacancyDetail> getVacancyDetail() {
        return vacancyDetail;
    }

    public Vacancy getVacancy() {
        return vacancy;
    }
}
