/*
 * Holds one exam as Gson reads it: id, total_section, title, time, and the question list under
 * "model".
 */
package exam;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamSection {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("total_section")
    private Integer totalSection;
    @Expose
    @SerializedName("model")
    private List<ExamQuestion> model;

    public Integer getId() {
        return id;
    }

    public List<ExamQuestion> getModel() {
        return model;
    }

    public Integer getTotalSection() {
        return totalSection;
    }

    /**
     * These fields are declared after the getters. Gson binds fields by reflection, so their
     * position in the class does not affect parsing.
     */
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * time arrives as a String, so any numeric use requires the caller to parse it.
     */
    @Expose
    @SerializedName("time")
    private String time;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
