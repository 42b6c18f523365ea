/*
 * Turns a position picked in the experience spinner into a call to the adapter's
 * DetailSkillListener. The call carries the skill id, the level label of the skill's stored level,
 * and the experience label for the picked position. DetailSkillAdapter creates one instance per
 * finished touch, bound to a single SkillDetail.
 */
package net.pelnolia.mobile.features.registration.register.skill.detail;

import android.view.View;
import android.widget.AdapterView;

import app.skill.SkillDetail;

class ExperienceSelectionListener implements AdapterView.OnItemSelectedListener {
    private final DetailSkillAdapter adapter;
    private final SkillDetail skill;

    ExperienceSelectionListener(DetailSkillAdapter adapter, SkillDetail skill) {
        this.adapter = adapter;
        this.skill = skill;
    }

    /**
     * Position 1 is "Less than a year", positions 2 to 9 are 1 to 8 years, and 10 is "More than 8
     * years". These are the same texts experienceLabel gives; for example position 4 sends "3
     * years". Position 0 or any other value sends "-". The level part is read from the
     * SkillDetail's stored level, not from the level spinner.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 1:
                adapter.listener.onSkillDetail(skill.getIdSkill(), adapter.levelLabel(skill.getLevel()),
                        "Less than a year");
                break;
            case 2:
                adapter.listener.onSkillDetail(skill.getIdSkill(), adapter.levelLabel(skill.getLevel()),
                        "1 year");
                break;
            case 3:
                adapter.listener.onSkillDetail(skill.getIdSkill(), adapter.levelLabel(skill.getLevel()),
                        "2 years");
                break;
            case 4:
                adapter.listener.onSkillDetail(skill.getIdSkill(), adapter.levelLabel(skill.getLevel()),
                        "3 years");
                break;
            case 5:
                adapter.listener.onSkillDetail(skill.getIdSkill(), adapter.levelLabel(skill.getLevel()),
                        "4 years");
                break;
            case 6:
                adapter.listener.onSkillDetail(skill.getIdSkill(), adapter.levelLabel(skill.getLevel()),
                        "5 years");
                break;
            case 7:
                adapter.listener.onSkillDetail(skill.getIdSkill(), adapter.levelLabel(skill.getLevel()),
                        "6 years");
                break;
            case 8:
                adapter.listener.onSkillDetail(skill.getIdSkill(), adapter.levelLabel(skill.getLevel()),
                        "7 years");
                break;
            case 9:
                adapter.listener.onSkillDetail(skill.getIdSkill(), adapter.levelLabel(skill.getLevel()),
                        "8 years");
                break;
            case 10:
                adapter.listener.onSkillDetail(skill.getIdSkill(), adapter.levelLabel(skill.getLevel()),
                        "More than 8 years");
                break;
            default:
                adapter.listener.onSkillDetail(skill.getIdSkill(), adapter.levelLabel(skill.getLevel()),
                        "-");
                break;
        }
    }

    /**
     * Nothing is reported when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
