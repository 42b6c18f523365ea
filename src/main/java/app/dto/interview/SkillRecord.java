package app.dto.interview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One skill row. Only skillId is numeric, and it is nullable.
 */
public class SkillRecord {

    @SerializedName("id_skill")
    @Expose
    private Integer skillId;
    @SerializedName("vendor")
    @Expose
    private String vendor;
    @SerializedName("skill")
    @Expose
    private String skill;
    @SerializedName("system")
    @Expose
    private String system;
    @SerializedName("level")
    @Expose
    private String level;
    /**
     * Years of experience arrive as a String and must be parsed before comparing or summing.
     */
    @SerializedName("experience_in_year")
    @Expose
    private String experienceInYear;

    public String getExperienceInYear() {
        return experienceInYear;
    }

    public Integer getSkillId() {
        return skillId;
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

    // The names the candidate detail screen reads a skill under: its id and name, and the two
    // labels its row title shows after the name (the vendor and the system).
    public Integer getIdSkill() {
        return getSkillId();
    }

    public String getSkillName() {
        return getSkill();
    }

    public String getLevelName() {
        return getVendor();
    }

    public String getId() {
        return getSystem();
    }
}
