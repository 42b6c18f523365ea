/*
 * Gson model of one skill entry inside SkillProfile's groups. Ids are Integer, while level and
 * experience_in_year arrive as String, so callers receive text rather than numbers.
 * idSkillTemplate and maingroup are parsed but have no getter.
 */
package app.skill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkillDetail {

    @SerializedName("id_skill")
    @Expose
    private Integer idSkill;
    @SerializedName("id_skill_template")
    @Expose
    private Integer idSkillTemplate;
    @SerializedName("skill")
    @Expose
    private String skill;
    @SerializedName("vendor")
    @Expose
    private String vendor;
    @SerializedName("system")
    @Expose
    private String system;
    @SerializedName("maingroup")
    @Expose
    private String maingroup;
    @SerializedName("level")
    @Expose
    private String level;
    @SerializedName("experience_in_year")
    @Expose
    private String experienceInYear;

    public String getExperienceInYear() {
        return experienceInYear;
    }

    public Integer getIdSkill() {
        return idSkill;
    }

    public String getLevel() {
        return level;
    }

    public String getSkill() {
        return skill;
    }

    public String getSystem() {
        return system;
    }

    public String getVendor() {
        return vendor;
    }
}
