/*
 * Per-platform wrapper in a filter response: android holds the FilterOptions, while angular is
 * parsed only as plain objects.
 */
package app.filters;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterPlatforms {

    @SerializedName("android")
    @Expose
    private FilterOptions android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public FilterOptions getAndroid() {
        return android;
    }

}
