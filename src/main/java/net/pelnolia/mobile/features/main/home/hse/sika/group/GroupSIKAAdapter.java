/*
 * Shows one row per group in a RecyclerView, each carrying the shared checklist title with the
 * task name, the group id, and a fixed blue info label. The group list is held by reference, so
 * rows follow changes the activity makes to that list once it notifies the adapter. A row tap
 * passes the group id as a string to the GroupSelectListener.
 */
package net.pelnolia.mobile.features.main.home.hse.sika.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.GroupSelectListener;

import java.util.List;

import app.config2.Group;

import net.pelnolia.mobile.R;

public class GroupSIKAAdapter extends RecyclerView.Adapter<GroupSIKAAdapter.GroupSIKAViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read the caller's current
     * list.
     */
    private final List<Group> groups;
    private final GroupSelectListener listener;
    private final String taskName;
    private final Context context;

    public GroupSIKAAdapter(Context context, List<Group> groups, GroupSelectListener listener, String taskName) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
        this.taskName = taskName;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(GroupSIKAViewHolder holder, int position) {
        // Every row shows the same title built from the checklist string and the task name given
        // to the constructor.
        holder.name.setText(context.getText(R.string.title_checklist) + " " + taskName);
        Group group = groups.get(position);

        holder.group.setText(context.getText(R.string.text_group) + " " + group.getId());
        // Every row gets the same blue label, flag color and info text regardless of the group's
        // contents.
        holder.status_layout.setBackground(holder.status_blue);
        holder.flag.setBackgroundColor(holder.blue);
        holder.status.setText(context.getText(R.string.action_info));
        holder.status.setTextColor(holder.white);
        holder.current.setText("");

        // The lambda captures the group bound at this position, and each rebind replaces the
        // listener.
        holder.layout.setOnClickListener(view -> onGroupClicked(group, view));
    }

    @Override
    public GroupSIKAViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_group_sika, parent, false);

        return new GroupSIKAViewHolder(itemView);
    }

    private void onGroupClicked(Group group, View view) {
        listener.onGroupSelected(String.valueOf(group.getId()));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses a holder at a different
        // position and creates one holder per distinct row.
        return position;
    }

    /**
     * Fields are package-visible so the generated binding class can assign them; the colors and
     * drawable are filled once when ButterKnife.bind runs in the constructor.
     */
    static class GroupSIKAViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_item_layout)
        LinearLayout layout;

        @BindView(R.id.label_group)
        TextView group;

        @BindView(R.id.label_status_container)
        FrameLayout status_layout;

        @BindView(R.id.label_status)
        TextView status;

        @BindView(R.id.label_task_title)
        TextView name;

        @BindView(R.id.label_field_answer)
        TextView current;

        @BindView(R.id.value_flag)
        View flag;

        @BindColor(R.color.color_white)
        int white;

        @BindColor(R.color.color_blue)
        int blue;

        @BindDrawable(R.drawable.label_info)
        Drawable status_blue;

        public GroupSIKAViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
