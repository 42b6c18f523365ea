/*
 * Shows a list of SkillDetail rows, each with a title and two spinners for skill level and years
 * of experience, and reports the user's choices to a DetailSkillListener. Binding sets each
 * spinner from the stored string value through levelToPosition and yearsToPosition. Only when a
 * touch on a spinner ends is a LevelSelectionListener or ExperienceSelectionListener attached.
 * Those listeners call back into levelLabel and experienceLabel to send both labels for the skill.
 * Spinner positions and labels follow the same order, with position 0 meaning no value, shown as
 * "-".
 */
package net.pelnolia.mobile.features.registration.register.skill.detail;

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

import app.skill.SkillDetail;

import java.util.List;

public class DetailSkillAdapter extends RecyclerView.Adapter<DetailSkillAdapter.DetailSkillViewHolder> {

    private final List<SkillDetail> skills;
    private final Context context;
    /**
     * Package-visible so the selection listeners can report through it.
     */
    final DetailSkillListener listener;

    public DetailSkillAdapter(Context context, List<SkillDetail> skills, DetailSkillListener listener) {
        this.context = context;
        this.skills = skills;
        this.listener = listener;
    }

    @Override
    public DetailSkillViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_detail_skill, viewGroup, false);
        return new DetailSkillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailSkillViewHolder holder, int i) {
        SkillDetail skill = skills.get(i);
        // Vendor and system must be non-null, and "-" marks an absent part, compared without case;
        // for example skill Java, vendor Oracle and system "-" give "Java Oracle". When vendor is
        // "-", the system is left out even if it is set.
        if (!skill.getVendor().equalsIgnoreCase("-")) {
            if (!skill.getSystem().equalsIgnoreCase("-")) {
                holder.title.setText(skill.getSkill() + " " + skill.getVendor() + " " + skill.getSystem());
            } else {
                holder.title.setText(skill.getSkill() + " " + skill.getVendor());
            }
        } else {
            holder.title.setText(skill.getSkill());
        }

        // A new ArrayAdapter is built on every bind, and its entries must keep the order that
        // levelToPosition and levelLabel assume.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                2130903059, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.level.setAdapter(adapter);
        // The listener that reports choices is attached only in onLevelTouch, after the user has
        // touched the spinner.
        holder.level.setSelection(levelToPosition(skill.getLevel()));
        holder.level.setOnTouchListener((v, event) -> onLevelTouch(holder, skill, v, event));

        ArrayAdapter<CharSequence> year = ArrayAdapter.createFromResource(context,
                2130903055, android.R.layout.simple_spinner_item);
        year.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.experience.setAdapter(year);
        holder.experience.setSelection(yearsToPosition(skill.getExperienceInYear()));
        holder.experience.setOnTouchListener((v, event) -> onExperienceTouch(holder, skill, v, event));
    }

    /**
     * Maps the stored level string to a spinner position by exact text: "2.0" gives 3, while "2"
     * or any unknown value gives 0. A null string throws, as any switch on a String does.
     */
    private int levelToPosition(String levelInString) {
        switch (levelInString) {
            case "0.5"/*Beginner*/:
                return 1;
            case "1.0":
                return 2;
            case "2.0":
                return 3;
            case "3.0":
                return 4;
            case "4.0":
                return 5;
            case "5.0":
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Turns a stored level string into the label sent to the listener, and unknown values give
     * "-". It matches levelToPosition case by case; for example "0.5" is position 1 and
     * "Beginner".
     */
    final String levelLabel(String levelInString) {
        switch (levelInString) {
            case "0.5"/*Beginner*/:
                return "Beginner";
            case "1.0":
                return "Elementary";
            case "2.0":
                return "Intermediate";
            case "3.0":
                return "Advanced";
            case "4.0":
                return "Proficient";
            case "5.0":
                return "Expert";
            default:
                return "-";
        }
    }

    /**
     * Same scheme for years: "0.5" gives 1, "1.0" to "9.0" give 2 to 10, and anything else gives
     * 0.
     */
    private int yearsToPosition(String yearsInString) {
        switch (yearsInString) {
            case "0.5"/*'Less than a year'*/:
                return 1;
            case "1.0":
                return 2;
            case "2.0":
                return 3;
            case "3.0":
                return 4;
            case "4.0":
                return 5;
            case "5.0":
                return 6;
            case "6.0":
                return 7;
            case "7.0":
                return 8;
            case "8.0":
                return 9;
            case "9.0":
                return 10;
            default:
                return 0;
        }
    }

    /**
     * Label for a stored years string; "9.0" reads "More than 8 years", so the top value is shown
     * as over eight years.
     */
    final String experienceLabel(String yearsInString) {
        switch (yearsInString) {
            case "0.5"/*'Less than a year'*/:
                return "Less than a year";
            case "1.0":
                return "1 year";
            case "2.0":
                return "2 years";
            case "3.0":
                return "3 years";
            case "4.0":
                return "4 years";
            case "5.0":
                return "5 years";
            case "6.0":
                return "6 years";
            case "7.0":
                return "7 years";
            case "8.0":
                return "8 years";
            case "9.0":
                return "More than 8 years";
            default:
                return "-";
        }
    }

    /**
     * Runs on every touch event of the experience spinner but acts only on ACTION_UP. There it
     * installs a new ExperienceSelectionListener, replacing any earlier one. Returning false
     * leaves the event unconsumed, so the spinner still handles the touch itself.
     */
    private boolean onExperienceTouch(DetailSkillViewHolder holder, SkillDetail skill, View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            holder.experience.setOnItemSelectedListener(new ExperienceSelectionListener(this, skill));
        }
        return false;
    }

    /**
     * Same as onExperienceTouch, but for the level spinner.
     */
    private boolean onLevelTouch(DetailSkillViewHolder holder, SkillDetail skill, View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            holder.level.setOnItemSelectedListener(new LevelSelectionListener(this, skill));
        }
        return false;
    }

    /**
     * The id is simply the row position.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position gets its own view type, equal to its index.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    /**
     * Holds the views of one row; ButterKnife.bind fills the fields through the matching
     * ViewBinding class.
     */
    static class DetailSkillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_10f8)
        TextView title;
        @BindView(R.id.level)
        Spinner level;
        @BindView(R.id.experience)
        Spinner experience;

        public DetailSkillViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
