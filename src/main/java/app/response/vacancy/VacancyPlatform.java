package app.response.vacancy;

import java.util.List;

/**
 * Only android is readable; angular holds untyped Objects and has no getter.
 */
public class VacancyPlatform {
    @vb.a_2
    @vb.c_2("android")
    private VacancyItem android;

    @vb.a_2
    @vb.c_2("angular")
    private List<Object> angular = null;

    public VacancyItem getAndroid() {
        return android;
    }
}
