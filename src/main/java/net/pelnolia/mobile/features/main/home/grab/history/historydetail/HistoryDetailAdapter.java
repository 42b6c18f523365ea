/*
 * Draws each voucher row of the history detail list with pick-up, drop-off, formatted date and
 * description, then styles the card by approval status. It reads a list filled by the activity and
 * never changes it, relying on the activity to call notifyDataSetChanged. A row whose status
 * reaches the default branch gets a tappable code that passes its voucher id to the listener.
 */
package net.pelnolia.mobile.features.main.home.grab.history.historydetail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.VoucherRequestListener;

import net.pelnolia.mobile.R;

import app.util.DateUtils;

import java.util.List;

import voucher.VoucherDetail;

public class HistoryDetailAdapter extends RecyclerView.Adapter<HistoryDetailAdapter.HistoryDetailViewHolder> {
    /**
     * The very list object the activity fills, so its size and contents follow the activity's
     * additions.
     */
    private final List<VoucherDetail> items;
    private final VoucherRequestListener listener;

    public HistoryDetailAdapter(List<VoucherDetail> items, VoucherRequestListener listener) {
        this.items = items;
        this.listener = listener;

    }

    @Override
    public HistoryDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_voucher_detail, viewGroup, false);
        return new HistoryDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryDetailViewHolder targetViewHolder, int i) {
        VoucherDetail item = items.get(i);
        targetViewHolder.origin.setText(item.getPickUp());
        targetViewHolder.destination.setText(item.getDropOff());
        targetViewHolder.date.setText(DateUtils.dateTimeToLongDate(item.getDate()));
        targetViewHolder.reason.setText(item.getDescription());
        // Holders are recycled, so the saved background is restored before any status colour;
        // without it a yellow or grey card from an earlier row would carry over.
        targetViewHolder.main_layout.setBackground(targetViewHolder.defaultBackground);
        // A null status gets a yellow card and returns early, before the string switch, which
        // would throw on null.
        if (item.getStatusApproval() == null) {
            targetViewHolder.layout.setVisibility(View.GONE);
            targetViewHolder.main_layout.setBackgroundColor(Color.YELLOW);
            return;
        }
        // Matching is exact and case-sensitive, and every branch sets the layout visibility, so a
        // recycled holder never keeps the previous row's setting.
        switch (item.getStatusApproval()) {
            case "Request":
            case "TL Approved":
                targetViewHolder.layout.setVisibility(View.GONE);
                break;
            case "Reject":
                // Overrides the description set above with the rejected text.
                targetViewHolder.reason.setText(R.string.txt_rejected);
                targetViewHolder.layout.setVisibility(View.GONE);
                targetViewHolder.main_layout.setBackgroundColor(targetViewHolder.grey);
                break;
            default:
                targetViewHolder.layout.setVisibility(View.VISIBLE);
                // A new listener per bind captures this row's item, so a tap reports the voucher
                // currently shown.
                targetViewHolder.code.setOnClickListener(v -> onCodeClicked(item, v));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HistoryDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.origin)
        TextView origin;
        @BindView(R.id.destination)
        TextView destination;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.reason)
        TextView reason;
        @BindView(R.id.code)
        TextView code;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindColor(R.color.cardview_shadow_start_color)
        int grey;

        @BindView(R.id.mainlayout)
        CardView main_layout;
        /**
         * Captured in the constructor right after binding, before any bind recolours the card, so
         * it holds the layout's own background.
         */
        final Drawable defaultBackground;

        public HistoryDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultBackground = main_layout.getBackground();
        }
    }

    private void onCodeClicked(VoucherDetail item, View v) {
        listener.generateVoucher(item.getVoucherId());
    }
}
