/*
 * Shows the approval steps of a car repair as rows with step number, description, person in
 * charge, approved or waiting status on a green or grey background, approval date and reject
 * remark. Each bind first restores the status text to the colors captured when the holder was
 * created, then the step's pass value chooses the look. The holder keeps the drawables, the black
 * color and those default colors so binding can switch between them without further lookups.
 */
package net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice;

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

import app.util.DateUtils;

import java.util.List;

import carrepair.CarRepairStep;

public class DetailCarServiceApprovalAdapter extends RecyclerView.Adapter<DetailCarServiceApprovalAdapter.DetailCarServiceApprovalViewHolder> {
    /**
     * Held as passed; the caller owns changes and notification.
     */
    private final List<CarRepairStep> steps;

    public DetailCarServiceApprovalAdapter(List<CarRepairStep> steps) {
        this.steps = steps;
    }

    @Override
    public void onBindViewHolder(DetailCarServiceApprovalViewHolder holder, int position) {
        CarRepairStep step = steps.get(position);
        // The step number is followed by a dot and a space, so step 3 shows "3. ".
        holder.number.setText(step.getNoStep() + ". ");
        holder.name.setText(step.getStepDescription());

        holder.pic.setText(step.getApprovalPic());
        // Restores the default colors first, because the pass 0 branch turns the text black and a
        // recycled holder would otherwise keep black for an approved step.
        holder.status.setTextColor(holder.statusColors);
        // Pass 1 is shown as approved; the two checks cover only 1 and 0, so any other value sets
        // neither background, status text nor date visibility in this bind.
        if (step.getPass() == 1) {
            holder.bg.setBackground(holder.green);
            holder.status.setText("Approved");
            // With a date the row reads " - at " plus day, full month, year, hours and minutes;
            // without one the date view is hidden.
            if (step.getApprovalDate() != null) {
                holder.date.setVisibility(View.VISIBLE);
                holder.date.setText(" - at " + DateUtils.reformatDate(step.getApprovalDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
            } else {
                holder.date.setVisibility(View.GONE);
            }

        }
        // A separate check rather than an else; pass 1 and pass 0 cannot both hold, so at most one
        // branch runs.
        if (step.getPass() == 0) {
            holder.bg.setBackground(holder.grey);
            // Black overrides the default colors restored just above, for waiting steps only.
            holder.status.setTextColor(holder.black);
            holder.status.setText("Waiting Approval");
            holder.date.setVisibility(View.GONE);

        }

        // The remark area shows only for a non-null, non-empty remark; otherwise both the
        // container and its text are hidden, so a recycled row drops an earlier remark.
        if (step.getRemarkReject() != null && !step.getRemarkReject().equalsIgnoreCase("")) {
            holder.remark.setVisibility(View.VISIBLE);
            holder.reject.setVisibility(View.VISIBLE);
            holder.reject.setText(step.getRemarkReject());
        } else {
            holder.remark.setVisibility(View.GONE);
            holder.reject.setVisibility(View.GONE);
        }
    }

    @Override
    public DetailCarServiceApprovalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Rows use the item_asset_approval_detail_step layout.
        View view = inflater.inflate(R.layout.item_asset_approval_detail_step, parent, false);
        return new DetailCarServiceApprovalViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    /**
     * ButterKnife fills the views and resources in the constructor, after which the default status
     * colors are captured.
     */
    static class DetailCarServiceApprovalViewHolder extends RecyclerView.ViewHolder {
        @BindDrawable(R.drawable.round_green_bg)
        Drawable green;
        @BindDrawable(R.drawable.round_grey_bg)
        Drawable grey;

        @BindView(R.id.number_0b3b)
        TextView number;
        @BindView(R.id.name_0b3a)
        TextView name;
        @BindView(R.id.pic_0b3d)
        TextView pic;
        @BindView(R.id.bg)
        FrameLayout bg;
        @BindView(R.id.status_0b40)
        TextView status;
        @BindView(R.id.date_0b38)
        TextView date;

        @BindView(R.id.remark_cover)
        LinearLayout remark;
        @BindView(R.id.remark_0b3f)
        TextView reject;

        @BindColor(R.color.black)
        int black;

        /**
         * Default text colors of status as inflated; onBindViewHolder resets to them on every
         * bind.
         */
        ColorStateList statusColors;

        public DetailCarServiceApprovalViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Must follow bind, since status is null until then.
            statusColors = status.getTextColors();
        }
    }
}
