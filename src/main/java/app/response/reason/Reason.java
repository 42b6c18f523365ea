/*
 * One reason entry pairing a reason string with a description.
 */
package app.response.reason;

public class Reason {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("reason")
    private String reason;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("description")
    private String description;

    public String getReason() {
        return reason;
    }

    /**
     * The display text is the description, not the reason value; it is null if "description" was
     * absent.
     */
    @Override
    public String toString() {
        return description;
    }
}
