/*
 * Turns a list of approval items into clickable history rows that show a number, a user and a
 * reformatted date. The list is kept by reference, not copied, so the owner adds or clears items
 * and must then notify the adapter. getItemCount reads that same list. A tap on a row whose item
 * has an id goes through onAssetClicked to the listener's openAssetDetail.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssetActionListener;

import app.util.DateUtils;

import java.util.List;

import approval.ApprovalItem;

import net.pelnolia.mobile.R;

public class HistoryAssetAdapter extends RecyclerView.Adapter<HistoryAssetAdapter.HistoryAssetViewHolder> {

    private final List<ApprovalItem> items;
    private final AssetActionListener listener;

    HistoryAssetAdapter(List<ApprovalItem> items, AssetActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    static class HistoryAssetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.asset_history_container)
        LinearLayout asset_history_container;
        @BindView(R.id.asset_history_number)
        TextView asset_history_number;
        @BindView(R.id.asset_history_user)
        TextView asset_history_user;
        @BindView(R.id.asset_history_date)
        TextView asset_history_date;

        HistoryAssetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(HistoryAssetViewHolder holder, int position) {
        final ApprovalItem item = items.get(position);
        if (item.getNumber() != null) {
            holder.asset_history_number.setText(item.getNumber());
        }
        if (item.getUser() != null) {
            holder.asset_history_user.setText(item.getUser());
        }
        // The date must arrive as yyyy-MM-dd HH:mm:ss. DateUtils rewrites it as day, full month
        // name, year and hour:minute, and WIB is appended after it.
        if (item.getDate() != null) {
            holder.asset_history_date.setText(String.format("%s WIB", DateUtils.reformatDate(item.getDate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm")));
        }
        if (item.getId() != null) {
            holder.asset_history_container.setOnClickListener(view -> onAssetClicked(position, item, view));
        } else {
            holder.asset_history_container.setOnClickListener(null);
        }
    }

    @Override
    public HistoryAssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval_history, parent, false);
        return new HistoryAssetViewHolder(view);
    }

    private void onAssetClicked(int pos, ApprovalItem item, View v) {
        // Only the position and the item id are forwarded, and the third argument is always 0.
        listener.openAssetDetail(pos, item.getId(), 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
