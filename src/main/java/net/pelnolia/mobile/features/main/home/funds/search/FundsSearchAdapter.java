/*
 * Displays search rows in a RecyclerView, labels each row by the search type, and reports a tapped
 * row to an ItemSelectCallback. It works directly on the list it was given, so replaceItems also
 * changes the caller's list.
 */
package net.pelnolia.mobile.features.main.home.funds.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ItemSelectCallback;

import app.model2.TripleRow;

import net.pelnolia.mobile.R;

import java.util.List;

public class FundsSearchAdapter extends RecyclerView.Adapter<FundsSearchAdapter.FundsSearchViewHolder> {

    /**
     * Stored as given, not copied.
     */
    private final List<TripleRow> items;
    private final String searchType;
    private final ItemSelectCallback listener;

    FundsSearchAdapter(List<TripleRow> items, String searchType, ItemSelectCallback listener) {
        this.items = items;
        this.listener = listener;
        this.searchType = searchType;
    }

    @Override
    public FundsSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search, parent, false);
        return new FundsSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FundsSearchViewHolder holder, int position) {
        final TripleRow item = items.get(position);
        // Site rows show first and second values joined; for example, first S1 and second Depot
        // give S1 - Depot. Every other type shows only the second value.
        if (searchType.equalsIgnoreCase("site")) {
            holder.name.setText(item.getFirst() + " - " + item.getSecond());
        } else {
            holder.name.setText(item.getSecond());
        }
        // A new listener is set on every bind, so a recycled holder always reports the row it
        // currently shows.
        holder.layout.setOnClickListener(view -> onItemClick(item, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears before adding, so the adapter ends with exactly newItems; notifyDataSetChanged then
     * redraws all rows.
     */
    public void replaceItems(List<TripleRow> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    private void onItemClick(final TripleRow item, View view) {
        listener.onItemSelected(item);
    }

    static class FundsSearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout)
        LinearLayout layout;

        @BindView(R.id.item_name)
        TextView name;

        FundsSearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
