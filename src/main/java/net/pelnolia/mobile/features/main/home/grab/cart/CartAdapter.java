/*
 * Shows the cart vouchers in a RecyclerView, one row each with a formatted date, origin,
 * destination, reason and a remove icon. Rows are read straight from the list that CartActivity
 * passes in, so the activity's changes to that list appear once it notifies the adapter. A tap on
 * remove is passed back through the listener with the row position and the voucher code.
 */
package net.pelnolia.mobile.features.main.home.grab.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AcknowledgmentActionListener;

import app.util.DateUtils;

import app.config2.GrabVoucher;

import net.pelnolia.mobile.R;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    /**
     * The same instance as the activity's cartItems; the constructor stores it without copying.
     */
    private final List<GrabVoucher> items;

    private final AcknowledgmentActionListener listener;

    CartAdapter(List<GrabVoucher> items, AcknowledgmentActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        final GrabVoucher item = items.get(position);

        holder.date.setText(DateUtils.dateTimeToLongDate(item.date()));
        holder.origin.setText(item.origin());
        holder.destination.setText(item.destination());
        holder.reason.setText(item.reason());

        // A new listener is set on every bind and replaces the one left from the row's previous
        // item. It captures the position and the item as they were at bind time.
        holder.remove.setOnClickListener(
                (view)-> onRemoveClick(position, item, view));
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_cart, parent, false);
        return new CartViewHolder(itemView);
    }

    /**
     * The view argument is unused; only the position and the item's code leave the adapter.
     */
    private void onRemoveClick(int position, final GrabVoucher item, View view) {
        listener.onAcknowledgment(position, item.code());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CartViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date) TextView date;
        @BindView(R.id.origin) TextView origin;
        @BindView(R.id.destination) TextView destination;
        @BindView(R.id.reason) TextView reason;
        @BindView(R.id.remove) ImageView remove;

        CartViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
