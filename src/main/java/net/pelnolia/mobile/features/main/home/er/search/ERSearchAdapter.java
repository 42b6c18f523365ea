/*
 * Shows KeyValue rows in a RecyclerView and reports a tapped row to an ERSearchResultListener. The
 * list passed to the constructor is stored as given, so the owner's list and replaceItems work on
 * one instance. When the search type is "pcode" in any letter case, each row shows the key; any
 * other type shows the value.
 */
package net.pelnolia.mobile.features.main.home.er.search;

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

public class ERSearchAdapter extends RecyclerView.Adapter<ERSearchAdapter.ERSearchViewHolder> {

    private final List<KeyValue> items;
    private final ERSearchResultListener listener;
    private final String searchType;

    ERSearchAdapter(List<KeyValue> items, String searchType, ERSearchResultListener listener) {
        this.items = items;
        this.listener = listener;
        this.searchType = searchType;
    }

    @Override
    public void onBindViewHolder(ERSearchViewHolder holder, int position) {
        final KeyValue item = items.get(position);
        // searchType must not be null here, because equalsIgnoreCase is called on it.
        if (searchType.equalsIgnoreCase("pcode")) {
            holder.name.setText(item.getKey());
        } else {
            holder.name.setText(item.getValue());
        }

        // The click listener is set on every bind because recycled holders would otherwise keep
        // the listener of the row they showed before. Capturing item ties the click to this
        // position's entry.
        holder.layout.setOnClickListener(view -> onItemClicked(item, view));
    }

    @Override
    public ERSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_er_search, parent, false);
        return new ERSearchViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears and refills the shared list in place, then redraws all rows. Passing the items list
     * itself would clear it before addAll and leave it empty.
     */
    public void replaceItems(List<KeyValue> results) {
        items.clear();
        items.addAll(results);
        notifyDataSetChanged();
    }

    private void onItemClicked(KeyValue item, View view) {
        listener.returnSelection(item);
    }

    static class ERSearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.layout)
        LinearLayout layout;

        ERSearchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
