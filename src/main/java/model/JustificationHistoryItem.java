package model;

/**
 * One row of a justification or attendance history: id, start and end date, duration in days,
 * reason, the date of the request and its status.
 */
public class JustificationHistoryItem {

    private Integer id;
    private String startDate;
    private String endDate;
    private String duration;
    private String reason;
    private String date;
    private String status;

    public JustificationHistoryItem(Integer id, String startDate, String endDate, String duration, String reason, String date, String status) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.duration = duration;
        this.reason = reason;
        this.date = date;
        this.status = status;
    }

    public Integer getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDuration() {
        return duration;
    }

    public String getReason() {
        return reason;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getNote() {
        return status;
    }
}
