package app.vacancy.list;

import java.util.List;

public class VacancyWrapper {

    @vb.c_2("android")
    @vb.a_2
    private VacancyList android;
    @vb.c_2("angular")
    @vb.a_2
    private List<Object> angular = null;

    public VacancyList getAndroid() {
        return android;
    }
}
