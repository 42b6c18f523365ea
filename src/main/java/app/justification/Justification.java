package app.justification;

import vb.a_2;
import vb.c_2;

/**
 * One justification request. Duration and all dates stay strings, so nothing here parses or
 * calculates with them. id is boxed and may be null.
 */
public class Justification {
    @c_2("id")
    @a_2
    private Integer id;
    @c_2("reason")
    @a_2
    private String reason;
    @c_2("requestor")
    @a_2
    private String requestor;
    @c_2("start_date")
    @a_2
    private String startDate;
    @c_2("end_date")
    @a_2
    private String endDate;
    @c_2("duration")
    @a_2
    private String duration;
    @c_2("request_date")
    @a_2
    private String requestDate;
    @c_2("profile")
    @a_2
    private String profile;

    public String getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getId() {
        return id;
    }

    public String getProfile() {
        return profile;
    }

    public String getReason() {
        return reason;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequestor() {
        return requestor;
    }

    public String getStartDate() {
        return startDate;
    }
}
