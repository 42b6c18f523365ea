/*
 * Draws a list of values as rows and reports the tapped row's value to a listener. It keeps the
 * list it was given rather than a copy, so replaceItems changes the caller's list as well, and
 * getItemCount reads the list's live size.
 */
package net.pelnolia.mobile.features.registration.register.skill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.GroupSelectListener2;

import app.model2.Value;

import java.util.List;

import net.pelnolia.mobile.R;

public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillViewHolder> {
    private final List<Value> skills;
    private final GroupSelectListener2 listener;

    SkillAdapter(List<Value> skills, GroupSelectListener2 listener) {
        this.skills = skills;
        this.listener = listener;
    }

    public void onBindViewHolder(SkillViewHolder holder, int position) {
        final Value data = skills.get(position);
        // Only the shown text is uppercased; a row whose value is "abc" shows ABC, but a tap still
        // reports "abc".
        holder.name.setText(data.getValue().toUpperCase());
        // A new click listener is set on every bind, so a recycled row reports the value at its
        // current position and not an earlier one.
        holder.layout.setOnClickListener(view -> onItemClick(data, view));
    }

    public SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int resource = R.layout.skill_list_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        return new SkillViewHolder(view);
    }

    public void replaceItems(List<Value> values) {
        skills.clear();
        skills.addAll(values);
        // Uses a full-data notification, since the new list may differ from the old one in length
        // and in every entry.
        notifyDataSetChanged();
    }

    private void onItemClick(Value value, View view) {
        listener.onGroupChosen(value.getValue());
    }

    public int getItemCount() {
        return this.skills.size();
    }

    static class SkillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView name;
        @BindView(R.id.layout)
        LinearLayout layout;

        SkillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
