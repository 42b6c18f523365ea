/*
 * Shows a list of ItemDetails as one-line text rows in a RecyclerView and passes the item of a
 * tapped row to the listener's showEditDialog. The adapter keeps a reference to the caller's list
 * and reads it on every bind and count, so the caller must notify the adapter after changing that
 * list.
 */
package net.pelnolia.mobile.features.main.home.transportprice.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ItemActionListener3;

import app.util.CurrencyFormatter;

import app.item.model.ItemDetails;

import net.pelnolia.mobile.R;

import java.util.List;

public class ItemTransportationPriceAdapter extends RecyclerView.Adapter<ItemTransportationPriceAdapter.TransportationSearchViewHolder> {
    private final List<ItemDetails> items;
    private final Context context;
    private final ItemActionListener3 listener;

    ItemTransportationPriceAdapter(Context context, List<ItemDetails> items, ItemActionListener3 listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TransportationSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transportation_price, parent, false);
        return new TransportationSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TransportationSearchViewHolder holder, int position) {
        final ItemDetails item = items.get(position);
        // Joins title, description and the category value with " - ", with "IDR " before the
        // category as formatted by CurrencyFormatter.format; for example title A, description B
        // and category 1500 give "A - B - IDR " plus the formatted "1500".
        holder.name.setText(item.getTitle() + " - " + item.getDescription() + " - " + "IDR " + CurrencyFormatter.format(String.valueOf(item.getCategory())));

        // The click listener is replaced on every bind, so a recycled holder reports the item at
        // its current position.
        holder.layout.setOnClickListener(view -> onItemClick(item, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClick(final ItemDetails item, final View view) {
        listener.showEditDialog(item);
    }

    /**
     * Holds the row's text and container views, which ButterKnife fills from the inflated item
     * view.
     */
    static class TransportationSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_productName)
        TextView name;
        @BindView(R.id.layoutContainer)
        LinearLayout layout;

        TransportationSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
