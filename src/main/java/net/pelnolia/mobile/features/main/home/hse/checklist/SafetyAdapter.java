/*
 * Shows checklist tasks as rows whose colors, reject text and tap behaviour depend on each task's
 * status string. The list belongs to the owning fragment, which adds items and sends
 * notifications; this adapter only reads it. A tap on a newly created task goes back to the
 * listener, while rejected, finished and pending rows only show a toast. Binding a finished row
 * also asks the settings presenter to remove or save stored entries for that task id.
 */
package net.pelnolia.mobile.features.main.home.hse.checklist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ClearanceActionListener;
import app.settings.SettingsPresenter;
import app.task2.TaskDetail;
import app.util.AppUtils;
import app.util.DateUtils;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelnolia.mobile.R;

public class SafetyAdapter extends RecyclerView.Adapter<SafetyAdapter.SafetyChecklistViewHolder> {

    /**
     * Same list instance as the fragment's items; its size drives getItemCount, so the fragment
     * must notify after every change.
     */
    private final List<TaskDetail> items;
    private final SettingsPresenter presenter;
    private final Context context;
    private final ClearanceActionListener listener;

    public SafetyAdapter(Context context, List<TaskDetail> items, SettingsPresenter presenter, ClearanceActionListener listener) {
        this.context = context;
        this.items = items;
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public SafetyAdapter.SafetyChecklistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_safety, parent, false);
        return new SafetyAdapter.SafetyChecklistViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SafetyAdapter.SafetyChecklistViewHolder holder, int position) {
        TaskDetail item = items.get(position);
        holder.name.setText(item.getTaskName());
        // A task id of 42 is shown as "Checklist ID #42".
        holder.id.setText("Checklist ID #" + item.getTaskId());
        holder.status.setText(item.getCurrentStatus());
        // The status must be non-null, because a Java switch on a null String throws
        // NullPointerException. Any status not listed falls to the orange pending branch.
        switch (item.getCurrentStatus()) {
            case "Task Created":
                holder.status_layout.setBackground(holder.status_blue);
                holder.flag.setBackgroundColor(holder.blue);
                // Every branch sets the reject views and the click listener again because holders
                // are recycled; without this a reused row would keep an earlier task's reject line
                // or tap action.
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener(view -> openTask(item, view));
                break;
            case "Reject":
            case "Rejected":
                holder.status_layout.setBackground(holder.status_red);
                holder.flag.setBackgroundColor(holder.red);
                holder.reject_flag.setVisibility(View.VISIBLE);
                holder.reject.setVisibility(View.VISIBLE);
                holder.reject.setText(item.getRejectReason());
                holder.layout.setOnClickListener(view -> showRejectMessage(view));
                break;
            case "Finish":
            case "Finished":
            case "TL/Coord Approved":
                // These presenter calls run on every bind of a finished row, including when it
                // scrolls back into view. Each is guarded by a count check, so removal or saving
                // happens only when the presenter reports matching entries.
                int countId = this.presenter.getCountById(item.getTaskId());
                if (countId > 0) {
                    this.presenter.removeItem(item.getTaskId());
                }
                int countTaskId = this.presenter.getCountFor(item.getTaskId(), "hse");
                if (countTaskId > 0) {
                    this.presenter.saveSelection(item.getTaskId(), "hse");
                }

                holder.status_layout.setBackground(holder.status_green);
                holder.flag.setBackgroundColor(holder.green);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener(view -> showFinishedMessage(view));
                break;
            default:
                holder.status_layout.setBackground(holder.status_orange);
                holder.flag.setBackgroundColor(holder.orange);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener(view -> showPendingMessage(view));
                break;
        }
        // Dates arrive as yyyy-MM-dd and are shown day first with the full month name.
        holder.date.setText(DateUtils.reformatDate(item.getDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
    }

    /**
     * Holds one row's views plus the colors and drawables the status branches pick from;
     * ButterKnife fills all of them in the constructor.
     */
    static class SafetyChecklistViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout)
        LinearLayout layout;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.status_layout)
        FrameLayout status_layout;

        @BindView(R.id.status)
        TextView status;

        @BindView(R.id.id)
        TextView id;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.flag)
        View flag;

        @BindView(R.id.reject_flag)
        View reject_flag;

        @BindView(R.id.reject)
        TextView reject;

        @BindColor(R.color.blue_new)
        int blue;

        @BindColor(R.color.dullRed_new)
        int red;

        @BindColor(R.color.yellow_new)
        int orange;

        @BindColor(R.color.green_new)
        int green;

        @BindDrawable(R.drawable.stroke_blue)
        Drawable status_blue;

        @BindDrawable(R.drawable.stroke_red)
        Drawable status_red;

        @BindDrawable(R.drawable.stroke_orange)
        Drawable status_orange;

        @BindDrawable(R.drawable.stroke_green)
        Drawable status_green;

        public SafetyChecklistViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Passes the task id as a string together with its name; the view argument is not used.
     */
    private void openTask(TaskDetail task, View view) {
        this.listener.onTaskClicked(String.valueOf(task.getTaskId()), task.getTaskName());
    }

    /**
     * The three toast helpers take their context from the constructor, not from the tapped view.
     */
    private void showRejectMessage(View view) {
        AppUtils.showToast(context, context.getString(R.string.reject_message));
    }

    private void showFinishedMessage(View view) {
        AppUtils.showToast(context, context.getString(R.string.finished_message));
    }

    private void showPendingMessage(View view) {
        AppUtils.showToast(context, context.getString(R.string.pending_message));
    }
}
