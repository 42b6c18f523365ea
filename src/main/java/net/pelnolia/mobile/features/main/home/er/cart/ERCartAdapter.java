/*
 * Draws one row per cart item: project code, position, a date range and an employee count, with a
 * remove icon on each row. The list is the same object the activity owns and changes, so the
 * adapter never copies it and relies on the activity to notify it. Taps on the remove icon are
 * passed on to the AcknowledgmentActionListener with the row's position and the item id, and
 * deleting is left to that listener.
 */
package net.pelnolia.mobile.features.main.home.er.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AcknowledgmentActionListener;
import app.config2.CartItem;
import app.util.DateUtils;

import java.util.List;

import net.pelnolia.mobile.R;

public class ERCartAdapter extends RecyclerView.Adapter<ERCartAdapter.ERCartViewHolder> {

    /**
     * Shared with the activity, so getItemCount and onBindViewHolder always read the activity's
     * current contents.
     */
    private final List<CartItem> items;
    private final AcknowledgmentActionListener listener;

    ERCartAdapter(List<CartItem> items, AcknowledgmentActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ERCartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_cart, parent, false);
        return new ERCartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ERCartViewHolder holder, final int position) {
        final CartItem item = items.get(position);
        holder.pcode.setText(item.getProjectCode());
        holder.position.setText(item.getPosition());
        // Both dates are converted from the yyyy-MM-dd pattern to dd MMMM yyyy and joined as
        // "start - end".
        holder.range.setText(DateUtils.reformatDate(item.getStartDate(), "yyyy-MM-dd", "dd MMMM yyyy")
                + " - " + DateUtils.reformatDate(item.getEndDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        // This shows the item's own employee figure, so a row whose value is "4" reads "4
        // Employee(s)".
        holder.total.setText(item.getTotalEmployee() + " Employee(s)");
        // The lambda captures the position and item from the time of binding. A new listener is
        // set on every bind, so a recycled holder reports its current row.
        holder.remove.setOnClickListener(v ->
                onRemoveClick(position, item, v)
        );
    }

    private void onRemoveClick(int position, CartItem item, View v) {
        // Only the position and item id are passed on, and the adapter does not change its list
        // here.
        listener.onAcknowledgment(position, item.getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ERCartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_pcode)
        TextView pcode;
        @BindView(R.id.text_position)
        TextView position;
        @BindView(R.id.text_range)
        TextView range;
        @BindView(R.id.text_item_total)
        TextView total;
        @BindView(R.id.image_remove)
        ImageView remove;

        /**
         * The ButterKnife.bind call fills the five view fields when the holder is created, so
         * onBindViewHolder can use them directly.
         */
        ERCartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
