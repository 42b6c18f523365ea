/*
 * One result element: the "android" object holds the justification list, while "angular" is parsed
 * but has no getter.
 */
package app.justification;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustificationItem {
    @SerializedName("android")
    @Expose
    private JustificationData android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public JustificationData getAndroid() {
        return android;
    }

}
