package net.pelnolia.mobile.features.main.myapproval.funds.detail;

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

import app.advance.ApprovalStep;

import app.util.DateUtils;

import java.util.List;

/**
 * Shows a request's approval steps in list order, numbered from 1 (position 0 reads "1. ").
 */
public class DetailRequestFundsApprovalAdapter extends RecyclerView.Adapter<DetailRequestFundsApprovalAdapter.DetailRequestFundsApprovalViewHolder> {

    private final List<ApprovalStep> approvals;

    public DetailRequestFundsApprovalAdapter(List<ApprovalStep> approvals) {
        this.approvals = approvals;
    }

    @Override
    public DetailRequestFundsApprovalAdapter.DetailRequestFundsApprovalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558953, parent, false);
        return new DetailRequestFundsApprovalAdapter.DetailRequestFundsApprovalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailRequestFundsApprovalViewHolder holder, int position) {
        ApprovalStep item = approvals.get(position);

        holder.number.setText((position + 1) + ". ");
        holder.name.setText(item.getStatus());
        holder.pic.setText(item.getApprovalPic());
        holder.date.setVisibility(View.GONE);
        holder.remark.setVisibility(View.GONE);
        holder.reject.setVisibility(View.GONE);
        holder.status.setTextColor(holder.statusColor);

        // Step 1 is the request itself and always reads "Requested" in green, whatever its pass
        // flag.
        if (item.getNoStep() == 1) {
            holder.bg.setBackground(holder.green);
            holder.status.setText("Requested");

            // The date arrives as "yyyy-MM-dd HH:mm:ss" and is shown as day, full month name, year
            // and time. A null date leaves the date view hidden.
            if (item.getApprovalDate() != null) {
                holder.date.setVisibility(View.VISIBLE);
                holder.date.setText(" - at " + DateUtils.reformatDate(item.getApprovalDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
            }

        } else {
            // pass means the step has been acted on, not that it was approved. A null or empty
            // reject reason makes it Approved; any other text makes it Rejected and shows the
            // reason.
            if (item.getPass()) {
                if (item.getRejectReason() == null || item.getRejectReason().equalsIgnoreCase("")) {
                    /**
                     * Sudah Ada Yang Approve
                     */
                    holder.bg.setBackground(holder.green);
                    holder.status.setText("Approved");

                    if (item.getApprovalDate() != null) {
                        holder.date.setVisibility(View.VISIBLE);
                        holder.date.setText(" - at " + DateUtils.reformatDate(item.getApprovalDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
                    }

                } else {
                    /**
                     * Sudah Ada Yang Reject
                     */
                    holder.bg.setBackground(holder.red);
                    holder.status.setText("Rejected");

                    if (item.getApprovalDate() != null) {
                        holder.date.setVisibility(View.VISIBLE);
                        holder.date.setText(" - at " + DateUtils.reformatDate(item.getApprovalDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
                    }

                    holder.remark.setVisibility(View.VISIBLE);
                    holder.reject.setVisibility(View.VISIBLE);
                    holder.reject.setText(item.getRejectReason());
                }
            } else {
                /**
                 * Belum Semua Step Approve/Reject
                 */
                holder.bg.setBackground(holder.grey);
                holder.status.setTextColor(holder.black);
                holder.status.setText("Waiting Approval");
                holder.date.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return approvals.size();
    }

    /**
     * View Holder
     */
    static class DetailRequestFundsApprovalViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131364667) TextView number;
        @BindView(2131364666) TextView name;
        @BindView(2131364669) TextView pic;
        @BindView(2131364673) FrameLayout bg;
        @BindView(2131364672) TextView status;
        @BindView(2131364664) TextView date;
        @BindView(2131364670) LinearLayout remark;
        @BindView(2131364671) TextView reject;

        @BindColor(2131099684) int black;
        @BindDrawable(2131230838) Drawable green;
        @BindDrawable(2131230839) Drawable grey;
        @BindDrawable(2131230847) Drawable red;

        private ColorStateList statusColor;

        public DetailRequestFundsApprovalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            statusColor = status.getTextColors();
        }
    }

}
