/*
 * Gives access to the VacancyData under the android key; the angular list next to it is parsed
 * untyped and never returned.
 */
package app.dto.vacancy;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacancyWrapper {

    @Expose
    @SerializedName("android")
    private VacancyData android;

    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public VacancyData getAndroid() {
        return android;
    }
}
