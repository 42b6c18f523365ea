package net.pelnolia.mobile.features.main.home.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.inventory.InventoryAsset;

import java.util.ArrayList;
import java.util.List;

/**
 * One row a CSM CP product of the product tabs: its name and sku, the quantity and the location.
 * A tap hands the row's product to the listener, when there is one.
 */
public class ProductStockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnProductClick {
        void onProductClick(InventoryAsset product);
    }

    private final List<InventoryAsset> items = new ArrayList<>();
    private final OnProductClick listener;

    public ProductStockAdapter(OnProductClick listener) {
        this.listener = listener;
    }

    public void replaceItems(List<InventoryAsset> products) {
        items.clear();
        if (products != null) {
            items.addAll(products);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InventoryAsset product = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(product.getName() + " (" + product.getSku() + ")");
        String where = product.getLocationName() == null ? "" : " - " + product.getLocationName();
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("Qty: " + product.getQty() + where);
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onProductClick(product));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
