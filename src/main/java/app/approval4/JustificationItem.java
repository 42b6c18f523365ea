/*
 * Wraps one result entry of the justification reply, exposing its "android" object as a
 * JustificationWrapper; getDetail returns null when that key is missing.
 */
package app.approval4;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustificationItem {
    @SerializedName("android")
    @Expose
    private JustificationWrapper detail;
    @SerializedName("angular")
    @Expose
    private List<Object> extras = null;

    public JustificationWrapper getDetail() {
        return detail;
    }
}
