/*
 * Splits one result into an untyped angular list and the AppConfig under the android key; only the
 * AppConfig has a getter.
 */
package app.model.config;

import java.util.List;

public class ConfigResult {
    @com.google.gson.annotations.SerializedName("angular")
    @com.google.gson.annotations.Expose
    private List<Object> angular = null;
    @com.google.gson.annotations.SerializedName("android")
    @com.google.gson.annotations.Expose
    private AppConfig android;

    public AppConfig getAndroid() {
        return android;
    }
}
