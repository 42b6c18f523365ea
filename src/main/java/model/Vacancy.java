package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One open vacancy of the registration list: id, title, operator, project, the period (start
 * and end, yyyy-MM-dd), the image and the description. The search screen filters the list by the
 * title.
 */
public class Vacancy {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("operator")
    @Expose
    private String operator;
    @SerializedName("project")
    @Expose
    private String project;
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("end")
    @Expose
    private String end;
    @SerializedName("gambar")
    @Expose
    private String image;
    @SerializedName("description")
    @Expose
    private String description;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getOperator() {
        return operator;
    }

    public String getProject() {
        return project;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The search list hands the items of the reply (vacancy/list-vacancy's
     * app.dto.vacancy.Vacancy) through here; each becomes the vacancy the list shows.
     */
    public static Vacancy from(Object item) {
        app.dto.vacancy.Vacancy source = (app.dto.vacancy.Vacancy) item;
        Vacancy vacancy = new Vacancy();
        vacancy.id = source.getIdVacancy();
        vacancy.title = source.getTitle();
        vacancy.operator = source.getOperator();
        vacancy.project = source.getProjectName();
        vacancy.start = source.getStartProject();
        vacancy.end = source.getEndProject();
        vacancy.image = source.getGambar();
        vacancy.description = source.getDescription();
        return vacancy;
    }
}
