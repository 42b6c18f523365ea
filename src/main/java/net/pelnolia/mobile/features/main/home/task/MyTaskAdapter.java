/*
 * Shows each TaskItem of a list shared with its owner as a row with name, priority, parent, status
 * and start date. Priority and status choose the colours, and taps are reported to a
 * TaskClickListener. The list is stored by reference, so the owner must call notifyDataSetChanged
 * after changing it. Colours and drawables come from fields bound on each MyTaskViewHolder.
 */
package net.pelnolia.mobile.features.main.home.task;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.TaskClickListener;
import app.net.task.TaskItem;
import app.util.DateUtils;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelnolia.mobile.R;

public class MyTaskAdapter extends RecyclerView.Adapter<MyTaskAdapter.MyTaskViewHolder> {

    /**
     * The caller's own list; getItemCount and onBindViewHolder read it on every call.
     */
    private final List<TaskItem> items;
    private final TaskClickListener listener;

    public MyTaskAdapter(List<TaskItem> items, TaskClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public MyTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_task, parent, false);
        return new MyTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyTaskViewHolder holder, int position) {
        final TaskItem task = items.get(position);

        holder.name.setText(task.getTask());
        holder.priority.setText(task.getPriority());

        // getPriority() must not be null, since switching on a null String throws
        // NullPointerException. Other values, including a different letter case, fall to grey.
        switch (task.getPriority()) {
            case "Normal":
                holder.priority.setTextColor(holder.blue);
                break;
            case "High":
                holder.priority.setTextColor(holder.red);
                break;
            case "Low":
                holder.priority.setTextColor(holder.green);
                break;
            default:
                holder.priority.setTextColor(holder.grey);
                break;
        }

        // A space is prefixed, so a parent "Design" shows as " Design".
        holder.parent.setText(" " + task.getTaskParent());
        holder.status.setText(task.getStatus());

        // Each case sets both the badge background and the flag colour, and getStatus() must not
        // be null. Unlisted statuses, such as Unassigned, Postpone or Waiting Approval from the
        // activity's spinner, get the blue badge with the blue_sea flag.
        switch (task.getStatus()) {
            case "Open":
                holder.status_layout.setBackground(holder.status_red);
                holder.flag.setBackgroundColor(holder.red);
                break;
            case "Revise":
                holder.status_layout.setBackground(holder.status_green);
                holder.flag.setBackgroundColor(holder.green);
                break;
            case "Hold":
                holder.status_layout.setBackground(holder.status_orange);
                holder.flag.setBackgroundColor(holder.orange);
                break;
            case "Finish":
                holder.status_layout.setBackground(holder.status_blue);
                holder.flag.setBackgroundColor(holder.blue);
                break;
            case "Cancel":
                holder.status_layout.setBackground(holder.status_grey);
                holder.flag.setBackgroundColor(holder.grey);
                break;
            case "On Process":
                holder.status_layout.setBackground(holder.status_yellow);
                holder.flag.setBackgroundColor(holder.yellow);
                break;
            default:
                holder.status_layout.setBackground(holder.status_blue);
                holder.flag.setBackgroundColor(holder.blue_sea);
                break;
        }

        // The date is shown only when a start date is present, otherwise it is cleared. Input must be
        // in yyyy-MM-dd form and is shown as day, full month name and year.
        if (task.getStartDate() != null){
            holder.date.setText(DateUtils.reformatDate(task.getStartDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        } else {
            // Cleared explicitly because holders are recycled and would otherwise keep an earlier
            // row's date.
            holder.date.setText("");
        }

        // A new listener on every bind captures this position's task and replaces the one left
        // from the holder's previous row.
        holder.task_layout.setOnClickListener(v -> onTaskClicked(task, v));
    }

    private void onTaskClicked(TaskItem task, View v) {
        // Only the hash and parent are passed; MyTaskActivity turns them into intent extras.
        listener.openDetail(task.getHash(), task.getTaskParent());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Field names and types must match MyTaskAdapter$MyTaskViewHolder_ViewBinding, which assigns
     * them directly, so they cannot be private.
     */
    static class MyTaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.task_layout) LinearLayout task_layout;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.status_layout) FrameLayout status_layout;
        @BindView(R.id.status) TextView status;
        @BindView(R.id.priority) TextView priority;
        @BindView(R.id.parent) TextView parent;
        @BindView(R.id.date_time) TextView date;
        @BindView(R.id.flag) View flag;

        @BindColor(R.color.blue) int blue;
        @BindColor(R.color.red) int red;
        @BindColor(R.color.green) int green;
        @BindColor(R.color.yellow) int yellow;
        @BindColor(R.color.orange) int orange;
        @BindColor(R.color.grey_0023) int grey;
        @BindColor(R.color.online) int blue_sea;

        @BindDrawable(R.drawable.blue) Drawable status_blue;
        @BindDrawable(R.drawable.round_green_bg) Drawable status_green;
        @BindDrawable(R.drawable.round_red_bg) Drawable status_red;
        @BindDrawable(R.drawable.status_yellow) Drawable status_yellow;
        @BindDrawable(R.drawable.round_grey_bg) Drawable status_grey;
        @BindDrawable(R.drawable.orange) Drawable status_orange;

        public MyTaskViewHolder(View itemView) {
            super(itemView);
            // Binding here means each holder resolves its views, colours and drawables once, not
            // on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
