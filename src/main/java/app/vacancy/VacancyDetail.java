/*
 * Gson model of one vacancy slot: its position, level and vendor, with id read from
 * "id_vacancy_detail".
 */
package app.vacancy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacancyDetail {

    @SerializedName("id_vacancy_detail")
    @Expose
    private Integer id;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("level")
    @Expose
    private String level;
    @SerializedName("vendor")
    @Expose
    private String vendor;

    public Integer getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getPosition() {
        return position;
    }

}
