/*
 * Shows justification history entries in a RecyclerView, one li_leave row per item. Each row gets
 * the reason, duration, reformatted date and a status label with a background picked from the
 * status string. A tap on a row passes the item's id and its start and end dates, with midnight
 * times added, to the listener.
 */
package net.pelnolia.mobile.features.main.home.justification.history;

import android.content.Context;
import android.graphics.Color;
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

import app.callback2.JustificationHistoryListener;

import app.util.DateUtils;

import java.util.List;

import model.JustificationHistoryItem;

import net.pelnolia.mobile.R;

public class JustificationHistoryAdapter extends RecyclerView.Adapter<JustificationHistoryAdapter.JustificationHistoryViewHolder> {
    private final Context context;
    /**
     * Holds the same list the caller passes in, so the caller can add to it and then call
     * notifyDataSetChanged to show new rows.
     */
    private final List<JustificationHistoryItem> items;
    private final JustificationHistoryListener listener;

    public JustificationHistoryAdapter(Context context, List<JustificationHistoryItem> items, JustificationHistoryListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    private void openDetail(JustificationHistoryItem item, View view) {
        // Adds " 00:00:00" to each date, so a start date X reaches the listener as "X 00:00:00".
        listener.openDetail(item.getId(), item.getStartDate() + " 00:00:00", item.getEndDate() + " 00:00:00");
    }

    @Override
    public void onBindViewHolder(JustificationHistoryViewHolder holder, int position) {
        JustificationHistoryItem item = items.get(position);

        holder.leave_reason.setText(item.getReason());
        // a duration of "0" is shown as one day
        holder.leave_duration.setText(item.getDuration().equalsIgnoreCase("0") ? 1 + " " + context.getText(R.string.days) : item.getDuration() + " " + context.getText(R.string.days));
        // Turns a "yyyy-MM-dd HH:mm:ss" value into "dd MMMM yyyy", so the time part is dropped.
        holder.leave_date.setText(DateUtils.reformatDate(item.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        holder.leave_container.setOnClickListener(view -> openDetail(item, view));
        // Handled before the switch because a Java switch on a null String throws
        // NullPointerException.
        if (item.getStatus() == null) {
            holder.leave_status.setText("Null");
            holder.leave_status_layout.setBackgroundColor(Color.YELLOW);
            return;
        }

        // Matching is case-sensitive, and any status other than these three, "finished" in lower
        // case included, falls to the pending default.
        switch (item.getStatus()) {
            case "Finished":
                holder.leave_status.setText(context.getText(R.string.approved));
                holder.leave_status_layout.setBackground(holder.green);
                break;
            case "Rejected":
                holder.leave_status.setText(context.getText(R.string.rejected));
                holder.leave_status_layout.setBackground(holder.red);
                break;
            case "Expired":
                holder.leave_status.setText(context.getText(R.string.expired));
                holder.leave_status_layout.setBackground(holder.red);
                break;
            default:
                holder.leave_status.setText(context.getText(R.string.pegawai_tampil_status_menunggu_persetujuan));
                holder.leave_status_layout.setBackground(holder.blue);
                break;
        }
    }

    @Override
    public JustificationHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_leave, parent, false);
        return new JustificationHistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Row views and drawables are filled by ButterKnife when the constructor binds the holder.
     */
    static class JustificationHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView
        LinearLayout leave_container;

        @BindView
        TextView leave_reason, leave_duration, leave_date, leave_status;

        @BindView
        FrameLayout leave_status_layout;

        @BindDrawable
        Drawable red, green, blue;

        public JustificationHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
