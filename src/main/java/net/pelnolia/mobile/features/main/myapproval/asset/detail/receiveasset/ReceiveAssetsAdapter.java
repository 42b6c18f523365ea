/*
 * Adapts a list of Asset entries to rows that show a name, a tag, a reformatted last-update time
 * and a group icon with a short label. Tapping a row passes the asset id to
 * AssetMediaActionListener.openAssetDetail. Each row holder binds its views and the two icon
 * drawables when it is created, and onBindViewHolder fills them in for each position.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail.receiveasset;

import net.pelnolia.mobile.R;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssetMediaActionListener;

import app.util.DateUtils;

import app.garredex.asset.Asset;

import java.util.List;

public class ReceiveAssetsAdapter extends RecyclerView.Adapter<ReceiveAssetsAdapter.ListAssetsViewHolder> {

    /**
     * Holds the caller's list by reference; getItemCount and onBindViewHolder read it directly.
     */
    private final List<Asset> items;
    private final AssetMediaActionListener listener;

    public ReceiveAssetsAdapter(List<Asset> items, AssetMediaActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ListAssetsViewHolder holder, int position) {
        final Asset item = items.get(position);
        if (item.getAdditionalInformation() != null) holder.name.setText(item.getAdditionalInformation());
        if (item.getAsset() != null) holder.tag.setText(item.getAsset());
        // The date is read with the pattern yyyy-MM-dd HH:mm:ss, written as "dd MMMM yyyy, HH:mm",
        // and " WIB" is appended.
        if (item.getLastUpdate() != null)  holder.update.setText(DateUtils.reformatDate(item.getLastUpdate(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm") + " WIB");
        if (item.getAssetGroup() != null) {
            // The group match ignores case, so "csm tools" also gets the CSM icon and text. Any
            // other non-null group gets the FA icon and text.
            if (item.getAssetGroup().equalsIgnoreCase("CSM Tools")) {
                holder.image.setImageDrawable(holder.csm);
                holder.image_text.setText("CSM");
            } else {
                holder.image.setImageDrawable(holder.fa);
                holder.image_text.setText("FA");
            }
        }
        // Rows whose id is null have any earlier click listener cleared.
        if (item.getId() != null) holder.layout.setOnClickListener(v -> onItemClick(item, v));
        else holder.layout.setOnClickListener(null);
    }

    @Override
    public ListAssetsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        View view = inflater.inflate(R.layout.item_receive_assets, parent, false);
        return new ListAssetsViewHolder(view);
    }

    private void onItemClick(Asset item, View v) {
        // item.getId() is non-null here, because bind attaches this click listener only when the
        // id is present.
        listener.openAssetDetail(item.getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The fields are package-private so the binding class can assign them. csm and fa are the two
     * group icons that onBindViewHolder chooses between.
     */
    static class ListAssetsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_asset_layout)
        LinearLayout layout;
        @BindView(R.id.item_asset_name)
        TextView name;
        @BindView(R.id.item_asset_tag)
        TextView tag;
        @BindView(R.id.item_asset_update)
        TextView update;
        @BindView(R.id.item_asset_img)
        ImageView image;
        @BindView(R.id.item_asset_img_text)
        TextView image_text;
        @BindDrawable(R.drawable.csm)
        Drawable csm;
        @BindDrawable(R.drawable.fa)
        Drawable fa;

        public ListAssetsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
