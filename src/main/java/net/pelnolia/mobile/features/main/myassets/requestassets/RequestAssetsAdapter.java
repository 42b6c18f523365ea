/*
 * Adapts a list of Asset objects to a RecyclerView, one inflated row per asset. Each row shows the
 * asset's additional information, its asset text, a reformatted last-update time and a CSM or FA
 * badge picked from the asset group. Tapping a row that has an id passes that id to the
 * AssetMediaActionListener given at construction, which decides what to open. The list is kept as
 * passed and read directly on every bind and count.
 */
package net.pelnolia.mobile.features.main.myassets.requestassets;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.garredex.asset.Asset;
import app.callback2.AssetMediaActionListener;
import app.util.DateUtils;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelnolia.mobile.R;

public class RequestAssetsAdapter extends RecyclerView.Adapter<RequestAssetsAdapter.ListAssetsViewHolder> {

    /**
     * Not copied: changes the caller makes to this list appear only after the adapter is notified
     * or replaced.
     */
    private final List<Asset> items;
    /**
     * Receives the asset id when a row is tapped.
     */
    private final AssetMediaActionListener listener;

    public RequestAssetsAdapter(List<Asset> items, AssetMediaActionListener listener) {

        this.items = items;
        this.listener = listener;

    }
    /**
     * Static nested holder; ButterKnife.bind fills its fields, including the csm and fa drawables
     * that serve as the two badge images.
     */
    static class ListAssetsViewHolder extends RecyclerView.ViewHolder {
        @BindView
        LinearLayout layout;
        @BindDrawable
        Drawable csm;
        @BindDrawable
        Drawable fa;
        @BindView
        ImageView image;
        @BindView
        TextView image_text;
        @BindView
        TextView name;
        @BindView
        TextView tag;
        @BindView
        TextView update;

        public ListAssetsViewHolder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches any field, since every field stays null
            // until this bind.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ListAssetsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_list, parent, false);
        return new ListAssetsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListAssetsViewHolder holder, int position) {
        // Each field below is set from its value when non-null, and cleared otherwise.
        final Asset asset        = items.get(position);
        // Clearing the null cases matters because holders are recycled; without the else branches
        // a row would keep the previous asset's text.
        if (asset.getAdditionalInformation() != null) {
            holder.name.setText(asset.getAdditionalInformation());
        } else {
            holder.name.setText("");
        }
        if (asset.getAsset() != null) {
            holder.tag.setText(asset.getAsset());
        } else {
            holder.tag.setText("");
        }
        if (asset.getLastUpdate() != null) {
            // Parses the value with pattern yyyy-MM-dd HH:mm:ss and rewrites it as day, full month
            // name, year, then hour and minute, and appends the literal suffix " WIB".
            final String reforamtUpdate = DateUtils.reformatDate(asset.getLastUpdate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm") + " WIB";
             holder.update.setText(reforamtUpdate);
        } else {
            holder.update.setText("");
        }
        if (asset.getAssetGroup() != null) {
            // Matched case-insensitively, so "csm tools" also gets the CSM badge; any other
            // non-null group, even an empty string, gets FA.
            if (asset.getAssetGroup().equalsIgnoreCase("CSM Tools")) {
                holder.image.setImageDrawable(holder.csm);
                holder.image_text.setText("CSM");
            } else {
                holder.image.setImageDrawable(holder.fa);
                holder.image_text.setText("FA");
            }
        } else {
            // A null group clears both the image and the badge text, so no recycled badge remains.
            holder.image.setImageDrawable(null);
            holder.image_text.setText("");
        }
        // A null id removes the click listener, so onAssetSelected is never called with a null id
        // from this adapter.
        if (asset.getId() != null) {
            holder.layout.setOnClickListener(view -> {
                openAssetDetail(asset,view);
            });
        } else {
            holder.layout.setOnClickListener(null);
        }
    }
    /**
     * Only the asset id is passed on; the listener decides what to open.
     */
    private void openAssetDetail(Asset item, View view) {
        listener.onAssetSelected(item.getId());
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size at the moment RecyclerView asks.
        return items.size();
    }
}
