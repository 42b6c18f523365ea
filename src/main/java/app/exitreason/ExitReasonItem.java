/*
 * One result element: "android" holds the exit reason list wrapper, and "angular" is parsed into
 * untyped objects with no getter.
 */
package app.exitreason;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExitReasonItem {
    @SerializedName("android")
    @Expose
    private ExitReasonData android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public ExitReasonData getAndroid() {
        return android;
    }


}
