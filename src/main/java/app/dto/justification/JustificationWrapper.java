/*
 * Pairs the android payload, a JustificationData, with an untyped angular list; only the android
 * side has a getter, so the parsed angular entries cannot be read.
 */
package app.dto.justification;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustificationWrapper {

    @Expose
    @SerializedName("android")
    private JustificationData android;

    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public JustificationData getAndroid() {
        return android;
    }
}
