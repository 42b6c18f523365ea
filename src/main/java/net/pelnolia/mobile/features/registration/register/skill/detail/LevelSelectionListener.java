/*
 * Turns a position picked in the level spinner into a DetailSkillListener call. The call carries
 * the skill id, the picked level label and the experience label of the skill's stored years value.
 * It is the level counterpart of ExperienceSelectionListener, and DetailSkillAdapter attaches it
 * after a touch.
 */
package net.pelnolia.mobile.features.registration.register.skill.detail;

import android.view.View;
import android.widget.AdapterView;

import app.skill.SkillDetail;

class LevelSelectionListener implements AdapterView.OnItemSelectedListener {
    final SkillDetail skill;
    final DetailSkillAdapter adapter;

    LevelSelectionListener(DetailSkillAdapter adapter, SkillDetail skill) {
        this.adapter = adapter;
        this.skill = skill;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions 1 to 6 map to Beginner through Expert in the order levelLabel uses; for
        // example position 3 sends "Intermediate". Position 0 and anything else send "-". The
        // experience part always comes from the stored SkillDetail.
        switch (position) {
            case 1:
                adapter.listener.onSkillDetail(skill.getIdSkill(), "Beginner",
                        adapter.experienceLabel(skill.getExperienceInYear()));
                break;
            case 2:
                adapter.listener.onSkillDetail(skill.getIdSkill(), "Elementary",
                        adapter.experienceLabel(skill.getExperienceInYear()));
                break;
            case 3:
                adapter.listener.onSkillDetail(skill.getIdSkill(), "Intermediate",
                        adapter.experienceLabel(skill.getExperienceInYear()));
                break;
            case 4:
                adapter.listener.onSkillDetail(skill.getIdSkill(), "Advanced",
                        adapter.experienceLabel(skill.getExperienceInYear()));
                break;
            case 5:
                adapter.listener.onSkillDetail(skill.getIdSkill(), "Proficient",
                        adapter.experienceLabel(skill.getExperienceInYear()));
                break;
            case 6:
                adapter.listener.onSkillDetail(skill.getIdSkill(), "Expert",
                        adapter.experienceLabel(skill.getExperienceInYear()));
                break;
            default:
                adapter.listener.onSkillDetail(skill.getIdSkill(), "-",
                        adapter.experienceLabel(skill.getExperienceInYear()));
                break;
        }
    }

    /**
     * A cleared selection sends nothing.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
