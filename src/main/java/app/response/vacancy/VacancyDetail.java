/*
 * One detail row under a vacancy: vendor, position, level, detail text, status and applicant, all
 * as strings. Each field is filled only by Gson, and each has a getter except the numeric id.
 */
package app.response.vacancy;

public class VacancyDetail {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id_vacancy_detail")
    private Integer idVacancyDetail;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("vendor")
    private String vendor;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("position")
    private String position;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("level")
    private String level;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("detail")
    private String detail;

    /**
     * Plain text here, unlike the boxed Boolean status that the reply envelopes carry.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("applicant")
    private String applicant;

    public String getApplicant() {
        return applicant;
    }

    public String getDetail() {
        return detail;
    }

    public String getLevel() {
        return level;
    }

    public String getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    public String getVendor() {
        return vendor;
    }
}
