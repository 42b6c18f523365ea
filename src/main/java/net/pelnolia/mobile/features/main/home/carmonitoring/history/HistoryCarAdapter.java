/*
 * Shows approval requests as history rows. Each row gets an id, a planned distance, a reformatted
 * creation time and a status badge, and tapping the row hands the request id to the navigator. The
 * list is held by reference, not copied. HistoryCarFragment appends to that same list and calls
 * notifyDataSetChanged, and rows are drawn from whatever the list holds at bind time.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.history;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ERHistoryNavigator;

import approval.ApprovalRequest;

import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.R;

public class HistoryCarAdapter extends RecyclerView.Adapter<HistoryCarAdapter.HistoryViewHolder> {

    /**
     * Used only to resolve the status string resources.
     */
    private final Context context;

    /**
     * This is the caller's own list. Changes reach the screen only after the caller notifies the
     * adapter.
     */
    private final List<ApprovalRequest> items;

    /**
     * Receives the request id of a tapped row.
     */
    private final ERHistoryNavigator listener;

    public HistoryCarAdapter(Context context, List<ApprovalRequest> items, ERHistoryNavigator listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        ApprovalRequest item = items.get(position);
        holder.car_history_id.setText(String.format("Request ID : #%s", item.getId()));
        holder.car_history_km.setText(String.format("Distance Plan %s Km", item.getKmEstimate()));
        // reformatDate is given the source pattern "yyyy-MM-dd HH:mm:ss" and the display pattern
        // "dd MMMM yyyy, HH:mm". The result is suffixed with the fixed zone text.
        holder.car_history_date.setText(String.format("%s WIB", DateUtils.reformatDate(item.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));
        // Holders are recycled, so the listener is set on every bind so that it captures the item
        // now shown in the row.
        holder.car_history_container.setOnClickListener(view -> onItemClick(item, view));

        // The early return is needed because a switch on a null String throws
        // NullPointerException. This branch sets a solid background color in place of a drawable.
        if (item.getStatusApproval() == null) {
            holder.car_history_status.setText("Null");
            holder.car_history_layout.setBackgroundColor(0xFFFFFF00);
            return;
        }

        // Matching is exact and case-sensitive. Both driver statuses show as in progress on blue,
        // "Request Topup" shows as topup on green, and every other string shows as completed on
        // grey.
        switch (item.getStatusApproval()) {
            case "Assign to Driver":
            case "Confirmed by Driver":
                holder.car_history_status.setText(context.getText(R.string.in_progress));
                // Every branch sets both the text and the background so that a recycled row does
                // not keep the previous item's badge.
                holder.car_history_layout.setBackground(holder.blue);
                break;
            case "Request Topup":
                holder.car_history_status.setText(context.getText(R.string.topup));
                holder.car_history_layout.setBackground(holder.green);
                break;
            default:
                holder.car_history_status.setText(context.getText(R.string.completed));
                holder.car_history_layout.setBackground(holder.grey);
                break;
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_car_history, parent, false);
        return new HistoryViewHolder(view);
    }

    private void onItemClick(ApprovalRequest item, View view) {
        // Only the request id leaves the adapter; the navigator decides what to open.
        listener.openDetail(item.getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views and drawables are bound once, when the holder is created for a newly inflated row.
     */
    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_history_container) LinearLayout car_history_container;
        @BindView(R.id.car_history_id) TextView car_history_id;
        @BindView(R.id.car_history_km) TextView car_history_km;
        @BindView(R.id.car_history_date) TextView car_history_date;
        @BindView(R.id.car_history_status) TextView car_history_status;
        @BindView(R.id.car_history_layout) FrameLayout car_history_layout;

        @BindDrawable(R.drawable.rounded_grey_background) Drawable grey;
        @BindDrawable(R.drawable.rounded_blue_background) Drawable blue;
        @BindDrawable(R.drawable.rounded_green_background) Drawable green;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
