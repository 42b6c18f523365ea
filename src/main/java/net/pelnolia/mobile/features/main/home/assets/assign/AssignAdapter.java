/*
 * Shows a list of Asset rows in a RecyclerView, reading from the list it is handed and not from a
 * copy, so the owner's later additions appear after a notify call. Each bind fills the text
 * fields, hides the camera, warning, photo and action views, and picks a CSM or FA badge from the
 * asset group. Tapping a row passes its position and asset id to the AssetClickListener.
 */
package net.pelnolia.mobile.features.main.home.assets.assign;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.AssetClickListener;

import asset.opname.Asset;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.pelnolia.mobile.R;

public class AssignAdapter extends RecyclerView.Adapter<AssignAdapter.AssignViewHolder> {

    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so the caller must
     * notify the adapter after mutating it.
     */
    private final List<Asset> items;
    private final AssetClickListener clickListener;

    AssignAdapter(List<Asset> items, AssetClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    static class AssignViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_assets_layout) LinearLayout item_assets_layout;
        @BindView(R.id.item_assets_camera_layout) FrameLayout item_assets_camera_layout;
        @BindView(R.id.item_assets_camera) ImageView item_assets_camera;
        @BindView(R.id.item_assets_img) CircleImageView item_assets_img;
        @BindView(R.id.item_assets_layout_default) FrameLayout item_assets_layout_default;
        @BindView(R.id.item_assets_img_default) ImageView item_assets_img_default;
        @BindView(R.id.item_assets_img_text_default) TextView item_assets_img_text_default;

        /**
         * Loaded once per holder by the generated binding, so each bind reuses these drawables
         * instead of fetching them for every row.
         */
        @BindDrawable(R.drawable.ic_csm) Drawable csm;
        @BindDrawable(R.drawable.ic_fa) Drawable fa;

        @BindView(R.id.item_assets_name) TextView item_assets_name;
        @BindView(R.id.item_assets_tag) TextView item_assets_tag;
        @BindView(R.id.item_assets_sn) TextView item_assets_sn;
        @BindView(R.id.item_assets_type) TextView item_assets_type;
        @BindView(R.id.item_assets_region) TextView item_assets_region;
        @BindView(R.id.item_assets_warning) FrameLayout item_assets_warning;
        @BindView(R.id.action_assets) ImageView action_assets;

        AssignViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public void onBindViewHolder(final AssignViewHolder holder, final int position) {
        final Asset asset = items.get(position);

        // Visibility is reset on every bind because holders are recycled; without this, a previous
        // row's state would carry over.
        holder.item_assets_camera_layout.setVisibility(View.GONE);
        holder.item_assets_warning.setVisibility(View.GONE);
        holder.item_assets_img.setVisibility(View.GONE);
        holder.item_assets_tag.setText(asset.getAsset());
        holder.item_assets_type.setText(asset.getType());
        holder.item_assets_name.setText(asset.getAdditionalInformation());
        holder.item_assets_sn.setText(asset.getSerialNumber());
        holder.item_assets_region.setText(asset.getRegion());

        holder.item_assets_layout_default.setVisibility(View.VISIBLE);
        // Only a case-insensitive match on CSM Tools gets the CSM badge; every other group,
        // including an empty one, falls to FA.
        if (asset.getAssetGroup().equalsIgnoreCase("CSM Tools")) {
            holder.item_assets_img_default.setImageDrawable(holder.csm);
            holder.item_assets_img_text_default.setText("CSM");
        } else {
            holder.item_assets_img_default.setImageDrawable(holder.fa);
            holder.item_assets_img_text_default.setText("FA");
        }

        holder.item_assets_camera.setOnClickListener(view -> onCameraClick(view));

        holder.action_assets.setVisibility(View.GONE);

        // position and asset are captured when this row is bound, so a tap reports the values from
        // that bind.
        holder.item_assets_layout.setOnClickListener(view -> onItemClick(position, asset, view));

    }

    @Override
    public AssignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets, parent, false);

        return new AssignViewHolder(view);
    }

    private static void onCameraClick(View view) {

    }

    /**
     * Forwards the tapped row's position and its asset id to the listener given at construction.
     */
    private void onItemClick(int position, Asset asset, View view) {
        clickListener.openAssetDetail(position, asset.getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
