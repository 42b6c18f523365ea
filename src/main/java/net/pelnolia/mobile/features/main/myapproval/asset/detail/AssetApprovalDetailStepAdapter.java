package net.pelnolia.mobile.features.main.myapproval.asset.detail;

import net.pelnolia.mobile.R;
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
 * Lists approval steps, each row showing the step number, description, the getApprovalPic text and
 * a status badge. Rows with pass 1 get a green Approved badge and, when a date is present, the
 * reformatted approval date. Rows with pass 0 get a grey Waiting Approval badge with no date. A
 * non-blank reject remark is shown under the row.
 */
public class AssetApprovalDetailStepAdapter extends RecyclerView.Adapter<AssetApprovalDetailStepAdapter.AssetApprovalDetailStepViewHolder> {

    private final Context context;
    /**
     * The list is held as given. The adapter has no setter and makes no notify calls, so the owner
     * must signal any changes to it.
     */
    private final List<CarRepairStep> steps;

    public AssetApprovalDetailStepAdapter(Context context, List<CarRepairStep> steps) {
        this.context = context;
        this.steps = steps;
    }

    @Override
    public void onBindViewHolder(AssetApprovalDetailStepViewHolder holder, int position) {
        CarRepairStep step = steps.get(position);
        // Appends a period and a space, so step 2 shows as "2. ".
        holder.number.setText(step.getNoStep() + ". ");
        holder.name.setText(step.getStepDescription());
        holder.pic.setText(step.getApprovalPic());

        // Only pass values 1 and 0 are handled. Any other value leaves the badge, status and date
        // as a recycled holder last had them.
        if (step.getPass() == 1) {
            holder.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.round_green_bg));
            // Restores the text colors captured from the layout when the holder was created,
            // undoing the black set by a waiting row that used this holder earlier.
            holder.status.setTextColor(holder.statusColors);
            holder.status.setText("Approved");

            if (step.getApprovalDate() != null) {
                holder.date.setVisibility(View.VISIBLE);
                // The input must match yyyy-MM-dd HH:mm:ss. It is shown after " - at " as day,
                // full month name, year and 24-hour time.
                holder.date.setText(" - at " + DateUtils.reformatDate(
                        step.getApprovalDate(),
                        "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
            } else {
                holder.date.setVisibility(View.GONE);
            }
        }

        // The waiting state sets its own status text color; approved uses the layout's default.
        if (step.getPass() == 0) {
            holder.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.round_grey_bg));
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.black));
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asset_approval_detail_step, parent, false);
        return new AssetApprovalDetailStepViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    static class AssetApprovalDetailStepViewHolder extends RecyclerView.ViewHolder {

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

        /**
         * Default status text colors, read once in the constructor before any bind changes them.
         */
        ColorStateList statusColors;

        public AssetApprovalDetailStepViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run after ButterKnife.bind, because status is null until then.
            statusColors = status.getTextColors();
        }
    }
}
