/*
 * Lists KeyValue rows for the search screen and reports taps to an ERSearchResultListener. It
 * renders from a list it shares with its creator and never copies, so replaceItems rewrites that
 * list in place before a full refresh. The search type, fixed at construction, decides whether
 * each row shows the key or the value.
 */
package net.pelnolia.mobile.features.main.home.grab.cart.search;

import net.pelnolia.mobile.R;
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

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    /**
     * Same object the caller passed in; replaceItems mutates it, so the caller sees every change.
     */
    private final List<KeyValue> items;
    private final ERSearchResultListener listener;
    private final String searchType;

    SearchAdapter(List<KeyValue> items, String searchType, ERSearchResultListener listener) {
        this.items = items;
        this.listener = listener;
        this.searchType = searchType;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        // Rows pick their text by searchType compared ignoring case, so "PCODE" also shows the
        // key; searchType must be non-null whenever there are rows to bind.
        final KeyValue data = items.get(position);
        // Postal codes are shown by their code, everything else by its name
        if (searchType.equalsIgnoreCase("pcode")){
            holder.name.setText(data.getKey());
        } else {
            holder.name.setText(data.getValue());
        }
        // The click listener is set again on every bind, replacing the one left from the row's
        // previous item.
        holder.layout.setOnClickListener(view -> onItemClick(data, view));
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new SearchViewHolder(view);
    }

    public void replaceItems(List<KeyValue> items) {
        // Clearing before adding makes this a full replace; passing the adapter's own list in
        // would leave it empty.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    private void onItemClick(KeyValue item, View view) {
        listener.onKeyValueSelected(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_list_search_name)
        TextView name;

        @BindView(R.id.item_list_search_layout)
        LinearLayout layout;

        SearchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
