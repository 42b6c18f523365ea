/*
 * Platform section of a vacancy reply; "android" is a single VacancyItem object, and "angular" has
 * no getter.
 */
package app.response.vacancy;

import java.util.List;

public class VacancyPlatform {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("android")
    private VacancyItem android;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("angular")
    private List<Object> angular = null;

    public VacancyItem getAndroid() {
        return android;
    }
}
