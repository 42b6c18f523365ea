/*
 * Renders the activity's requests list as rows and reports taps back through HseRequestListener.
 * The list is kept by reference, so rows follow whatever the activity appends or clears once it
 * calls notifyDataSetChanged. Each row shows the id, the reformatted date, the requester and one
 * of three type badges.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.HseRequestListener;
import app.task.list.TaskSummary;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.R;

public class HseApprovalAdapter extends RecyclerView.Adapter<HseApprovalAdapter.HSERequestViewHolder> {
    private final List<TaskSummary> items;
    private final HseRequestListener listener;

    public HseApprovalAdapter(List<TaskSummary> items, HseRequestListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public HSERequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hse_approval, parent, false);
        return new HSERequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HSERequestViewHolder holder, int position) {
        TaskSummary item = items.get(position);
        holder.id.setText("ID #" + item.getTaskId());
        // The date is read as "yyyy-MM-dd" and shown as "dd MMMM yyyy".
        holder.date.setText(DateUtils.reformatDate(item.getCreatedAt(), "yyyy-MM-dd", "dd MMMM yyyy"));
        holder.request.setText(item.getCreatedBy());
        // A type matching none of these cases leaves the badge visibility from the holder's
        // previous binding unchanged.
        switch (item.getType()) {
            case "SIKA":
                holder.checklist.setVisibility(View.GONE);
                holder.sika.setVisibility(View.VISIBLE);
                holder.swms.setVisibility(View.GONE);
                break;
            case "Safety Cheklist":
                holder.checklist.setVisibility(View.VISIBLE);
                holder.sika.setVisibility(View.GONE);
                holder.swms.setVisibility(View.GONE);
                break;
            case "SWMS":
                holder.checklist.setVisibility(View.GONE);
                holder.sika.setVisibility(View.GONE);
                holder.swms.setVisibility(View.VISIBLE);
                break;
        }
        // The listener is set on every bind, so a recycled row opens the item it now shows.
        holder.layout.setOnClickListener(view -> onItemClick(item, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClick(TaskSummary item, View view) {
        // The type is passed as the group and the task name as the site; openDetail in the
        // activity switches on that group.
        listener.openDetail(String.valueOf(item.getTaskId()), item.getType(), item.getTaskName());
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and used by onBindViewHolder.
     */
    static class HSERequestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.id)
        TextView id;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.request)
        TextView request;
        @BindView(R.id.checklist)
        FrameLayout checklist;
        @BindView(R.id.sika)
        FrameLayout sika;
        @BindView(R.id.swms)
        FrameLayout swms;

        public HSERequestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
