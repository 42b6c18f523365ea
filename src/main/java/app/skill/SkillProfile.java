package app.skill;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Skill entries grouped by discipline, one list per key. Each list is null until set, so callers
 * must null-check before iterating. The key keeps the single-m spelling "comissioning", as do the
 * field and getter.
 */
public class SkillProfile {
    public List<SkillDetail> getComissioning() {
        return comissioning;
    }

    public List<SkillDetail> getDt() {
        return dt;
    }

    public List<SkillDetail> getOss() {
        return oss;
    }

    public List<SkillDetail> getProgramming() {
        return programming;
    }

    public List<SkillDetail> getRf() {
        return rf;
    }

    public List<SkillDetail> getRigger() {
        return rigger;
    }

    public List<SkillDetail> getRno() {
        return rno;
    }

    public List<SkillDetail> getRnp() {
        return rnp;
    }

    public List<SkillDetail> getTeamleader() {
        return teamleader;
    }

    public List<SkillDetail> getTnp() {
        return tnp;
    }

    public List<SkillDetail> getTools() {
        return tools;
    }

    @c_2("rigger")
    @a_2
    private List<SkillDetail> rigger;
    @c_2("dt")
    @a_2
    private List<SkillDetail> dt;
    @c_2("programming")
    @a_2
    private List<SkillDetail> programming;
    @c_2("oss")
    @a_2
    private List<SkillDetail> oss;
    @c_2("tools")
    @a_2
    private List<SkillDetail> tools;
    @c_2("teamleader")
    @a_2
    private List<SkillDetail> teamleader;
    @c_2("rf")
    @a_2
    private List<SkillDetail> rf;
    @c_2("rnp")
    @a_2
    private List<SkillDetail> rnp;
    @c_2("comissioning")
    @a_2
    private List<SkillDetail> comissioning;
    @c_2("rno")
    @a_2
    private List<SkillDetail> rno;
    @c_2("tnp")
    @a_2
    private List<SkillDetail> tnp;
}
