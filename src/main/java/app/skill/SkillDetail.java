package app.skill;

import vb.a_2;
import vb.c_2;

/**
 * One skill entry. Level and years of experience are strings, so any numeric use needs parsing.
 */
public class SkillDetail {

    @c_2("id_skill")
    @a_2
    private Integer idSkill;
    @c_2("id_skill_template")
    @a_2
    private Integer idSkillTemplate;
    @c_2("skill")
    @a_2
    private String skill;
    @c_2("vendor")
    @a_2
    private String vendor;
    @c_2("system")
    @a_2
    private String system;
    /**
     * id_skill_template and maingroup have no getters and cannot be read from outside.
     */
    @c_2("maingroup")
    @a_2
    private String maingroup;
    @c_2("level")
    @a_2
    private String level;
    @c_2("experience_in_year")
    @a_2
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
