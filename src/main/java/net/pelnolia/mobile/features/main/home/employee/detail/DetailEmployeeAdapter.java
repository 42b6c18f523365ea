/*
 * Shows an employee's skills as a numbered list. Each row has either two spinners for changing
 * level and experience or read-only labels. onBindViewHolder picks the mode from the three flags
 * given at construction. It fills the spinners through the ToIndex helpers or the labels through
 * the Label helpers. On an edit, it hands the skill to LevelSelectedListener or
 * ExperienceSelectedListener, which report the new values to the shared callback. Level and
 * experience are strings on the EmployeeSkill objects of the list passed in. Both bind and
 * updateSkill change those objects in place.
 */
package net.pelnolia.mobile.features.main.home.employee.detail;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.DetailSkillListener;

import app.model2.EmployeeSkill;

import java.util.List;

public class DetailEmployeeAdapter extends RecyclerView.Adapter<DetailEmployeeAdapter.EmployeeSkillViewHolder> {

    private final Context context;
    /**
     * editable gates every spinner. When it is false the other two flags are not looked at and
     * rows show labels only.
     */
    private final boolean editable;
    /**
     * levelEditable and experienceEditable are only tested together: either one being true turns
     * on both spinners.
     */
    private final boolean levelEditable;
    private final boolean experienceEditable;
    private final List<EmployeeSkill> skills;
    /**
     * Package-private so the selection listeners, which hold this adapter, can reach it when a
     * spinner value changes.
     */
    final DetailSkillListener callback;

    public DetailEmployeeAdapter(Context context, boolean editable, boolean levelEditable,
            boolean experienceEditable, List<EmployeeSkill> skills, DetailSkillListener callback) {
        this.context = context;
        this.editable = editable;
        this.levelEditable = levelEditable;
        this.experienceEditable = experienceEditable;
        this.skills = skills;
        this.callback = callback;
    }

    /**
     * Holds the five views of one row. ButterKnife fills the annotated fields in the constructor,
     * so they are set before any bind.
     */
    static class EmployeeSkillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.skill_title) TextView title;
        @BindView(R.id.skill_level) Spinner level;
        @BindView(R.id.skill_level_txt) TextView level_txt;
        @BindView(R.id.skill_experience) Spinner experience;
        @BindView(R.id.skill_experience_txt) TextView experience_txt;

        public EmployeeSkillViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // The selection listener is attached only after a touch, so the initial setSelection does not report a change
    private boolean onLevelTouch(EmployeeSkillViewHolder h, EmployeeSkill skill, View view, MotionEvent motionEvent) {
        // Only the end of a gesture attaches the listener, and down and move events pass through.
        // Each tap attaches a new listener bound to the skill given at the latest bind.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            h.level.setOnItemSelectedListener(new LevelSelectedListener(DetailEmployeeAdapter.this, skill));
        }
        // Returning false leaves the touch unconsumed, so the spinner still handles it and opens
        // its drop-down.
        return false;
    }

    /**
     * Follows the same pattern as onLevelTouch, but for the experience spinner and
     * ExperienceSelectedListener.
     */
    private boolean onExperienceTouch(EmployeeSkillViewHolder h, EmployeeSkill skill, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            h.experience.setOnItemSelectedListener(new ExperienceSelectedListener(DetailEmployeeAdapter.this, skill));
        }
        return false;
    }

    @Override
    public void onBindViewHolder(EmployeeSkillViewHolder h, int pos) {
        // pos indexes the list directly, so it must be below getItemCount.
        EmployeeSkill skill = skills.get(pos);

        // Label parts equal to "-" in any case are left out of the title, and experience appears
        // only when a level does. For position 0, name Java, level label Average and experience
        // label 2 years, the title is "1. Java Average 2 years". These labels come from the model,
        // not from the helpers below.
        if (!skill.getLevelLabel().equalsIgnoreCase("-")) {
            if (!skill.getExperienceLabel().equalsIgnoreCase("-")) {
                h.title.setText((pos + 1) + ". " + skill.getName() + " " + skill.getLevelLabel() + " " + skill.getExperienceLabel());
            } else {
                h.title.setText((pos + 1) + ". " + skill.getName() + " " + skill.getLevelLabel());
            }
        } else {
            h.title.setText((pos + 1) + ". " + skill.getName());
        }

        if (editable) {
            if (levelEditable || experienceEditable) {
                h.level.setVisibility(VISIBLE);
                h.experience.setVisibility(VISIBLE);
                h.level_txt.setVisibility(GONE);
                h.experience_txt.setVisibility(GONE);

                // A stored level of "0" is replaced with "3" on the model itself before the
                // spinner is set. The edit view starts at index 3 and the list object now holds
                // "3".
                if (skill.getLevel().equalsIgnoreCase("0")) {
                    skill.setLevel("3");
                }

                // Entries come from an array resource. levelToIndex and LevelSelectedListener map
                // values to and from positions in this array, so its order has to match them.
                ArrayAdapter<CharSequence> level = ArrayAdapter.createFromResource(context, 2130903060, android.R.layout.simple_spinner_item);
                level.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                h.level.setAdapter(level);
                // The old listener is detached before setSelection, so neither the stored value
                // set during bind nor a listener left from a recycled row reports a change.
                h.level.setOnItemSelectedListener(null);
                h.level.setSelection(levelToIndex(skill.getLevel()));
                // Each bind replaces the touch listener, so the listener created on touch always
                // carries the skill currently bound to this row.
                h.level.setOnTouchListener(
                        (view, motionEvent) -> DetailEmployeeAdapter.this.onLevelTouch(h, skill, view, motionEvent)
                );

                // Experience entries come from a second array resource, whose positions
                // experienceToIndex and ExperienceSelectedListener map to and from.
                ArrayAdapter<CharSequence> years = ArrayAdapter.createFromResource(context, 2130903055, android.R.layout.simple_spinner_item);
                years.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                h.experience.setAdapter(years);
                h.experience.setSelection(experienceToIndex(skill.getExperience()));
                h.experience.setOnTouchListener(
                        (view, motionEvent) -> DetailEmployeeAdapter.this.onExperienceTouch(h, skill, view, motionEvent)
                );
            } else {
                // Read-only branch: the spinners are hidden and the labels show text built by
                // levelLabel and experienceLabel from the stored values.
                h.level.setVisibility(GONE);
                h.experience.setVisibility(GONE);
                h.level_txt.setVisibility(VISIBLE);
                h.experience_txt.setVisibility(VISIBLE);

                h.level_txt.setText(levelLabel(skill.getLevel()));
                h.experience_txt.setText(experienceLabel(skill.getExperience()));
            }
        } else {
            h.level.setVisibility(GONE);
            h.experience.setVisibility(GONE);
            h.level_txt.setVisibility(VISIBLE);
            h.experience_txt.setVisibility(VISIBLE);

            h.level_txt.setText(levelLabel(skill.getLevel()));
            h.experience_txt.setText(experienceLabel(skill.getExperience()));
        }
    }

    @Override
    public EmployeeSkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_employee, parent, false);
        return new EmployeeSkillViewHolder(view);
    }

    /**
     * Sets level and experience on every skill with the given id, so duplicates all change and an
     * unknown id changes nothing. Only the model objects change, and rows already on screen are
     * not redrawn here.
     */
    public void updateSkill(int skillId, String ability, String experience) {
        for (EmployeeSkill skill : skills) {
            if (skill.getSkillId() == skillId) {
                skill.setLevel(ability);
                skill.setExperience(experience);
            }
        }
    }

    /**
     * Maps stored experience values to text. "9" is the top bucket, shown as More than 8 years,
     * and "0" or any unlisted value gives "-". A null value throws NullPointerException, as any
     * string switch does.
     */
    private String experienceLabel(String experience) {
        switch (experience) {
            case "0.5":
                return "Less than a year";
            case "1":
                return "1 year";
            case "2":
                return "2 years";
            case "3":
                return "3 years";
            case "4":
                return "4 years";
            case "5":
                return "5 years";
            case "6":
                return "6 years";
            case "7":
                return "7 years";
            case "8":
                return "8 years";
            case "9":
                return "More than 8 years";
            default:
                return "-";
        }
    }

    /**
     * Levels "1" to "5" each get a word. Any other value, including "0", shows "-".
     */
    private String levelLabel(String level) {
        switch (level) {
            case "1":
                return "Poor";
            case "2":
                return "Below Average";
            case "3":
                return "Average";
            case "4":
                return "Good";
            case "5":
                return "Excellent";
            default:
                return "-";
        }
    }

    /**
     * The spinner position equals the level number. "0" or any unknown value selects position 3,
     * the same default bind writes for a level of "0".
     */
    private int levelToIndex(String level) {
        switch (level) {
            case "1":
                return 1;
            case "2":
                return 2;
            case "3":
                return 3;
            case "4":
                return 4;
            case "5":
                return 5;
            default:
                return 3;
        }
    }

    /**
     * The position is one past the year count because position 0 holds "0" and position 1 holds
     * "0.5". For example, "2" maps to 3 and "9" to 10, while unknown values select 0.
     */
    private int experienceToIndex(String experience) {
        switch (experience) {
            case "0":
                return 0;
            case "0.5":
                return 1;
            case "1":
                return 2;
            case "2":
                return 3;
            case "3":
                return 4;
            case "4":
                return 5;
            case "5":
                return 6;
            case "6":
                return 7;
            case "7":
                return 8;
            case "8":
                return 9;
            case "9":
                return 10;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position reports its own view type, so the recycler pools holders per position and
     * never reuses one row's holder for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
