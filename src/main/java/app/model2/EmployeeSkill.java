package app.model2;

/**
 * One skill of an employee on the interview detail screen: the skill id and name, the level
 * and its label, and the years of experience and their label. Level and experience change in place
 * when the interviewer edits them.
 */
public class EmployeeSkill {

    private Integer idSkill;
    private String name;
    private String level;
    private String levelLabel;
    private String experience;
    private String experienceLabel;

    public EmployeeSkill(Integer idSkill, String name, String level, String levelLabel, String experience, String experienceLabel) {
        this.idSkill = idSkill;
        this.name = name;
        this.level = level;
        this.levelLabel = levelLabel;
        this.experience = experience;
        this.experienceLabel = experienceLabel;
    }

    public Integer getIdSkill() {
        return idSkill;
    }

    public Integer getSkillId() {
        return idSkill;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelLabel() {
        return levelLabel;
    }

    public String getExperience() {
        return experience;
    }

    public String getExperienceInYear() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getExperienceLabel() {
        return experienceLabel;
    }
}
