package app.vacancy.list;

import java.util.List;

public class VacancyList {

    @vb.c_2("data")
    @vb.a_2
    private List<Vacancy> data;

    public List<Vacancy> getData() {
        return data;
    }
}
