/*
 * Turns a selected position of the level spinner into a level string. It reports that string with
 * the skill's id and its unchanged experience through the adapter's callback.
 */
package net.pelnolia.mobile.features.main.home.employee.detail;

import android.view.View;
import android.widget.AdapterView;

import app.model2.EmployeeSkill;

class LevelSelectedListener implements AdapterView.OnItemSelectedListener{

    final EmployeeSkill skill;
    final DetailEmployeeAdapter adapter;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    LevelSelectedListener(DetailEmployeeAdapter adapter, EmployeeSkill skill){
        this.adapter = adapter;
        this.skill = skill;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        // Positions 0, 1, 2, 4 and 5 send their own number. Position 3 and any other position fall
        // to the default and send "3", so the value still matches levelToIndex.
        switch (index) {
            case 0:
                adapter.callback.onSkillChanged(skill.getSkillId(), "0", skill.getExperience());
                break;
            case 1:
                adapter.callback.onSkillChanged(skill.getSkillId(), "1", skill.getExperience());
                break;
            case 2:
                adapter.callback.onSkillChanged(skill.getSkillId(), "2", skill.getExperience());
                break;
            case 4:
                adapter.callback.onSkillChanged(skill.getSkillId(), "4", skill.getExperience());
                break;
            case 5:
                adapter.callback.onSkillChanged(skill.getSkillId(), "5", skill.getExperience());
                break;
            default:
                adapter.callback.onSkillChanged(skill.getSkillId(), "3", skill.getExperience());
        }
    }
}
