/*
 * Splits one result into an untyped angular list and a typed android AdvanceList; only the android
 * part has a getter.
 */
package app.model.advance;

import java.util.List;

public class AdvanceResult {
    @com.google.gson.annotations.SerializedName("angular")
    @com.google.gson.annotations.Expose
    private List<Object> angular = null;
    @com.google.gson.annotations.SerializedName("android")
    @com.google.gson.annotations.Expose
    private AdvanceList android;

    public AdvanceList getAndroid() {
        return android;
    }
}
