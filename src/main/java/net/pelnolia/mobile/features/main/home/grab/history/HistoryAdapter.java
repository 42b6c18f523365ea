/*
 * Renders voucher requests as history rows showing order id, voucher count, request time and a
 * coloured status, and sends taps to an ERHistoryNavigator. The list is the caller's own object,
 * read by position on each bind, so the caller adds items and notifies the adapter itself. A tap
 * passes only the request's id to openOrderDetail. Status backgrounds come from the three
 * drawables each holder binds once when it is created.
 */
package net.pelnolia.mobile.features.main.home.grab.history;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.graphics.Color;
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

import app.callback2.ERHistoryNavigator;

import app.util.DateUtils;

import java.util.List;

import app.voucher.VoucherRequest;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied; HistoryFragment appends to this same list.
     */
    private final List<VoucherRequest> orders;
    private final ERHistoryNavigator listener;

    public HistoryAdapter(Context context, List<VoucherRequest> orders, ERHistoryNavigator listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        final VoucherRequest data = orders.get(position);

        // For example, an id of 42 shows as "Order ID : #42".
        holder.grab_history_order_id.setText(String.format("Order ID : #%s", data.getIdReq()));

        // For example, a count of 3 shows as "3 voucher(s)".
        holder.grab_history_voucher_amount.setText(String.format("%d voucher(s)", data.getJumlahReqVoucher()));

        // The stored request time goes from yyyy-MM-dd HH:mm:ss to dd MMMM yyyy, HH:mm, and the
        // WIB suffix is fixed text, not taken from the date.
        holder.grab_history_date.setText(String.format("%s WIB", DateUtils.reformatDate(data.getDateReq(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));

        // Set on every bind so the row reports the request currently bound to it.
        holder.grab_history_container.setOnClickListener(view -> onItemClick(data, view));

        // A missing status gets the literal text "Null" on yellow and returns before the switch,
        // which would throw on a null string.
        if (data.getStatusStep() == null){
            holder.grab_history_status.setText("Null");
            holder.grab_history_layout.setBackgroundColor(Color.YELLOW);
            return;
        }

        // Any status other than finished or rejected is shown as pending
        switch (data.getStatusStep()) {
            // Matching is exact and case-sensitive, so "finish" falls through to the pending
            // branch.
            case "Finish": {
                holder.grab_history_status.setText(context.getText(2131887240));
                holder.grab_history_layout.setBackground(holder.green);
                break;
            }
            case "Reject": {
                holder.grab_history_status.setText(context.getText(2131887904));
                holder.grab_history_layout.setBackground(holder.red);
                break;
            }
            default:
                holder.grab_history_status.setText(context.getText(R.string.pegawai_tampil_status_menunggu_persetujuan));
                holder.grab_history_layout.setBackground(holder.blue);
                break;
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The inflated item_funds_history layout must hold all six ids the holder binding looks
        // up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_funds_history, parent, false);
        return new HistoryViewHolder(view);
    }

    private void onItemClick(VoucherRequest data, View view) {
        // Only the id is forwarded; the rest of the request stays here.
        listener.openOrderDetail(data.getIdReq());
    }

    @Override
    public int getItemCount() {
        return orders.size();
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

        @BindDrawable(R.drawable.round_green_bg)
        Drawable green;

        @BindDrawable(R.drawable.round_red_bg)
        Drawable red;

        public HistoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
