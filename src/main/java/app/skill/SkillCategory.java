package app.skill;

import java.util.List;

import vb.a_2;
import vb.c_2;

/**
 * Holds one skill profile row and its list of main-group categories.
 */
public class SkillCategory {
    public List<MainGroup> getCategory() {
        return category;
    }

    public SkillProfile getRow() {
        return row;
    }

    @c_2("row")
    @a_2
    private SkillProfile row;
    @c_2("category")
    @a_2
    private List<MainGroup> category;
}
