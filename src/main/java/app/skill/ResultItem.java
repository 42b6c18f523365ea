/*
 * Gson model of one result entry. Only android has a getter, and the angular list is parsed into
 * plain Objects with no accessor.
 */
package app.skill;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultItem {

    public SkillCategory getAndroid() {
        return android;
    }

    @SerializedName("android")
    @Expose
    private SkillCategory android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;
}
