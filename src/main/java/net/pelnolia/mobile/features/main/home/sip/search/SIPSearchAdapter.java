/*
 * Shows key/value entries as a list of rows, each displaying the entry's value, and reports the
 * entry of a tapped row to the listener. It works on the list it was given rather than a copy, so
 * the owner and setItems share one list. setItems clears and refills that list and redraws every
 * row.
 */
package net.pelnolia.mobile.features.main.home.sip.search;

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

public class SIPSearchAdapter extends RecyclerView.Adapter<SIPSearchAdapter.SearchViewHolder> {
    private final List<KeyValue> items;
    private final ERSearchResultListener listener;

    SIPSearchAdapter(List<KeyValue> items, ERSearchResultListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        final KeyValue item = items.get(position);
        holder.name.setText(item.getValue());
        // The click listener is set on each bind, replacing the one from the row's previous entry,
        // so a recycled row reports the entry it now shows.
        holder.layout.setOnClickListener(v-> onItemClicked(item, v));
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new SearchViewHolder(view);
    }

    public void setItems(List<KeyValue> items) {
        // Contents are replaced rather than appended, and notifyDataSetChanged redraws all rows
        // because no finer change is reported.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    private void onItemClicked(KeyValue item, View v) {
        listener.onResultSelected(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_list_search_layout)
        LinearLayout layout;
        @BindView(R.id.item_list_search_name)
        TextView name;

        SearchViewHolder(View view) {
            super(view);
            // Binding in the constructor ensures name and layout are set before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, view);
        }
    }
}
