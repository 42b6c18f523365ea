/*
 * Renders clearance history entries as rows showing a number, a cost, a request date and a
 * coloured status. Taps on a row go back to a HistoryItemListener as the item's hash.
 * onBindViewHolder fills the row from the item and picks the status text and background from the
 * item's progress string and clearance flag. The backgrounds come from drawables already loaded
 * into each holder. The items list is the one the caller owns and keeps filling.
 */
package net.pelnolia.mobile.features.main.home.funds.history;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.HistoryItemListener;

import clearance2.ClearanceItem;

import java.util.List;

import app.util.DateUtils;

public class FundsHistoryAdapter extends RecyclerView.Adapter<FundsHistoryAdapter.HistoryViewHolder> {


    private final Context context;
    private final List<ClearanceItem> items;
    private final HistoryItemListener listener;

    public FundsHistoryAdapter(Context context, List<ClearanceItem> items, HistoryItemListener listener) {
        this.context = context;
        // Stored as passed, so the fragment can clear and append to it and then notify this
        // adapter.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_funds_history, parent, false);
        return new HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {

        final ClearanceItem item = items.get(position);

        holder.grab_history_order_id.setText(item.getSipNumber());
        holder.grab_history_voucher_amount.setText(item.getItemCost());
        // The request date is parsed with the pattern yyyy-MM-dd HH:mm:ss, rewritten as dd MMMM
        // yyyy, HH:mm, and followed by the literal suffix WIB.
        holder.grab_history_date.setText(String.format("%s WIB", DateUtils.reformatDate(item.getRequestDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));

        holder.grab_history_container.setOnClickListener(view -> onItemClick(item, view));
        // Matching is exact and case-sensitive. Reject gets red, and Finish gets green or orange
        // depending on getClearance. Every other value, including a different casing, falls to the
        // blue waiting status. A null progress string throws NullPointerException, as a switch on
        // a null String does.
        switch (item.getOnProgress()) {
            case "Reject":
                holder.grab_history_status.setText(context.getText(2131887904));
                holder.grab_history_layout.setBackground(holder.red);
                break;
            case "Finish": {

                if (item.getClearance()) {
                    holder.grab_history_status.setText(context.getText(2131887481));
                    holder.grab_history_layout.setBackground(holder.green);
                } else {
                    holder.grab_history_status.setText(context.getText(2131887639));
                    holder.grab_history_layout.setBackground(holder.orange);
                }

            }

            // This break ends the Finish case. Without it, Finish would fall into the default
            // branch and overwrite the green or orange status with blue.
            break;
            default:
                holder.grab_history_status.setText(context.getText(R.string.pegawai_tampil_status_menunggu_persetujuan));
                holder.grab_history_layout.setBackground(holder.blue);
                break;
        }

    }

    /**
     * Only the item's hash goes to the listener; the view argument is unused.
     */
    private void onItemClick(ClearanceItem item, View view) {
        listener.openDetail(item.getHash());
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.grab_history_container)
        LinearLayout grab_history_container;
        @BindView(R.id.grab_history_order_id)
        TextView grab_history_order_id;
        @BindView(R.id.grab_history_voucher_amount)
        TextView grab_history_voucher_amount;
        @BindView(R.id.grab_history_date)
        TextView grab_history_date;
        @BindView(R.id.grab_history_status)
        TextView grab_history_status;
        @BindView(R.id.grab_history_layout)
        FrameLayout grab_history_layout;

        @BindDrawable(R.drawable.blue)
        Drawable blue;
        @BindDrawable(R.drawable.orange)
        Drawable orange;
        @BindDrawable(R.drawable.round_green_bg)
        Drawable green;
        @BindDrawable(R.drawable.round_red_bg)
        Drawable red;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
