/*
 * Shows IdLabel entries as rows of label text and reports a tapped entry to
 * ApproverSelectListener. replaceItems swaps the whole contents and redraws every row. The list is
 * not copied, so the caller and the adapter see the same changes.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail.search;

import net.pelnolia.mobile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ApproverSelectListener;

import app.model2.IdLabel;

import java.util.List;

public class AssetApprovalDetailSearchAdapter extends RecyclerView.Adapter<AssetApprovalDetailSearchAdapter.AssetApprovalDetailSearchViewHolder> {
    /**
     * Kept by reference, so replaceItems changes the caller's list instance too.
     */
    private final List<IdLabel> items;
    private final ApproverSelectListener listener;

    AssetApprovalDetailSearchAdapter(List<IdLabel> items, ApproverSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final AssetApprovalDetailSearchViewHolder holder, int position) {
        final IdLabel item = items.get(position);
        holder.name.setText(item.getLabel());
        // The listener is set on every bind, so a recycled row always reports the entry now shown
        // at its position.
        holder.layout.setOnClickListener(v -> onItemClick(item, v));
    }

    @Override
    public AssetApprovalDetailSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_search, parent, false);
        return new AssetApprovalDetailSearchViewHolder(view);
    }

    /**
     * Clears first and then adds, so filtered must not be this same list instance; otherwise it is
     * emptied before it is copied.
     */
    public void replaceItems(List<IdLabel> filtered) {
        items.clear();
        items.addAll(filtered);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClick(IdLabel item, View v) {
        listener.onApproverSelected(item);
    }

    static class AssetApprovalDetailSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_list_search_name)
        TextView name;
        @BindView(R.id.item_list_search_layout)
        LinearLayout layout;

        /**
         * ButterKnife fills name and layout from the row view; both are needed before
         * onBindViewHolder uses them.
         */
        AssetApprovalDetailSearchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
