package model;

/**
 * One requested position of an employee requisition, as the requisition detail sends it.
 */
public class VacancyDetail {
    private String position;
    private Integer number;
    private Integer duration;
    private String area;
    private String type;
    private String purpose;
    private String grade;
    private String budget;

    public VacancyDetail(String position, Integer number, Integer duration, String area, String type,
                         String purpose, String grade, String budget) {
        this.position = position;
        this.number = number;
        this.duration = duration;
        this.area = area;
        this.type = type;
        this.purpose = purpose;
        this.grade = grade;
        this.budget = budget;
    }

    public String getPosition() {
        return position;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getArea() {
        return area;
    }

    public String getType() {
        return type;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getGrade() {
        return grade;
    }

    public String getBudget() {
        return budget;
    }
}
