/*
 * One result element: android parses into a VacancyList, and angular stays a list of untyped
 * objects with no getter.
 */
package app.vacancy.list;

import java.util.List;

public class VacancyWrapper {

    @com.google.gson.annotations.SerializedName("android")
    @com.google.gson.annotations.Expose
    private VacancyList android;
    @com.google.gson.annotations.SerializedName("angular")
    @com.google.gson.annotations.Expose
    private List<Object> angular = null;

    public VacancyList getAndroid() {
        return android;
    }
}
