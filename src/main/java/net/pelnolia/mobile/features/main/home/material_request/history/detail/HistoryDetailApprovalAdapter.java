/*
 * Shows approval records in a RecyclerView, one numbered row per ApprovalRecord.
 * onCreateViewHolder inflates item_approval, and the holder binds its views and resources through
 * ButterKnife. onBindViewHolder maps each record's requested, approved and rejected flags to a
 * status label, a background drawable, and optional date and rejection-remark rows. Because
 * holders are recycled, each bind first hides the date and remark rows and restores the status
 * text colors captured when the holder was created. The branch for the current record then turns
 * on only what it needs. The list is kept by reference and read on every count and bind.
 */
package net.pelnolia.mobile.features.main.home.material_request.history.detail;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelnolia.mobile.R;

import app.util.DateUtils;

import model.ApprovalRecord;

import java.util.List;

public class HistoryDetailApprovalAdapter extends RecyclerView.Adapter<HistoryDetailApprovalAdapter.HistoryApprovalViewHolder>{

    private final List<ApprovalRecord> items;

    public HistoryDetailApprovalAdapter(List<ApprovalRecord> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryDetailApprovalAdapter.HistoryApprovalViewHolder holder, int position) {
        ApprovalRecord ar = items.get(position);
        // Reset before branching so a recycled row never keeps the date or remark shown for an
        // earlier record.
        holder.date.setVisibility(View.GONE);
        holder.remark.setVisibility(View.GONE);
        // Needed because the waiting branch paints status black; without this reset, a reused
        // holder would keep black text for other states.
        holder.status.setTextColor(holder.statusColors);
        // Integer addition happens before string concatenation, so position 0 yields "1. " and
        // position 2 yields "3. ".
        holder.number.setText(position+1+". ");
        holder.name.setText(ar.getName());
        holder.pic.setText(ar.getPic());
        // A requester entry is shown as requested; otherwise the approval and rejection flags decide the status
        if(ar.getRequestedFlag() == 1){
            holder.bg.setBackground(holder.green);
            holder.status.setText("Requested");
            // With no date, the date view stays hidden from the reset above.
            if(ar.getDate() != null){
                holder.date.setVisibility(View.VISIBLE);
                // Turns the stored "yyyy-MM-dd HH:mm:ss" text into day, full month name, year and
                // time, prefixed by " - at ".
                holder.date.setText(" - at " + DateUtils.reformatDate(ar.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
            }
        } else {
            // The rejected flag is only checked inside the approved branch. For example, approved
            // 1 with rejected 1 gives "Rejected" on red, approved 1 with rejected 0 gives
            // "Approved" on green, and approved 0 gives "Waiting Approval" whatever the rejected
            // flag is.
            if(ar.getApprovedFlag() == 1){
                if(ar.getRejectedFlag() == 1){
                    holder.bg.setBackground(holder.red);
                    holder.status.setText("Rejected");
                    if(ar.getDate() != null){
                        holder.date.setVisibility(View.VISIBLE);
                        holder.date.setText(" - at " + DateUtils.reformatDate(ar.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
                    }
                    // The reject text sits inside the remark container, so hiding the container at
                    // the start of each bind also hides the reason.
                    holder.remark.setVisibility(View.VISIBLE);
                    holder.reject.setVisibility(View.VISIBLE);
                    holder.reject.setText(ar.getRemark());
                } else {
                    holder.bg.setBackground(holder.green);
                    holder.status.setText("Approved");
                    if(ar.getDate() != null){
                        holder.date.setVisibility(View.VISIBLE);
                        holder.date.setText(" - at " + DateUtils.reformatDate(ar.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm"));
                    }
                }
            } else {
                holder.bg.setBackground(holder.grey);
                // This is the only state that overrides the status color; the other states keep
                // the layout's original colors restored above.
                holder.status.setTextColor(holder.black);
                holder.status.setText("Waiting Approval");
                holder.date.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryDetailApprovalAdapter.HistoryApprovalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets proper layout params, and false leaves attaching to
        // RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval, parent, false);
        return new net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryDetailApprovalAdapter.HistoryApprovalViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds one row's views plus the color and drawables that onBindViewHolder switches between
     * per status.
     */
    static class HistoryApprovalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView number;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_pic)
        TextView pic;
        @BindView(R.id.fl_holder)
        FrameLayout bg;
        @BindView(R.id.tv_status)
        TextView status;
        @BindView(R.id.tv_at)
        TextView date;
        @BindColor(R.color.black)
        int black;
        @BindDrawable(R.drawable.bg_rounded_green)
        Drawable green;
        @BindDrawable(R.drawable.bg_rounded_grey)
        Drawable grey;
        @BindDrawable(R.drawable.bg_rounded_danger)
        Drawable red;
        @BindView(R.id.ll_remark)
        LinearLayout remark;
        @BindView(R.id.tv_reject)
        TextView reject;
        /**
         * Captured once from the freshly inflated layout, before any bind changes the color, so it
         * can be restored on reuse.
         */
        ColorStateList statusColors;

        public HistoryApprovalViewHolder(@NonNull View view) {
            super(view);
            // Must run before the next line, because status is still null until binding fills the
            // fields.
            ButterKnife.bind(this, view);
            statusColors = status.getTextColors();
        }
    }
}
