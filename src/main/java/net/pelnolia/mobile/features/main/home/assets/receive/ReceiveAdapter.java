/*
 * Shows a list of assets as rows in a RecyclerView and forwards a tap on a row to an
 * AssetClickListener with the row position and the asset id. onCreateViewHolder inflates one row
 * layout, and the holder binds its views and two icon drawables through ButterKnife.
 * onBindViewHolder fills the text fields from the Asset and picks the icon and short label by
 * asset group. The list is stored as given, so positions index straight into the caller's list.
 */
package net.pelnolia.mobile.features.main.home.assets.receive;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssetClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import asset.opname.Asset;

import net.pelnolia.mobile.R;

public class ReceiveAdapter extends RecyclerView.Adapter<ReceiveAdapter.CartAssignViewHolder> {

    /**
     * Backs both getItemCount and onBindViewHolder, so a position is always an index into this
     * list.
     */
    private final List<Asset> items;
    private final AssetClickListener listener;

    ReceiveAdapter(List<Asset> items, AssetClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CartAssignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent gives the row correct layout params. false leaves adding the row to
        // the RecyclerView.
        final View v = inflater.inflate(R.layout.item_scan_aset_layout, parent, false);

        return new CartAssignViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CartAssignViewHolder holder, final int position) {
        // Holders are reused, so every view state below is set on each bind instead of relying on
        // what an earlier asset left behind.
        final Asset asset = items.get(position);

        // Camera, warning and photo views are hidden on every bind, while the default icon block
        // is always shown.
        holder.item_assets_camera_layout.setVisibility(View.GONE);
        holder.item_assets_warning.setVisibility(View.GONE);
        holder.item_assets_img.setVisibility(View.GONE);
        holder.item_assets_tag.setText(asset.getAsset());
        holder.item_assets_type.setText(asset.getType());
        holder.item_assets_name.setText(asset.getAdditionalInformation());
        holder.item_assets_sn.setText(asset.getSerialNumber());
        holder.item_assets_region.setText(asset.getRegion());
        holder.item_assets_layout_default.setVisibility(View.VISIBLE);
        // Case is ignored, so "CSM Tools" and "csm tools" both get the CSM icon and label. Any
        // other group, including an empty one, gets FA. A null group throws NullPointerException
        // here.
        if (asset.getAssetGroup().equalsIgnoreCase("CSM Tools")) {
            holder.item_assets_img_default.setImageDrawable(holder.csm);
            holder.item_assets_img_text_default.setText("CSM");
        } else {
            holder.item_assets_img_default.setImageDrawable(holder.fa);
            holder.item_assets_img_text_default.setText("FA");
        }
        // The camera view sits inside the layout hidden above, and its handler does nothing.
        holder.item_assets_camera.setOnClickListener(view -> onCameraClick(view));

        holder.action_assets.setVisibility(View.GONE);
        // The lambda captures this bind's position and asset, so the listener receives the values
        // current when the row was last bound.
        holder.item_assets_layout.setOnClickListener((View v) -> onItemClick(position, asset, v));

    }

    private static void onCameraClick(View view) {
        //nothing
    }

    /**
     * Only the position and the asset's id reach the listener. The other Asset fields stay here.
     */
    private void onItemClick(int position, Asset item, View view) {
        listener.onAssetSelected(position, item.getId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field. csm and fa are drawables
     * loaded once per holder and shared by all its binds.
     */
    static class CartAssignViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_assets_layout)
        LinearLayout item_assets_layout;
        @BindView(R.id.item_assets_camera_layout)
        FrameLayout item_assets_camera_layout;
        @BindView(R.id.item_assets_camera)
        ImageView item_assets_camera;

        @BindView(R.id.item_assets_img)
        CircleImageView item_assets_img;
        @BindView(R.id.item_assets_layout_default)
        FrameLayout item_assets_layout_default;
        @BindView(R.id.item_assets_img_default)
        ImageView item_assets_img_default;
        @BindView(R.id.item_assets_img_text_default)
        TextView item_assets_img_text_default;
        @BindView(R.id.item_assets_name)
        TextView item_assets_name;
        @BindView(R.id.item_assets_tag)
        TextView item_assets_tag;
        @BindView(R.id.item_assets_sn)
        TextView item_assets_sn;
        @BindView(R.id.item_assets_type)
        TextView item_assets_type;
        @BindView(R.id.item_assets_region)
        TextView item_assets_region;
        @BindView(R.id.item_assets_warning)
        FrameLayout item_assets_warning;
        @BindView(R.id.action_assets)
        ImageView action_assets;


        @BindDrawable(R.drawable.ic_csm)
        Drawable csm;
        @BindDrawable(R.drawable.ic_fa)
        Drawable fa;


        public CartAssignViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
