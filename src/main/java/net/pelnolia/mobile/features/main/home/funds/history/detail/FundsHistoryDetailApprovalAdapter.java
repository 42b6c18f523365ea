/*
 * Shows a list of approval steps in a RecyclerView, one inflated row per item, numbered from 1
 * with a colored status badge. onCreateViewHolder inflates the row, and the holder binds its views
 * and saves the default status color. onBindViewHolder resets the parts a recycled row may carry,
 * then picks one of four states: requested for status 1, approved when responded with an empty
 * remark, rejected when responded with a remark, and waiting otherwise. The list is stored without
 * copying, so its current size sets the row count.
 */
package net.pelnolia.mobile.features.main.home.funds.history.detail;

import android.content.res.ColorStateList;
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

import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.R;

import wj.Approval;

public class FundsHistoryDetailApprovalAdapter extends RecyclerView.Adapter<FundsHistoryDetailApprovalAdapter.FundsHistoryDetailApprovalViewHolder> {

    private final List<Approval> items;

    public FundsHistoryDetailApprovalAdapter(List<Approval> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(FundsHistoryDetailApprovalViewHolder holder, int position) {
        Approval approval = items.get(position);
        // Positions are zero-based, so position 0 shows "1. ".
        holder.number.setText((position + 1) + ". ");
        holder.name.setText(approval.getName());
        holder.pic.setText(approval.getPic());
        // Rows are recycled, so the date, remark container and status color left by an earlier
        // item are reset before the state is applied.
        holder.date.setVisibility(View.GONE);
        holder.remark.setVisibility(View.GONE);
        // Restores the color saved at construction, undoing the dark color that the waiting state
        // sets.
        holder.status.setTextColor(holder.statusColor);

        // Status 1 is tested before the responded flag, so such an item shows as requested
        // whatever that flag holds.
        if (approval.getStatus() == 1) {
            holder.bg.setBackground(holder.green);
            holder.status.setText("Requested");
            if (approval.getDate() != null) {
                holder.date.setVisibility(View.VISIBLE);
                // Turns the "yyyy-MM-dd HH:mm:ss" value into day, full month name, year and time.
                // A null date leaves the date view hidden.
                holder.date.setText(" - at " + DateUtils.reformatDate(approval.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
            }
        } else {
            // Any other status is approved when responded and its remark is null or empty, and
            // rejected otherwise; equalsIgnoreCase with "" matches only the empty string, so a
            // remark of spaces still means rejected.
            if (approval.isResponded()) {
                if (approval.getRemark() == null || approval.getRemark().equalsIgnoreCase("")) {
                    holder.bg.setBackground(holder.green);
                    holder.status.setText("Approved");
                    if (approval.getDate() != null) {
                        holder.date.setVisibility(View.VISIBLE);
                        holder.date.setText(" - at " + DateUtils.reformatDate(approval.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
                    }
                } else {
                    holder.bg.setBackground(holder.red);
                    holder.status.setText("Rejected");
                    if (approval.getDate() != null) {
                        holder.date.setVisibility(View.VISIBLE);
                        holder.date.setText(" - at " + DateUtils.reformatDate(approval.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
                    }
                    // The remark container hidden above is shown again only here, with the remark
                    // text.
                    holder.remark.setVisibility(View.VISIBLE);
                    holder.reject.setVisibility(View.VISIBLE);
                    holder.reject.setText(approval.getRemark());
                }
            } else {
                // Waiting items get the grey badge and the primary text color, and never show a
                // date.
                holder.bg.setBackground(holder.grey);
                holder.status.setTextColor(holder.black);
                holder.status.setText("Waiting Approval");
                holder.date.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public FundsHistoryDetailApprovalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView add the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.funds_history_detail_approval, parent, false);
        return new FundsHistoryDetailApprovalViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class FundsHistoryDetailApprovalViewHolder extends RecyclerView.ViewHolder {
        @BindColor(R.color.colorPrimaryText)
        int black;
        @BindDrawable(R.drawable.shape_round_status_green)
        Drawable green;
        @BindDrawable(R.drawable.shape_round_status_grey)
        Drawable grey;
        @BindDrawable(R.drawable.shape_round_status_red)
        Drawable red;
        @BindView(R.id.fundsHistoryDetailApprovalNumber)
        TextView number;
        @BindView(R.id.fundsHistoryDetailApprovalName)
        TextView name;
        @BindView(R.id.fundsHistoryDetailApprovalPic)
        TextView pic;
        @BindView(R.id.fundsHistoryDetailApprovalBg)
        FrameLayout bg;
        @BindView(R.id.fundsHistoryDetailApprovalStatus)
        TextView status;
        @BindView(R.id.fundsHistoryDetailApprovalDate)
        TextView date;
        @BindView(R.id.fundsHistoryDetailApprovalRemark)
        LinearLayout remark;
        @BindView(R.id.fundsHistoryDetailApprovalReject)
        TextView reject;

        /**
         * Default text colors of the status view, read once after binding so each bind can restore
         * them.
         */
        private ColorStateList statusColor;

        public FundsHistoryDetailApprovalViewHolder(View view) {
            super(view);
            // Binding must come first: status is unset until it runs, and the next line reads its
            // colors.
            ButterKnife.bind(this, view);
            statusColor = status.getTextColors();
        }
    }
}
