/*
 * Renders the steps of an approval flow as numbered rows, each with a colored badge, a status
 * word, an optional date and an optional reject reason. onBindViewHolder first resets the parts of
 * a recycled row that only some states change. It then picks one of four cases. Step number 1 is
 * the request. A passed step with no reason is approved. A passed step with a reason is rejected.
 * Any other step is waiting. The holder captures the status view's original text colors at
 * creation so that every bind can restore them.
 */
package net.pelnolia.mobile.features.main.myapproval.sipfloating.detail;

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

import app.advance.ApprovalStep;

import java.util.List;

public class DetailSIPFloatingApprovalAdapter extends RecyclerView.Adapter<DetailSIPFloatingApprovalAdapter.DetailSIPFloatingApprovalViewHolder> {

    private final List<ApprovalStep> items;

    public DetailSIPFloatingApprovalAdapter(List<ApprovalStep> items) {
        this.items = items;
    }

    @Override
    public DetailSIPFloatingApprovalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_asset_approval_detail_step, viewGroup, false);

        return new DetailSIPFloatingApprovalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DetailSIPFloatingApprovalViewHolder viewHolder, int i) {
        ApprovalStep item = items.get(i);

        viewHolder.number.setText(i + 1 + ". ");
        viewHolder.name.setText(item.getStatus());
        viewHolder.pic.setText(item.getApprovalPic());
        // Rows are recycled, so the remark block, the reject text and the status color are reset
        // first. Only the rejected case shows the remark block and reject text again, and only the
        // waiting case changes the color.
        viewHolder.remark.setVisibility(View.GONE);
        viewHolder.reject.setVisibility(View.GONE);
        viewHolder.status.setTextColor(viewHolder.defaultStatusColor);

        // Step 1 is shown as requested whatever its pass flag or reject reason hold.
        if (item.getNoStep() == 1) {//request
            viewHolder.bg.setBackground(viewHolder.green);

            viewHolder.status.setText("Requested");

            if (item.getApprovalDate() != null) {
                viewHolder.date.setVisibility(View.VISIBLE);
                // The stored yyyy-MM-dd HH:mm:ss value is rewritten as day, full month name, year
                // and 24-hour time, after " - at ".
                viewHolder.date.setText(" - at " + DateUtils.reformatDate(item.getApprovalDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
            }
        } else {
            if (item.getPass()) {
                // A null or empty reason counts as approved. Any other text, even a single space,
                // marks the step rejected.
                if (item.getRejectReason() == null || item.getRejectReason().equalsIgnoreCase("")) {
                    viewHolder.bg.setBackground(viewHolder.green);

                    viewHolder.status.setText("Approved");

                    if (item.getApprovalDate() != null) {
                        viewHolder.date.setVisibility(View.VISIBLE);
                        viewHolder.date.setText(" - at " + DateUtils.reformatDate(item.getApprovalDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
                    }
                } else {
                    viewHolder.bg.setBackground(viewHolder.red);

                    viewHolder.status.setText("Rejected");

                    if (item.getApprovalDate() != null) {
                        viewHolder.date.setVisibility(View.VISIBLE);
                        viewHolder.date.setText(" - at " + DateUtils.reformatDate(item.getApprovalDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
                    }

                    // Both the cover layout and the reason text must be shown, since the reset
                    // above hid both.
                    viewHolder.remark.setVisibility(View.VISIBLE);
                    viewHolder.reject.setVisibility(View.VISIBLE);
                    viewHolder.reject.setText(item.getRejectReason());
                }
            } else {
                viewHolder.bg.setBackground(viewHolder.grey);

                // Only the waiting state uses the bound black color. Every other state keeps the
                // default restored at the top of the bind.
                viewHolder.status.setTextColor(viewHolder.black);
                viewHolder.status.setText("Waiting Approval");

                // Waiting rows always hide the date, whatever getApprovalDate returns.
                viewHolder.date.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class DetailSIPFloatingApprovalViewHolder extends RecyclerView.ViewHolder {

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

        @BindDrawable(R.drawable.round_grey_bg)
        Drawable grey;

        @BindDrawable(R.drawable.round_green_bg)
        Drawable green;

        @BindDrawable(R.drawable.round_red_bg)
        Drawable red;

        /**
         * Holds the status view's text colors as inflated. They are read once after binding and
         * reused by every bind to undo the black set for waiting rows.
         */
        ColorStateList defaultStatusColor;

        public DetailSIPFloatingApprovalViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, since status is still null until binding runs.
            defaultStatusColor = status.getTextColors();
        }
    }
}
