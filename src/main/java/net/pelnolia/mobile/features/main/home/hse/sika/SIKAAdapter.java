/*
 * Renders a list of Task objects as rows with a name, an id label, a status badge, a color flag,
 * an optional reject reason and a reformatted date. Each row's colors and click action are chosen
 * from the task's status string. Only rows in the created state navigate, through the
 * SikaNavigator; rows in other states show a toast. Binding a finished row also asks the
 * MainPresenter to delete stored SIKA and hse predefined data for that task. The adapter keeps the
 * caller's list reference, so the owner must call a notify method after changing that list.
 */
package net.pelnolia.mobile.features.main.home.hse.sika;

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

import app.callback2.SikaNavigator;

import app.feature.main.MainPresenter;

import app.util.AppUtils;
import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.R;

import task.Task;

public class SIKAAdapter extends RecyclerView.Adapter<SIKAAdapter.SIKAViewHolder> {
    private final Context context;
    private final List<Task> tasks;
    private final MainPresenter presenter;
    private final SikaNavigator navigator;


    public SIKAAdapter(Context context, List<Task> tasks, MainPresenter presenter, SikaNavigator navigator) {
        this.context = context;
        this.tasks = tasks;
        this.presenter = presenter;
        this.navigator = navigator;
    }

    /**
     * The view argument is not used. The numeric id is passed as text, so id 42 reaches openTask
     * as "42".
     */
    private void openTaskDetail(Task task, View v) {
        navigator.openTask(String.valueOf(task.getIdTask()), task.getTaskName());
    }

    @Override
    public SIKAViewHolder onCreateViewHolder(ViewGroup parent, int v) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.sika_activity_list_item, parent, false);
        return new SIKAViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SIKAViewHolder holder, int position) {
        Task task = tasks.get(position);
        holder.name.setText(task.getTaskName());
        holder.id.setText("SIKA ID #" + task.getIdTask());
        holder.status.setText(task.getCurrentStatus());
        // Status strings are matched exactly and case-sensitively, and any text not listed falls
        // to the orange default style. Switching on a null String throws a NullPointerException in
        // Java.
        switch (task.getCurrentStatus()) {
            case "Finish":
            case "Finished":
            case "TL/Coord Approved":
                // This cleanup runs on every bind of a finished row, not only the first. The count
                // checks keep repeat binds from issuing deletes when nothing is left.
                if (presenter.countSika(task.getIdTask()) > 0) presenter.deleteSika(task.getIdTask());
                if (presenter.countPredefined(task.getIdTask(), "hse") > 0) presenter.deletePredefined(task.getIdTask(), "hse");
                holder.status_layout.setBackground(holder.status_green);
                holder.flag.setBackgroundColor(holder.green);
                // Every branch sets both reject views and the click listener, because a recycled
                // holder keeps whatever state the previous row gave it.
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener(this::showFinishedMessage);
                break;
            case "Reject":
            case "Rejected":
                holder.status_layout.setBackground(holder.status_red);
                holder.flag.setBackgroundColor(holder.red);
                holder.reject_flag.setVisibility(View.VISIBLE);
                holder.reject.setVisibility(View.VISIBLE);
                // The reject reason is shown only in this branch; the other branches hide the view
                // and do not clear its text.
                holder.reject.setText(task.getRejectReason());
                holder.layout.setOnClickListener(this::showRejectMessage);
                break;
            case "Task Created":
                holder.status_layout.setBackground(holder.status_blue);
                holder.flag.setBackgroundColor(holder.blue);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                // The lambda captures this row's task, so a recycled holder gets a new listener
                // for the task it now shows.
                holder.layout.setOnClickListener(v -> openTaskDetail(task, v));
                break;
            default:
                holder.status_layout.setBackground(holder.status_orange);
                holder.flag.setBackgroundColor(holder.orange);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener(this::showPendingMessage);
                break;
        }
        // The source date is read as yyyy-MM-dd and shown as a two-digit day, the full month name
        // and a four-digit year.
        holder.date.setText(DateUtils.reformatDate(task.getDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
    }

    private void showRejectMessage(View v) {
        AppUtils.showToast(context, context.getString(R.string.txt_sika_reject_message));
    }

    private void showFinishedMessage(View v){
        AppUtils.showToast(context, context.getString(R.string.txt_sika_finished_message));
    }

    private void showPendingMessage(View v){
        AppUtils.showToast(context, context.getString(R.string.txt_sika_pending_message));
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * The fields are package-private so the generated binding class in this package can assign
     * them.
     */
    static class SIKAViewHolder extends RecyclerView.ViewHolder {
        @BindView
        LinearLayout layout;
        @BindView
        TextView name;
        @BindView
        FrameLayout status_layout;
        @BindView
        TextView status;
        @BindView
        TextView id;
        @BindView
        TextView date;
        @BindView
        View flag;
        @BindView
        View reject_flag;
        @BindView
        TextView reject;


        @BindColor
        int blue;
        @BindColor
        int red;
        @BindColor
        int orange;
        @BindColor
        int green;

        @BindDrawable
        Drawable status_blue;
        @BindDrawable
        Drawable status_red;
        @BindDrawable
        Drawable status_orange;
        @BindDrawable
        Drawable status_green;

        public SIKAViewHolder(View itemView) {
            super(itemView);
            // Binding once per holder fills the views, colors and drawables, so onBindViewHolder
            // can reuse them on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
