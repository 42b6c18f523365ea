/*
 * Gson model pairing a SkillProfile under "row" with a list of MainGroup entries under "category".
 * Either field is null when its key is absent.
 */
package app.skill;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkillCategory {
    public List<MainGroup> getCategory() {
        return category;
    }

    public SkillProfile getRow() {
        return row;
    }

    @SerializedName("row")
    @Expose
    private SkillProfile row;
    @SerializedName("category")
    @Expose
    private List<MainGroup> category;
}
