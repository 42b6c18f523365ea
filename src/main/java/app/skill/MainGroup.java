package app.skill;

import vb.a_2;
import vb.c_2;

/**
 * Carries only a main-group name, which SkillDetail also repeats per skill.
 */
public class MainGroup {

    @c_2("maingroup")
    @a_2
    private String maingroup;


    public String getMaingroup() {
        return maingroup;
    }
}
