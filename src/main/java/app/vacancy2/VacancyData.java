package app.vacancy2;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Holds the vacancy list and a total count; total has no getter here.
 */
public class VacancyData {
    @c_2("total")
    @a_2
    private Integer total;
    @c_2("vacancy")
    @a_2
    private List<Vacancy> vacancies;

    public List<Vacancy> getVacancies() {
        return vacancies;
    }

}
