/*
 * One conflicting date with its reason; reason has no getter, so only date is readable from
 * outside.
 */
package app.conflict;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConflictItem {

    @Expose
    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }

    @Expose
    @SerializedName("reason")
    private String reason;

}
