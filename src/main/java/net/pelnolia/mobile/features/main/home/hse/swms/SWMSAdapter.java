/*
 * Shows SWMS tasks as RecyclerView rows, one per TaskDetail in a list that the caller owns and
 * changes. onCreateViewHolder inflates a row, and the holder binds its views and resources.
 * onBindViewHolder then styles each row from the task's current status and chooses what a tap
 * does. Only a "Task Created" row leads on, by handing its id and name to the
 * ClearanceActionListener; the other statuses just show a toast. Finished rows also make the
 * HistoryPresenter clean up records it holds for that task.
 */
package net.pelnolia.mobile.features.main.home.hse.swms;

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

import app.callback2.ClearanceActionListener;

import app.util.AppUtils;
import app.util.DateUtils;

import app.transport.history.HistoryPresenter;

import java.util.List;

import net.pelnolia.mobile.R;

import app.task2.TaskDetail;

public class SWMSAdapter extends RecyclerView.Adapter<SWMSAdapter.SWMSViewHolder> {

    /**
     * Held by reference, so the fragment's clears and additions appear here once it calls
     * notifyDataSetChanged.
     */
    private final List<TaskDetail> items;
    private final Context context;
    /**
     * Used only for the record cleanup in the finished branch of onBindViewHolder.
     */
    private final HistoryPresenter presenter;
    private final ClearanceActionListener listener;

    public SWMSAdapter(Context context,
                       List<TaskDetail> items,
                       HistoryPresenter presenter,
                       ClearanceActionListener listener
    ) {
        this.context = context;
        this.items = items;
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SWMSViewHolder holder, int position) {
        TaskDetail item = items.get(position);
        holder.name.setText(item.getTaskName());
        // The id gets a fixed prefix, so task 42 reads "SWMS ID #42".
        holder.id.setText("SWMS ID #" + item.getTaskId());
        holder.status.setText(item.getCurrentStatus());

        // Matching is exact and case-sensitive, and any status not listed falls to the orange
        // default. The status must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getCurrentStatus()) {
            case "Reject":
            case "Rejected":
                holder.status_layout.setBackground(holder.status_red);
                holder.flag.setBackgroundColor(holder.red);
                // Every branch sets the visibility of both reject views because holders are
                // recycled. Without this, a row reused from a rejected task would keep showing its
                // reason.
                holder.reject_flag.setVisibility(View.VISIBLE);
                holder.reject.setVisibility(View.VISIBLE);
                holder.reject.setText(item.getRejectReason());
                holder.layout.setOnClickListener(this::showRejectedMessage);
                break;
            case "Finished":
            case "Finish":
            case "TL/Coord Approved":
                // This runs on every bind of a finished row, including when the row scrolls back
                // into view. Each presenter call is guarded by a count check, so it acts only when
                // a matching record exists.
                if (presenter.getCountById(item.getTaskId()) > 0) {
                    presenter.deleteItem(item.getTaskId());
                }
                if (presenter.getCountByKey(item.getTaskId(), "hse") > 0) {
                    presenter.updateNote(item.getTaskId(), "hse");
                }
                holder.status_layout.setBackground(holder.status_green);
                holder.flag.setBackgroundColor(holder.green);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener(this::showFinishedMessage);
                break;
            case "Task Created":
                holder.status_layout.setBackground(holder.status_blue);
                holder.flag.setBackgroundColor(holder.blue);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                // The lambda captures this position's item, so a recycled holder gets a fresh
                // listener on each bind.
                holder.layout.setOnClickListener((view) -> openTaskDetail(item, view));
                break;
            default:
                holder.status_layout.setBackground(holder.status_orange);
                holder.flag.setBackgroundColor(holder.orange);
                holder.reject_flag.setVisibility(View.GONE);
                holder.reject.setVisibility(View.GONE);
                holder.layout.setOnClickListener(this::showPendingMessage);
                break;
        }

        // Converts the stored yyyy-MM-dd date to day, full month name and year for display.
        holder.date.setText(DateUtils.reformatDate(item.getDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
    }

    @Override
    public SWMSViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hse_swms, viewGroup, false);
        return new SWMSViewHolder(view);
    }

    private void openTaskDetail(TaskDetail item, View view) {
        // The int id is turned into a String because the listener takes the id as text.
        listener.showTaskDetail(String.valueOf(item.getTaskId()), item.getTaskName());
    }

    private void showRejectedMessage(View v) {
        AppUtils.showToast(context, context.getString(R.string.swms_list_rejected));
    }

    private void showFinishedMessage(View v) {
        AppUtils.showToast(context, context.getString(R.string.swms_list_finish));
    }

    private void showPendingMessage(View v) {
        AppUtils.showToast(context, context.getString(R.string.swms_list_pending));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds one row's views plus the colours and badge drawables used for status styling.
     * ButterKnife.bind fills every annotated field in the constructor, so the fields are ready
     * before any bind.
     */
    static class SWMSViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_task_layout)
        LinearLayout layout;
        @BindView(R.id.item_task_name)
        TextView name;
        @BindView(R.id.item_task_status_layout)
        FrameLayout status_layout;
        @BindView(R.id.item_task_status)
        TextView status;
        @BindView(R.id.item_task_id)
        TextView id;
        @BindView(R.id.item_task_date)
        TextView date;
        @BindView(R.id.item_task_flag)
        View flag;
        @BindView(R.id.item_task_reject_flag)
        View reject_flag;
        @BindView(R.id.item_task_reject)
        TextView reject;

        /**
         * The colours paint the flag strip and the drawables below back the status badge; each
         * status branch uses a matching pair.
         */
        @BindColor(R.color.ddt_deep_blue)
        int blue;
        @BindColor(R.color.dt_red)
        int red;
        @BindColor(R.color.dt_orange)
        int orange;
        @BindColor(R.color.dt_green)
        int green;

        @BindDrawable(R.drawable.bg_reject)
        Drawable status_red;
        @BindDrawable(R.drawable.bg_task_deep_blue)
        Drawable status_blue;
        @BindDrawable(R.drawable.bg_task_orange)
        Drawable status_orange;
        @BindDrawable(R.drawable.bg_task_green)
        Drawable status_green;

        public SWMSViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
