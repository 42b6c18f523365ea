/*
 * Wraps the per-platform payload: getAndroid gives the ConflictData, while the "angular" list is
 * kept untyped and has no getter.
 */
package app.conflict;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ConflictResult {
    @Expose
    @SerializedName("android")
    private ConflictData android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public ConflictData getAndroid() {
        return android;
    }


}
