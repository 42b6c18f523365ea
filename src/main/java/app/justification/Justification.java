/*
 * One justification request as Gson maps it from JSON, with each field named by its
 * @SerializedName key. Start, end and request dates and the duration arrive as strings and are
 * returned unparsed, so any comparison or arithmetic on them is left to the caller. A missing key
 * yields null.
 */
package app.justification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Justification {
    /**
     * A nullable Integer: assigning it to an int unboxes it and throws NullPointerException if
     * "id" was absent.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("requestor")
    @Expose
    private String requestor;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("profile")
    @Expose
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
