/*
 * Shows the ordered approval steps of a request, one row per step. Each row has a number, a status
 * name, the person in charge, a coloured badge, and an optional date and rejection reason. Each
 * bind first undoes whatever the previous step may have changed on a reused holder. It then picks
 * one of four states: the first step shows as requested, a passed step as approved or rejected
 * depending on its reject reason, and any other step as waiting.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.detail;

import net.pelnolia.mobile.R;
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

public class DetailRequestFundsApprovalAdapter extends RecyclerView.Adapter<DetailRequestFundsApprovalAdapter.DetailRequestFundsApprovalViewHolder> {

    /**
     * The list is kept as passed in, so rows reflect changes only after the owner notifies the
     * adapter.
     */
    private final List<ApprovalStep> approvals;

    public DetailRequestFundsApprovalAdapter(List<ApprovalStep> approvals) {
        this.approvals = approvals;
    }

    @Override
    public DetailRequestFundsApprovalAdapter.DetailRequestFundsApprovalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asset_approval_detail_step, parent, false);
        return new DetailRequestFundsApprovalAdapter.DetailRequestFundsApprovalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailRequestFundsApprovalViewHolder holder, int position) {
        ApprovalStep item = approvals.get(position);

        // Step numbers are one-based, taken from the position, so position 0 shows "1. ".
        holder.number.setText((position + 1) + ". ");
        holder.name.setText(item.getStatus());
        holder.pic.setText(item.getApprovalPic());
        // These lines reset a reused holder: the date, remark and reason start hidden, and the
        // status text returns to the layout's own colour. Only the waiting state changes that
        // colour.
        holder.date.setVisibility(View.GONE);
        holder.remark.setVisibility(View.GONE);
        holder.reject.setVisibility(View.GONE);
        holder.status.setTextColor(holder.statusColor);

        // Step number 1 is treated as the request itself, whatever its pass flag or reject reason.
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
            if (item.getPass()) {
                // An empty reason counts the same as a missing one, so "" gives Approved. Any
                // non-empty text, even a single space, gives Rejected.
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

                    // Both the remark container and the reason text must be shown, because the
                    // reset above hid both of them.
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
                // This repeats the reset above, so a waiting step never shows a date even when the
                // step has one.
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
        @BindView(R.id.number_0b3b) TextView number;
        @BindView(R.id.name_0b3a) TextView name;
        @BindView(R.id.pic_0b3d) TextView pic;
        @BindView(R.id.bg) FrameLayout bg;
        @BindView(R.id.status_0b40) TextView status;
        @BindView(R.id.date_0b38) TextView date;
        @BindView(R.id.remark_cover) LinearLayout remark;
        @BindView(R.id.remark_0b3f) TextView reject;

        /**
         * The binding class fills these from the row's context once, and they stay on the holder
         * for its whole life, even after unbind.
         */
        @BindColor(R.color.black) int black;
        @BindDrawable(R.drawable.round_green_bg) Drawable green;
        @BindDrawable(R.drawable.round_grey_bg) Drawable grey;
        @BindDrawable(R.drawable.round_red_bg) Drawable red;

        /**
         * This keeps the status view's text colours from when the holder was built, so a bind can
         * undo the black colour set for waiting rows.
         */
        private ColorStateList statusColor;

        public DetailRequestFundsApprovalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This must run after ButterKnife.bind, because status is null until the binding has
            // filled it.
            statusColor = status.getTextColors();
        }
    }

}
