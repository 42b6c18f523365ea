/*
 * Holds the status as a primitive int, so a missing key reads as 0, not null.
 */
package app.status2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusValue {

    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
