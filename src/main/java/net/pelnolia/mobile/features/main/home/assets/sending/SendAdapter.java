/*
 * Shows a list of assets as rows and sends row taps to an AssetClickListener. onCreateViewHolder
 * inflates the item_assets row, and its holder is filled through ButterKnife. onBindViewHolder
 * writes one asset's text fields into the row and picks a CSM or FA label badge. The adapter reads
 * the list it was given rather than a copy, so the owner changes that list and then notifies the
 * adapter.
 */
package net.pelnolia.mobile.features.main.home.assets.sending;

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

import net.pelnolia.mobile.R2;

import asset.opname.Asset;

public class SendAdapter extends RecyclerView.Adapter<SendAdapter.SendViewHolder> {

    /**
     * This is the caller's list reference, not a copy; the item count and the bound rows always
     * reflect its current contents.
     */
    private final List<Asset> items;
    /**
     * Receives item taps as (position, asset id).
     */
    private final AssetClickListener listener;

    public SendAdapter(List<Asset> items, AssetClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SendViewHolder holder, final int position) {

        final Asset item = items.get(position);

        // Rows are recycled, so each bind hides the camera, warning and photo views again rather
        // than relying on the state a previous asset left behind.
        holder.item_assets_camera_layout.setVisibility(View.GONE);
        holder.item_assets_warning.setVisibility(View.GONE);
        holder.item_assets_img.setVisibility(View.GONE);

        holder.item_assets_tag.setText(item.getAsset());
        holder.item_assets_type.setText(item.getType());
        holder.item_assets_name.setText(item.getAdditionalInformation());
        holder.item_assets_sn.setText(item.getSerialNumber());
        holder.item_assets_region.setText(item.getRegion());

        holder.item_assets_layout_default.setVisibility(View.VISIBLE);
        // The group is compared ignoring case, so "csm tools" and "CSM TOOLS" both get the CSM
        // badge; any other group gets FA. The group must be non-null for this call.
        if(item.getAssetGroup().equalsIgnoreCase("CSM Tools")) {
            holder.item_assets_img_default.setImageDrawable(holder.csm);
            holder.item_assets_img_text_default.setText("CSM");
        } else {
            holder.item_assets_img_default.setImageDrawable(holder.fa);
            holder.item_assets_img_text_default.setText("FA");
        }

        holder.item_assets_camera.setOnClickListener(v -> onCameraClick(v));
        holder.action_assets.setVisibility(View.GONE);
        // The listener captures the position and asset as they were at bind time, and the tap
        // reports that position with the asset's id.
        holder.item_assets_layout.setOnClickListener(v -> onItemClick(position, item, v));
    }

    @Override
    public SendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against the parent for layout params but not attached (false),
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R2.layout.item_assets, parent, false);
        return new SendViewHolder(view);
    }

    /**
     * Holds one row's views and the two badge drawables, filled by ButterKnife.bind in the
     * constructor via the generated binding class.
     */
    static class SendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_assets_layout)
        LinearLayout item_assets_layout;
        @BindView(R2.id.item_assets_camera_layout)
        FrameLayout item_assets_camera_layout;
        @BindView(R2.id.item_assets_camera)
        ImageView item_assets_camera;
        @BindView(R2.id.item_assets_img)
        CircleImageView item_assets_img;
        @BindView(R2.id.item_assets_layout_default)
        FrameLayout item_assets_layout_default;
        @BindView(R2.id.item_assets_img_default)
        ImageView item_assets_img_default;
        @BindView(R2.id.item_assets_img_text_default)
        TextView item_assets_img_text_default;
        @BindView(R2.id.item_assets_name)
        TextView item_assets_name;
        @BindView(R2.id.item_assets_tag)
        TextView item_assets_tag;
        @BindView(R2.id.item_assets_sn)
        TextView item_assets_sn;
        @BindView(R2.id.item_assets_type)
        TextView item_assets_type;
        @BindView(R2.id.item_assets_region)
        TextView item_assets_region;
        @BindView(R2.id.item_assets_warning)
        FrameLayout item_assets_warning;
        @BindView(R2.id.action_assets)
        ImageView action_assets;
        @BindDrawable(R2.drawable.label_csm)
        Drawable csm;
        @BindDrawable(R2.drawable.label_fa)
        Drawable fa;

        public SendViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor, because onBindViewHolder touches these fields right
            // after creation.
            ButterKnife.bind(this, itemView);
        }
    }

    private static void onCameraClick(View v) { }

    /**
     * Passes the bound position and the asset's id to the listener.
     */
    private void onItemClick(final int position, final Asset item, final View v) {
        listener.openAssetDetail(position, item.getId());
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so items the owner appends show up once it calls
        // notifyDataSetChanged.
        return items.size();
    }
}
