/*
 * Gson target for one order row, filling each field from the snake_case key named in its
 * SerializedName, such as no_spk into spkNumber and created_at into createdAt. Every field stays
 * null when its key is missing, and createdAt is kept as the raw string without parsing.
 */
package order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderItem {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("no_spk")
    @Expose
    private String spkNumber;

    @SerializedName("no_pol")
    @Expose
    private String policeNumber;

    @SerializedName("requestor")
    @Expose
    private String requestor;

    @SerializedName("driver")
    @Expose
    private String driver;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDriver() {
        return driver;
    }

    public Integer getId() {
        return id;
    }

    public String getPoliceNumber() {
        return policeNumber;
    }

    public String getRequestor() {
        return requestor;
    }

    public String getSpkNumber() {
        return spkNumber;
    }
}
