package app.vacancy2;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Wraps VacancyData under android; angular is an untyped list with no getter.
 */
public class VacancyItem {
    @c_2("android")
    @a_2
    private VacancyData android;
    @c_2("angular")
    @a_2
    private List<Object> angular = null;

    public VacancyData getAndroid() {
        return android;
    }

}
