/*
 * Android payload of a vacancy reply: the vacancies under the data key.
 */
package app.vacancy.list;

import java.util.List;

public class VacancyList {

    @com.google.gson.annotations.SerializedName("data")
    @com.google.gson.annotations.Expose
    private List<Vacancy> data;

    public List<Vacancy> getData() {
        return data;
    }
}
