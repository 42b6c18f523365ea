package app.skill;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Only android has a getter; angular stays null unless set.
 */
public class ResultItem {

    public SkillCategory getAndroid() {
        return android;
    }

    @c_2("android")
    @a_2
    private SkillCategory android;
    @c_2("angular")
    @a_2
    private List<Object> angular = null;
}
