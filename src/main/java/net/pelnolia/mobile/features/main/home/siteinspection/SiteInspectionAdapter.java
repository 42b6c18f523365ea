/*
 * Shows a list of Task records as site inspection checklist rows in a RecyclerView. Each row's
 * colors, reject note and tap action come from an exact match on the task's current status. New or
 * blank tasks open the checklist through the TaskNavigator. Rejected, finished and other tasks
 * show a toast instead. For finished tasks, binding also asks the SessionPresenter for per-task
 * counts and may remove or store session values, so binding a row can change presenter state.
 */
package net.pelnolia.mobile.features.main.home.siteinspection;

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

import callback.TaskNavigator;

import app.util.DateUtils;
import app.util.AppUtils;

import java.util.List;

import net.pelnolia.mobile.R;

import app.presenter.session.SessionPresenter;

import task.Task;

public class SiteInspectionAdapter extends RecyclerView.Adapter<SiteInspectionAdapter.SiteInspectionViewHolder> {

    private final Context context;
    /**
     * Stored as passed, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list contents.
     */
    private final List<Task> tasks;
    private final TaskNavigator navigator;
    private final SessionPresenter presenter;

    public SiteInspectionAdapter(Context context,
                                 List<Task> tasks,
                                 SessionPresenter presenter,
                                 TaskNavigator navigator) {
        this.context = context;
        this.tasks = tasks;
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    public SiteInspectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // attaching; RecyclerView attaches the row itself. viewType is ignored, so every row uses
        // one layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_v2_form_open, parent, false);
        return new SiteInspectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SiteInspectionViewHolder holder, int position) {
        Task task = tasks.get(position);

        holder.name.setText(task.getTaskName());
        holder.name.setMaxLines(2);
        // For a task id of 42 the label reads "Checklist ID #42".
        holder.id.setText("Checklist ID #" + task.getIdTask());
        holder.status.setText(task.getCurrentStatus());

        // The match is exact and case-sensitive, and a null status throws NullPointerException at
        // this switch. Every branch sets the status background, the flag color, both reject views
        // and the row listener, so a recycled holder keeps nothing from its previous task.
        switch (task.getCurrentStatus()) {
            case "Task Created":
                holder.status_layout.setBackground(holder.status_blue);
                holder.flag.setBackgroundColor(holder.blue);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener(view -> openChecklist(task, view));
                break;
            // Both spellings get the red style. Only this branch shows the reject strip and fills
            // in the task's reject reason.
            case "Rejected":
            case "Reject":
                holder.status_layout.setBackground(holder.status_red);
                holder.flag.setBackgroundColor(holder.red);
                holder.reject_flag.setVisibility(View.VISIBLE);
                holder.reject.setVisibility(View.VISIBLE);
                holder.reject.setText(task.getRejectReason());
                holder.layout.setOnClickListener(this::showRejectedMessage);
                break;
            case "Finish":
            case "Finished":
            // These three statuses share the green style. Both presenter checks run every time
            // such a row is bound, including rebinds after scrolling, so the remove and store
            // calls may run again for the same task id.
            case "TL/Coord Approved":
                if (presenter.getCountById(task.getIdTask()) > 0) {
                    presenter.removeItem(task.getIdTask());
                }

                if (presenter.getCountByKeyAndId(task.getIdTask(), "site_inspection") > 0) {
                    presenter.storeValue(task.getIdTask(), "site_inspection");
                }
                holder.status_layout.setBackground(holder.status_green);
                holder.flag.setBackgroundColor(holder.green);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener(this::showApprovedMessage);
                break;
            // An empty status is styled and handled exactly like "Task Created", so the row still
            // opens the checklist.
            case "":
                holder.status_layout.setBackground(holder.status_blue);
                holder.flag.setBackgroundColor(holder.blue);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener(view -> openChecklist(task, view));
                break;
            // Any other value lands here with orange styling and the pending toast. That includes
            // a lowercase "rejected", because the match is case-sensitive.
            default:
                holder.status_layout.setBackground(holder.status_orange);
                holder.flag.setBackgroundColor(holder.orange);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener(this::showPendingMessage);
                break;
        }

        // The stored date is parsed with the yyyy-MM-dd pattern and shown with the dd MMMM yyyy
        // pattern through DateUtils.
        holder.date.setText(DateUtils.reformatDate(task.getDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * The clicked view is unused. The integer id is turned into a String before it is handed to
     * the navigator together with the task name.
     */
    private void openChecklist(Task task, View view) {
        navigator.showTrackerDetails(String.valueOf(task.getIdTask()), task.getTaskName());
    }

    /**
     * These three handlers only show a toast from a string resource and never navigate.
     */
    private void showRejectedMessage(View view) {
        AppUtils.showToast(context, context.getString(R.string.site_inspection_status_rejected));
    }

    private void showApprovedMessage(View view) {
        AppUtils.showToast(context, context.getString(R.string.site_inspection_status_approved));
    }

    private void showPendingMessage(View view) {
        AppUtils.showToast(context, context.getString(R.string.site_inspection_status_pending));
    }

    /**
     * Fields are package-private so the matching ViewBinding class in this package can assign them
     * directly. ButterKnife.bind in the constructor fills them before the adapter binds any data.
     */
    static class SiteInspectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.site_inspection_layout)
        LinearLayout layout;
        @BindView(R.id.site_inspection_name)
        TextView name;
        @BindView(R.id.site_inspection_status_layout)
        FrameLayout status_layout;
        @BindView(R.id.site_inspection_status)
        TextView status;
        @BindView(R.id.site_inspection_id)
        TextView id;
        @BindView(R.id.site_inspection_date)
        TextView date;
        @BindView(R.id.site_inspection_flag)
        View flag;
        @BindView(R.id.site_inspection_reject_flag)
        View reject_flag;
        @BindView(R.id.site_inspection_reject)
        TextView reject;

        /**
         * Colors and drawables are resolved once per holder and reused on every bind.
         */
        @BindColor(R.color.blue)
        int blue;
        @BindColor(R.color.red)
        int red;
        @BindColor(R.color.orange)
        int orange;
        @BindColor(R.color.green)
        int green;

        @BindDrawable(R.drawable.bg_rounded_button_blue)
        Drawable status_blue;
        @BindDrawable(R.drawable.bg_rounded_button_red)
        Drawable status_red;
        @BindDrawable(R.drawable.bg_rounded_button_orange)
        Drawable status_orange;
        @BindDrawable(R.drawable.bg_rounded_button_green)
        Drawable status_green;

        public SiteInspectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
