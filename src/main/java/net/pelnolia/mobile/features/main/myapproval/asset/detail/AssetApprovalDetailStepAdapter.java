package net.pelnolia.mobile.features.main.myapproval.asset.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.DateUtils;

import java.util.List;

import carrepair.CarRepairStep;

/**
 * Lists steps with number, description, approval pic and pass status.
 */
public class AssetApprovalDetailStepAdapter extends RecyclerView.Adapter<AssetApprovalDetailStepAdapter.AssetApprovalDetailStepViewHolder> {

    private final Context context;
    /**
     * Kept by reference. getItemCount reads this list's current size.
     */
    private final List<CarRepairStep> steps;

    public AssetApprovalDetailStepAdapter(Context context, List<CarRepairStep> steps) {
        this.context = context;
        this.steps = steps;
    }

    @Override
    public void onBindViewHolder(AssetApprovalDetailStepViewHolder holder, int position) {
        CarRepairStep step = steps.get(position);
        // Step 3 is shown as "3. ".
        holder.number.setText(step.getNoStep() + ". ");
        holder.name.setText(step.getStepDescription());
        holder.pic.setText(step.getApprovalPic());

        // Pass values other than 1 and 0 leave background, status and date untouched.
        if (step.getPass() == 1) {
            holder.bg.setBackground(ContextCompat.getDrawable(context, 2131230838));
            holder.status.setTextColor(holder.statusColors);
            holder.status.setText("Approved");

            // Input must match yyyy-MM-dd HH:mm:ss. It is shown after " - at " as day, full month
            // name, year and hour:minute.
            if (step.getApprovalDate() != null) {
                holder.date.setVisibility(View.VISIBLE);
                holder.date.setText(" - at " + DateUtils.reformatDate(
                        step.getApprovalDate(),
                        "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
            } else {
                holder.date.setVisibility(View.GONE);
            }
        }

        // The waiting state sets its own status text color; approved uses the layout's default.
        if (step.getPass() == 0) {
            holder.bg.setBackground(ContextCompat.getDrawable(context, 2131230839));
            holder.status.setTextColor(ContextCompat.getColor(context, 2131099684));
            holder.status.setText("Waiting Approval");
            holder.date.setVisibility(View.GONE);
        }

        // A blank remark (empty string) counts as absent. Remark and reject are hidden when absent.
        if (step.getRemarkReject() != null && ! step.getRemarkReject().equalsIgnoreCase("")) {
            holder.remark.setVisibility(View.VISIBLE);
            holder.reject.setVisibility(View.VISIBLE);
            holder.reject.setText(step.getRemarkReject());
        } else {
            holder.remark.setVisibility(View.GONE);
            holder.reject.setVisibility(View.GONE);
        }
    }

    @Override
    public AssetApprovalDetailStepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558953, parent, false);
        return new AssetApprovalDetailStepViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    static class AssetApprovalDetailStepViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131364667)
        TextView number;
        @BindView(2131364666)
        TextView name;
        @BindView(2131364669)
        TextView pic;
        @BindView(2131364673)
        FrameLayout bg;
        @BindView(2131364672)
        TextView status;
        @BindView(2131364664)
        TextView date;
        @BindView(2131364670)
        LinearLayout remark;
        @BindView(2131364671)
        TextView reject;

        ColorStateList statusColors;

        public AssetApprovalDetailStepViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            statusColors = status.getTextColors();
        }
    }
}
