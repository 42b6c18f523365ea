/*
 * Shows a list of ExitClearanceAsset entries in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the row, and the holder's ButterKnife bind fills its view and
 * drawable fields. onBindViewHolder then copies the asset's text into the row and picks a badge
 * from its type.
 */
package net.pelnolia.mobile.features.main.home.ec.history;

import net.pelnolia.mobile.R;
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

public class ECHistoryAssetAdapter extends RecyclerView.Adapter<ECHistoryAssetAdapter.ECDetailAssetViewHolder> {
    /**
     * The adapter stores the caller's list itself and never changes it. getItemCount and
     * onBindViewHolder read it directly on each call.
     */
    private final List<ExitClearanceAsset> assets;

    public ECHistoryAssetAdapter(List<ExitClearanceAsset> assets) {
        this.assets = assets;
    }

    @Override
    public void onBindViewHolder(ECDetailAssetViewHolder holder, int position) {
        ExitClearanceAsset asset = assets.get(position);
        // A null field skips setText, so the view keeps the text it already had, either from the
        // layout or from an earlier bind of this holder.
        if(asset.getName() != null)
            holder.name.setText(asset.getName());
        if(asset.getTag() != null)
            holder.tag.setText(asset.getTag());
        if(asset.getType() != null)
            holder.type.setText(asset.getType());
        if(asset.getSn() != null)
            holder.sn.setText(asset.getSn());
        if(asset.getRegion() != null)
            holder.region.setText(asset.getRegion());
        // The asset type picks the badge image and its label
        if(asset.getType() != null) {
            // Matching ignores case, so "csm tools" also gets the CSM badge. Any other non-null
            // type gets the grey badge with an empty label. A null type leaves both the image and
            // its label untouched.
            if (asset.getType().equalsIgnoreCase("CSM Tools")) {
                holder.image.setImageDrawable(holder.csm);
                holder.image_text.setText("CSM");
            } else if (asset.getType().equalsIgnoreCase("Fix Asset")) {
                holder.image.setImageDrawable(holder.fa);
                holder.image_text.setText("FA");
            }else{
                holder.image.setImageDrawable(holder.grey);
                holder.image_text.setText("");
            }
        }
    }

    @Override
    public ECDetailAssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_echistory_asset, parent, false);
        return new ECDetailAssetViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so the recycled-view pool only
        // hands a holder to a row with that same number. onCreateViewHolder ignores viewType, so
        // every type inflates the same layout.
        return position;
    }

    static class ECDetailAssetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_assets_ec_img) ImageView image;
        @BindView(R.id.item_assets_ec_img_text) TextView image_text;
        @BindView(R.id.item_assets_ec_name) TextView name;
        @BindView(R.id.item_assets_ec_tag) TextView tag;
        @BindView(R.id.item_assets_ec_sn) TextView sn;
        @BindView(R.id.item_assets_ec_type) TextView type;
        @BindView(R.id.item_assets_ec_region) TextView region;
        @BindDrawable(R.drawable.csm)
        Drawable csm;
        @BindDrawable(R.drawable.fa)
        Drawable fa;
        @BindDrawable(R.drawable.grey)
        Drawable grey;

        public ECDetailAssetViewHolder(View itemView) {
            super(itemView);

            // This runs after super so itemView is already set. It fills the seven views and three
            // drawables through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
