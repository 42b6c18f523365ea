/*
 * One selectable exit reason: "id_reason" fills id and "value" is the label.
 */
package app.exitreason;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExitReason {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("id_reason")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;

    public Integer getId() {
        return id;
    }

    @Override
    public String toString() {
        // Returning the label lets any toString-based display show the reason text. It returns
        // null if "value" was absent.
        return value;
    }
}
