/*
 * Shows a list of approval steps, one row per ApprovalStep, each with its number, name, person in
 * charge, a coloured status pill and any notes. onBindViewHolder first resets what a recycled row
 * may still show. It then picks the pill from pass and isRejected, and finally reveals the notes
 * area when any of the three note texts is non-empty. The list passed in is kept as given, and
 * getItemCount and onBindViewHolder read it directly.
 */
package net.pelnolia.mobile.features.main.myapproval.ownrisk.detail;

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

import app.claim.model.ApprovalStep;

import java.util.List;

import net.pelnolia.mobile.R;

public class OwnRiskStepApprovalAdapter extends RecyclerView.Adapter<OwnRiskStepApprovalAdapter.VendorCareDetailViewHolder> {
    private final Context context;
    private final List<ApprovalStep> steps;

    public OwnRiskStepApprovalAdapter(Context context, List<ApprovalStep> result) {
        this.context = context;
        this.steps = result;
    }

    @Override
    public VendorCareDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_step, parent, false);

        return new VendorCareDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VendorCareDetailViewHolder holder, int position) {
        ApprovalStep step = steps.get(position);

        // For example, noStep 3 is shown as "3. ".
        holder.number.setText(String.format("%s. ", step.getNoStep()));
        holder.name.setText(step.getStepName());
        holder.pic.setText(step.getPicName());
        // Holders are reused, so this reset is needed. Without it, a row bound after a waiting row
        // would keep the yellow status text, and a row bound after an approved one could keep its
        // date.
        holder.status.setTextColor(holder.defaultStatusColors);
        holder.date.setVisibility(View.GONE);

        // Approved
        if (step.getPass() == 1 && step.getIsRejected() == 0) {
            holder.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.pill_green));
            holder.status.setText("Approved");
            // lastUpdate must be in "yyyy-MM-dd HH:mm:ss" form. When it is null, the date view
            // stays hidden.
            if (step.getLastUpdate() != null) {
                holder.date.setVisibility(View.VISIBLE);
                // The output pattern drops the seconds of lastUpdate and writes the month out as a
                // name, after a " - at " prefix.
                holder.date.setText(String.format(" - at %s", DateUtils.formatDate(step.getLastUpdate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm")));

            }
        }

        // Rejected
        if (step.getPass() == 1 && step.getIsRejected() == 1) {
            holder.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.pill_red));
            holder.status.setText("Rejected");
            // The date handling matches the approved branch. A null lastUpdate leaves the date
            // hidden by the reset above.
            if (step.getLastUpdate() != null) {
                holder.date.setVisibility(View.VISIBLE);
                holder.date.setText(String.format(" - at %s", DateUtils.formatDate(step.getLastUpdate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm")));
            }
        }

        // Waiting
        if (step.getPass() == 0) {
            // Waiting rows always hide the date. This is the only branch that changes the status
            // text colour from its default.
            holder.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.pill_yellow));
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.yellow_600));
            holder.status.setText("Waiting Approval");
            holder.date.setVisibility(View.GONE);
        }

        // getRemarkReject, getCatatanPcCare and getFootnote must not return null, because
        // equalsIgnoreCase is called on the result. An empty value leaves that note's text blank.
        holder.remark.setVisibility(View.GONE);
        // The notes are cleared before the checks below, so a recycled row never shows another
        // step's text.
        holder.reject.setVisibility(View.GONE);
        holder.reject.setText("");
        holder.care.setText("");
        holder.footnote.setText("");
        // A rejection remark fills the reject text and shows both the remark container and the
        // reject view.
        if (!step.getRemarkReject().equalsIgnoreCase("")) {
            holder.remark.setVisibility(View.VISIBLE);
            holder.reject.setVisibility(View.VISIBLE);
            holder.reject.setText(step.getRemarkReject());
        }

        // Care notes and footnotes go into their own views, but any of the three non-empty values
        // makes remark and reject visible.
        if (!step.getCatatanPcCare().equalsIgnoreCase("")) {
            holder.remark.setVisibility(View.VISIBLE);
            holder.reject.setVisibility(View.VISIBLE);
            holder.care.setText(step.getCatatanPcCare());
        }

        if (!step.getFootnote().equalsIgnoreCase("")) {
            holder.remark.setVisibility(View.VISIBLE);
            holder.reject.setVisibility(View.VISIBLE);
            holder.footnote.setText(step.getFootnote());
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return steps.size();
    }

    static class VendorCareDetailViewHolder extends RecyclerView.ViewHolder {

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

        @BindView
        TextView care;

        @BindView
        TextView footnote;

        /**
         * Captured from the layout before any bind changes the status colour, so that each bind
         * can restore it.
         */
        final ColorStateList defaultStatusColors;

        public VendorCareDetailViewHolder(View itemView) {
            super(itemView);
            // Must run before status is read on the next line, because the field is null until it
            // is bound.
            ButterKnife.bind(this, itemView);
            defaultStatusColors = status.getTextColors();
        }
    }
}
