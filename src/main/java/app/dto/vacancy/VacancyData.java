/*
 * Holds the vacancy array from the android payload as a list of Vacancy objects, or null when the
 * key is absent.
 */
package app.dto.vacancy;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacancyData {

    @Expose
    @SerializedName("vacancy")
    private List<Vacancy> vacancy;

    public List<Vacancy> getVacancy() {
        return vacancy;
    }
}
