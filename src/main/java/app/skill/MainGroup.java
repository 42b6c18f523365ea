/*
 * Gson model holding a single maingroup string, read as one element of SkillCategory's category
 * list.
 */
package app.skill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainGroup {

    @SerializedName("maingroup")
    @Expose
    private String maingroup;


    public String getMaingroup() {
        return maingroup;
    }
}
