/*
 * Renders a list of AssetRequest rows into item_assets layouts for a RecyclerView. For each row,
 * onBindViewHolder copies the non-null text fields and resets which parts of the row are visible.
 * It then chooses a badge from the asset group and wires the action icon to the
 * AssetActionListener with the row's position and id. The list is held by reference, so changes
 * made to it elsewhere show up on the next bind or count.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.cart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.AssetActionListener;

import asset.request.AssetRequest;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.pelnolia.mobile.R;

public class CartAssetAdapter extends RecyclerView.Adapter<CartAssetAdapter.CartAssetViewHolder> {

    private final Context context;
    /**
     * Stored as given, not copied. Clearing the caller's list empties this adapter's data too.
     */
    private final List<AssetRequest> items;
    private final AssetActionListener listener;

    CartAssetAdapter(Context context, List<AssetRequest> items, AssetActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CartAssetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_assets, viewGroup, false);

        return new CartAssetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CartAssetViewHolder holder, final int position) {
        // position must be within items, or get throws.
        AssetRequest item = items.get(position);

        // A null value skips setText, so the view keeps whatever text it already held.
        if (item.getAdditionalInformation() != null)
            holder.item_assets_name.setText(item.getAdditionalInformation());

        if (item.getAsset() != null)
            holder.item_assets_tag.setText(item.getAsset());

        if (item.getType() != null)
            holder.item_assets_type.setText(item.getType());

        if (item.getSerialNumber() != null)
            holder.item_assets_sn.setText(item.getSerialNumber());

        if (item.getLocation() != null)
            holder.item_assets_region.setText(item.getLocation());

        // Visibility is set on every bind, so a recycled row always shows the default badge and
        // hides the camera, warning, photo and shimmer views.
        holder.item_assets_layout_default.setVisibility(View.VISIBLE);

        holder.item_assets_img_default.setVisibility(View.VISIBLE);
        holder.item_assets_img_text_default.setVisibility(View.VISIBLE);
        holder.item_assets_camera_layout.setVisibility(View.GONE);
        holder.item_assets_warning.setVisibility(View.GONE);
        holder.item_assets_img.setVisibility(View.GONE);

        holder.item_assets_shimmer.setVisibility(View.GONE);

        // The group name is compared ignoring case, so "csm tools" also gets the CSM badge and
        // label. Any other non-null group gets FA. A null group leaves the badge as it was.
        if (item.getAssetGroup() != null) {
            if (item.getAssetGroup().equalsIgnoreCase("CSM Tools")) {
                holder.item_assets_img_default.setImageDrawable(holder.csm);
                holder.item_assets_img_text_default.setText("CSM");
            } else {
                holder.item_assets_img_default.setImageDrawable(holder.fa);
                holder.item_assets_img_text_default.setText("FA");
            }
        }

        // The "more" icon is looked up again on each bind, using the adapter's context.
        holder.action_assets.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_more_vert));

        // The click listener is set only for rows with an id, because the id is what gets
        // reported.
        if (item.getId() != null) {
            // position is captured when the row is bound and passed to the listener as it was at
            // that time.
            holder.action_assets.setOnClickListener(view -> onActionClick(position, item, view));
        }
    }

    /**
     * Always reports 0 as the third argument, together with the bound position and the item's id.
     */
    private void onActionClick(int position, AssetRequest item, View view) {
        listener.onActionClicked(position, item.getId(), 0);
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list, so clearing it elsewhere drops the count to 0.
        return items.size();
    }

    /**
     * Fields are package-visible so the generated binding class can assign them when the
     * constructor calls ButterKnife.bind.
     */
    static class CartAssetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_assets_camera_layout) FrameLayout item_assets_camera_layout;
        @BindView(R.id.item_assets_img) CircleImageView item_assets_img;
        @BindView(R.id.item_assets_shimmer) ShimmerFrameLayout item_assets_shimmer;
        @BindView(R.id.item_assets_layout_default) FrameLayout item_assets_layout_default;
        @BindView(R.id.item_assets_img_default) ImageView item_assets_img_default;
        @BindView(R.id.item_assets_img_text_default) TextView item_assets_img_text_default;
        @BindView(R.id.item_assets_name) TextView item_assets_name;
        @BindView(R.id.item_assets_tag) TextView item_assets_tag;
        @BindView(R.id.item_assets_sn) TextView item_assets_sn;
        @BindView(R.id.item_assets_type) TextView item_assets_type;
        @BindView(R.id.item_assets_region) TextView item_assets_region;
        @BindView(R.id.item_assets_warning) FrameLayout item_assets_warning;
        @BindView(R.id.action_assets) ImageView action_assets;
        @BindDrawable(R.drawable.ic_tools_csm) Drawable csm;
        @BindDrawable(R.drawable.ic_tools_fa) Drawable fa;

        CartAssetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
