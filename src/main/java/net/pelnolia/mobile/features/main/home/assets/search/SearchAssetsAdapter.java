/*
 * Shows key/value pairs as one-line rows and reports the tapped pair to an ERSearchResultListener.
 * The text shown depends on searchType. setItems replaces the contents of the list given to the
 * constructor, which SearchAssetsActivity also holds as its assets field.
 */
package net.pelnolia.mobile.features.main.home.assets.search;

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

public class SearchAssetsAdapter extends RecyclerView.Adapter<SearchAssetsAdapter.SearchViewHolder> {

    private final List<KeyValue> items;
    private final ERSearchResultListener listener;
    private final String searchType;

    SearchAssetsAdapter(List<KeyValue> items, String searchType, ERSearchResultListener listener) {
        this.items = items;
        this.listener = listener;
        this.searchType = searchType;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View v = inflater.inflate(R.layout.item_layout, parent, false);

        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SearchViewHolder holder, final int position) {
        final KeyValue item = items.get(position);
        // Case is ignored. For "pcode" or "PCODE" the key is shown. For any other type, such as
        // "region", the value is shown.
        if (searchType.equalsIgnoreCase("pcode")) {
            holder.name.setText(item.getKey());
        } else {
            holder.name.setText(item.getValue());
        }
        // The captured pair is returned whole, so the listener gets both key and value whatever
        // text was shown.
        holder.layout.setOnClickListener((View view) -> onItemClick(item, view));

    }

    public void setItems(List<KeyValue> filtered) {
        // The list is cleared and refilled in place rather than swapped, so every holder of this
        // list sees the filtered rows.
        items.clear();
        items.addAll(filtered);
        notifyDataSetChanged();
    }


    private void onItemClick(KeyValue item, View view) {
        // The listener closes the search screen with this pair as its result.
        listener.returnResult(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.layout)
        LinearLayout layout;

        SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
