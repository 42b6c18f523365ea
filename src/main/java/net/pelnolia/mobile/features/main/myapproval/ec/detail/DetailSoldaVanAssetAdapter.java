/*
 * Shows a list of exit clearance assets as rows, one row per list element. onCreateViewHolder
 * inflates a row, and the holder's constructor binds its views through ButterKnife.
 * onBindViewHolder copies the non-null text fields of the asset into the row. It also picks an
 * icon and a short label from the asset type. The list is held by reference, so its size and
 * contents at bind time decide what appears.
 */
package net.pelnolia.mobile.features.main.myapproval.ec.detail;

import model.ExitClearanceAsset;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelnolia.mobile.R;

public class DetailSoldaVanAssetAdapter extends RecyclerView.Adapter<DetailSoldaVanAssetAdapter.ECDetailAssetViewHolder> {

    /**
     * Stored as given, not copied; the adapter reads it on each size query and bind.
     */
    private final List<ExitClearanceAsset> assets;

    public DetailSoldaVanAssetAdapter(List<ExitClearanceAsset> assets) {
        this.assets = assets;
    }

    @Override
    public void onBindViewHolder(ECDetailAssetViewHolder holder, int position) {
        final ExitClearanceAsset asset = assets.get(position);
        // A null field leaves whatever text the layout or an earlier bind put in that view.
        if (asset.getName() != null) {
            holder.name.setText(asset.getName());
        }
        if (asset.getTag() != null) {
            holder.tag.setText(asset.getTag());
        }
        if (asset.getType() != null) {
            holder.type.setText(asset.getType());
        }
        if (asset.getSerialNumber() != null) {
            holder.sn.setText(asset.getSerialNumber());
        }
        if (asset.getRegion() != null) {
            holder.region.setText(asset.getRegion());
        }
        // Type matching ignores case. For example, "csm tools" gets the csm icon and the label
        // "CSM", and "FIX ASSET" gets the fa icon and "FA". Any other non-null type gets the grey
        // icon and an empty label. A null type leaves both the image and the label unchanged.
        if (asset.getType() != null) {
            if (asset.getType().equalsIgnoreCase("CSM Tools")) {
                holder.image.setImageDrawable(holder.csm);
                holder.image_text.setText("CSM");
            } else if (asset.getType().equalsIgnoreCase("Fix Asset")) {
                holder.image.setImageDrawable(holder.fa);
                holder.image_text.setText("FA");
            } else {
                holder.image.setImageDrawable(holder.grey);
                holder.image_text.setText("");
            }
        }
    }

    @Override
    public ECDetailAssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_detail_exit_clearance_asset, parent, false);
        return new ECDetailAssetViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    // Each position is its own view type, so holders are only reused for the same row.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds one row's views and the three type icons, all filled by ButterKnife.bind in the
     * constructor.
     */
    static class ECDetailAssetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.image_text)
        TextView image_text;

        @BindView(R.id.asset_name)
        TextView name;

        @BindView(R.id.tag)
        TextView tag;

        @BindView(R.id.sn)
        TextView sn;

        @BindView(R.id.type)
        TextView type;

        @BindView(R.id.asset_region)
        TextView region;

        @BindDrawable(R.drawable.ic_filter_csm)
        Drawable csm;

        @BindDrawable(R.drawable.ic_file_pdf)
        Drawable fa;

        @BindDrawable(R.drawable.ic_filter_finished)
        Drawable grey;

        public ECDetailAssetViewHolder(View itemView) {
            super(itemView);
            // Must run before any bind, since onBindViewHolder reads these fields directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
