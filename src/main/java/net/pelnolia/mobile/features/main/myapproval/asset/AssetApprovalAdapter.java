/*
 * Lists approval items as rows with number, user and formatted date, and reports a row tap back to
 * an AssetActionListener with the item's id. Because rows are recycled, each bind sets every text
 * and the click listener, even when a value is null. The list is kept by reference and read on
 * each bind.
 */
package net.pelnolia.mobile.features.main.myapproval.asset;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssetActionListener;

import app.util.DateUtils;

import java.util.List;

import approval.ApprovalItem;

import net.pelnolia.mobile.R;

public class AssetApprovalAdapter extends RecyclerView.Adapter<AssetApprovalAdapter.HistoryAssetViewHolder> {
    private final List<ApprovalItem> items;
    private final AssetActionListener listener;

    AssetApprovalAdapter(List<ApprovalItem> items, AssetActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HistoryAssetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asset_history, parent, false);
        return new HistoryAssetViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAssetViewHolder holder, int position) {
        ApprovalItem item = items.get(position);
        // Null fields are set to empty text rather than skipped, so a reused row never shows the
        // previous item's value.
        if (item.number() != null){
            holder.asset_history_number.setText(item.number());
        } else {
            holder.asset_history_number.setText("");
        }
        if (item.user() != null){
            holder.asset_history_user.setText(item.user());
        } else {
            holder.asset_history_user.setText("");
        }
        if (item.date() != null){
            // Input must match yyyy-MM-dd HH:mm:ss; the output is day, month name, year and
            // hour:minute, followed by a literal " WIB" suffix.
            holder.asset_history_date.setText(String.format("%s WIB", DateUtils.reformatDate(item.date(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));
        } else {
            holder.asset_history_date.setText("");
        }
        if (item.id() != null){
            // The lambda captures this bind's position and item; rows without an id get their
            // listener removed, so a reused row stops sending the old item's click.
            holder.asset_history_container.setOnClickListener(v -> onItemClick(position, item, v));
        } else {
            holder.asset_history_container.setOnClickListener(null);
        }
    }

    private void onItemClick(int position, ApprovalItem item, View v) {
        // The flag argument is always 0 here, and the item id is unboxed to int.
        listener.onItemSelected(position, item.id() , 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds one row's container and texts so each bind can reach them without new lookups.
     */
    static class HistoryAssetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.asset_history_number)
        TextView asset_history_number;
        @BindView(R.id.asset_history_container)
        LinearLayout asset_history_container;
        @BindView(R.id.asset_history_user)
        TextView asset_history_user;
        @BindView(R.id.asset_history_date)
        TextView asset_history_date;

        HistoryAssetViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
