/*
 * One job vacancy read from the vacancy array: an id, title, operator, project name, image
 * reference in gambar, description and the project's start and end. All are kept as the strings or
 * integer the server sends.
 */
package app.dto.vacancy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vacancy {

    @Expose
    @SerializedName("id_vacancy")
    private Integer idVacancy;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("operator")
    private String operator;

    /**
     * The start and end are unparsed text, so any date arithmetic or formatting must parse them
     * first.
     */
    @Expose
    @SerializedName("start_project")
    private String startProject;

    @Expose
    @SerializedName("end_project")
    private String endProject;

    @Expose
    @SerializedName("project_name")
    private String projectName;

    @Expose
    @SerializedName("gambar")
    private String gambar;

    @Expose
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public String getEndProject() {
        return endProject;
    }

    public String getGambar() {
        return gambar;
    }

    public Integer getIdVacancy() {
        return idVacancy;
    }

    public String getOperator() {
        return operator;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getStartProject() {
        return startProject;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the title, so the object shows as its title wherever it is turned into a string; it
     * returns null when the title key was absent.
     */
    @Override
    public String toString() {
        return title;
    }
}
