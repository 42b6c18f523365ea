package app.callback2;

public interface DetailSkillListener {
    void onSkillDetail(int skillId, String level, String experience);

    /** A skill row's level or experience was changed (the candidate detail's skill list). */
    default void onSkillChanged(Integer skillId, String level, String experience) {
        onSkillDetail(skillId, level, experience);
    }
}
