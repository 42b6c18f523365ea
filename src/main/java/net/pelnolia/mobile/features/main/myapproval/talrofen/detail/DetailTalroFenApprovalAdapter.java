/*
 * Shows approval steps as numbered rows with a step name, the person in charge and a status badge.
 * Step 1 is always "Requested" on green. For other steps, a passed step with a non-empty reject
 * reason is "Rejected" on red, a passed step without one is "Approved" on green, and a step not
 * passed is "Waiting Approval" on grey with black text. Each bind first resets the date, remark
 * and reject views and the status color, because holders are recycled between steps.
 */
package net.pelnolia.mobile.features.main.myapproval.talrofen.detail;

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

import net.pelnolia.mobile.R;

import talrofen.ApprovalStep;

import app.util.DateUtils;

import java.util.List;

public class DetailTalroFenApprovalAdapter extends RecyclerView.Adapter<DetailTalroFenApprovalAdapter.DetailTalroFenApprovalViewHolder> {

    private final List<ApprovalStep> items;

    public DetailTalroFenApprovalAdapter(List<ApprovalStep> items) {
        this.items = items;
    }

    @Override
    public DetailTalroFenApprovalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_detail_approval_sip_budget, parent, false);
        return new DetailTalroFenApprovalViewHolder(root);
    }

    @Override
    public void onBindViewHolder(DetailTalroFenApprovalViewHolder holder, int position) {
        final ApprovalStep item = items.get(position);
        // Numbering is 1-based: position 2 shows "3. ".
        holder.number.setText((position + 1) + ". ");
        // The name view shows the step's own status string, while the status view below shows the
        // label derived here.
        holder.name.setText(item.getStatus());
        holder.pic.setText(item.getApprovalPic());
        // Everything that a branch may show is hidden first, so a recycled row keeps nothing from
        // its previous step.
        holder.date.setVisibility(View.GONE);
        holder.remark.setVisibility(View.GONE);
        holder.reject.setVisibility(View.GONE);
        // Restores the color captured in the holder, undoing the black that the waiting branch
        // sets.
        holder.status.setTextColor(holder.statusColor);
        // Step 1 ignores the pass flag and the reject reason.
        if (item.getNoStep() == 1) {
            holder.bg.setBackground(holder.green);
            holder.status.setText("Requested");
            if (item.getApprovalDate() != null) {
                holder.date.setVisibility(View.VISIBLE);
                // The date must arrive as "yyyy-MM-dd HH:mm:ss". It is shown as day, full month
                // name, year and time. A null date leaves the date view hidden.
                holder.date.setText(" - at " + DateUtils.reformatDate(item.getApprovalDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
            }
        } else {
            // The pass flag decides between a finished step (red or green) and a waiting one
            // (grey).
            if (item.getPass()) {
                final String rejectReason = item.getRejectReason();
                // Null and "" both count as no reason, which gives Approved.
                if (rejectReason != null && !rejectReason.equalsIgnoreCase("")) {
                    holder.bg.setBackground(holder.red);
                    holder.status.setText("Rejected");
                    if (item.getApprovalDate() != null) {
                        holder.date.setVisibility(View.VISIBLE);
                        holder.date.setText(" - at " + DateUtils.reformatDate(item.getApprovalDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
                    }
                    // The remark container and the reason text are shown together, so the reason
                    // never appears without its container.
                    holder.remark.setVisibility(View.VISIBLE);
                    holder.reject.setVisibility(View.VISIBLE);
                    holder.reject.setText(item.getRejectReason());
                } else {
                    holder.bg.setBackground(holder.green);
                    holder.status.setText("Approved");
                    if (item.getApprovalDate() != null) {
                        holder.date.setVisibility(View.VISIBLE);
                        holder.date.setText(" - at " + DateUtils.reformatDate(item.getApprovalDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
                    }
                }
            } else {
                holder.bg.setBackground(holder.grey);
                holder.status.setTextColor(holder.black);
                holder.status.setText("Waiting Approval");
                // Waiting steps never show a date, even when one is present.
                holder.date.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class DetailTalroFenApprovalViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView number;
        @BindView
        TextView name;
        @BindView
        TextView pic;
        @BindView
        FrameLayout bg;
        @BindView
        TextView status;
        @BindView
        TextView date;
        @BindView
        LinearLayout remark;
        @BindView
        TextView reject;
        /**
         * Loaded by the binding class from the row's context; used only for waiting steps.
         */
        @BindColor
        int black;
        @BindDrawable
        Drawable green;
        @BindDrawable
        Drawable grey;
        @BindDrawable
        Drawable red;

        /**
         * The status view's original text colors, kept so each bind can restore them after a
         * waiting row turned the text black.
         */
        private ColorStateList statusColor;

        public DetailTalroFenApprovalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must run after ButterKnife.bind, because status is null until the binding fills it.
            statusColor = status.getTextColors();
        }
    }

}
