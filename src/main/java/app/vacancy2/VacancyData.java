/*
 * Payload under "android": the vacancy list plus a total count, of which only the list has a
 * getter.
 */
package app.vacancy2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacancyData {
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("vacancy")
    @Expose
    private List<Vacancy> vacancies;

    public List<Vacancy> getVacancies() {
        return vacancies;
    }

}
