/*
 * Result element that wraps the vacancy payload under "android". "angular" is parsed as untyped
 * objects and has no getter.
 */
package app.vacancy2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacancyItem {
    @SerializedName("android")
    @Expose
    private VacancyData android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public VacancyData getAndroid() {
        return android;
    }

}
