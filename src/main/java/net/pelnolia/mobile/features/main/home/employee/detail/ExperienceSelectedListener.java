/*
 * Turns a selected position of the experience spinner into a stored experience value. It reports
 * that value through the adapter's callback together with the skill's id and its current level.
 */
package net.pelnolia.mobile.features.main.home.employee.detail;

import android.view.View;
import android.widget.AdapterView;

import app.model2.EmployeeSkill;

class ExperienceSelectedListener implements AdapterView.OnItemSelectedListener{

    /**
     * The skill captured when the touch happened. Its level is read at selection time, so the
     * callback gets the level stored at that moment.
     */
    final EmployeeSkill skill;
    final DetailEmployeeAdapter adapter;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    ExperienceSelectedListener(DetailEmployeeAdapter adapter, EmployeeSkill  skill){
        this.adapter = adapter;
        this.skill = skill;
    }

    /**
     * Position 0 sends "0", position 1 sends "0.5", and positions 2 to 10 send one less than the
     * position, so position 3 sends "2". Any other position sends "0". This is the reverse of the
     * adapter's experienceToIndex.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        switch (index) {
            case 0:
                adapter.callback.onSkillChanged(skill.getSkillId(), skill.getLevel(), "0");
                break;
            case 1:
                adapter.callback.onSkillChanged(skill.getSkillId(), skill.getLevel(), "0.5");
                break;
            case 2:
                adapter.callback.onSkillChanged(skill.getSkillId(), skill.getLevel(), "1");
                break;
            case 3:
                adapter.callback.onSkillChanged(skill.getSkillId(), skill.getLevel(), "2");
                break;
            case 4:
                adapter.callback.onSkillChanged(skill.getSkillId(), skill.getLevel(), "3");
                break;
            case 5:
                adapter.callback.onSkillChanged(skill.getSkillId(), skill.getLevel(), "4");
                break;
            case 6:
                adapter.callback.onSkillChanged(skill.getSkillId(), skill.getLevel(), "5");
                break;
            case 7:
                adapter.callback.onSkillChanged(skill.getSkillId(), skill.getLevel(), "6");
                break;
            case 8:
                adapter.callback.onSkillChanged(skill.getSkillId(), skill.getLevel(), "7");
                break;
            case 9:
                adapter.callback.onSkillChanged(skill.getSkillId(), skill.getLevel(), "8");
                break;
            case 10:
                adapter.callback.onSkillChanged(skill.getSkillId(), skill.getLevel(), "9");
                break;
            default:
                adapter.callback.onSkillChanged(skill.getSkillId(), skill.getLevel(), "0");
        }
    }
}
