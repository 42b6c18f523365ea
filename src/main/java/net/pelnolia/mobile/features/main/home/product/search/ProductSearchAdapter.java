/*
 * Lists KeyValue entries as tappable rows and forwards a tap to the listener's onLocationSelected.
 * It keeps the caller's list instance rather than a copy, so replaceItems changes that list for
 * the caller too. Each row shows the key when searchType is "pcode" in any letter case, and the
 * value otherwise.
 */
package net.pelnolia.mobile.features.main.home.product.search;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ERSearchResultListener;

import app.model2.KeyValue;

import java.util.List;

import net.pelnolia.mobile.R;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.SearchViewHolder> {

    private final List<KeyValue> items;
    private final String searchType;

    private final ERSearchResultListener listener;

    /**
     * searchType must not be null, since onBindViewHolder calls equalsIgnoreCase on it.
     */
    ProductSearchAdapter(List<KeyValue> searchItems, String searchType, ERSearchResultListener listener) {
        Log.e("ProductSearchAdapter", searchItems.toString());
        this.items = searchItems;
        this.listener = listener;
        this.searchType = searchType;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_scm_destination, parent, false);

        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        final KeyValue item = items.get(position);

        if (searchType.equalsIgnoreCase("pcode"))
            holder.name.setText(item.getKey());
        else
            holder.name.setText(item.getValue());

        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.layout.setOnClickListener((v) -> onItemClick(item, v));
    }

    /**
     * Clears and refills the shared list in place, then redraws every row.
     */
    public void replaceItems(List<KeyValue> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    private void onItemClick(KeyValue city, View v) {
        listener.onLocationSelected(city);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.destination_name)
        TextView name;

        SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
