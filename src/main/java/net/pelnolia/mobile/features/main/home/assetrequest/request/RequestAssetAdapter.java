/*
 * Shows asset rows in a RecyclerView, one inflated row per AssetRow, and passes a tap on a row's
 * action button to an AssetRequestListener with the row's position, id and asset value. The list
 * and listener are held as given. The caller keeps ownership of the list and must notify this
 * adapter after changing it, because getItemCount and binding read it directly. Each bind writes
 * the non-null text fields, switches the row to a default icon with a short label chosen by asset
 * group, and attaches the click only when both id and asset are present.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssetRequestListener;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import asset.request.AssetRow;

import net.pelnolia.mobile.R;

public class RequestAssetAdapter extends RecyclerView.Adapter<RequestAssetAdapter.RequestAssetViewHolder> {

    private final Context context;
    /**
     * The same list instance the caller holds, read by position at bind time.
     */
    private final List<AssetRow> assets;
    private final AssetRequestListener listener;

    /**
     * Package-private, so only code in this package can create the adapter.
     */
    RequestAssetAdapter(Context context, List<AssetRow> assets, AssetRequestListener listener) {
        this.context = context;
        this.assets = assets;
        this.listener = listener;
    }

    @Override
    public RequestAssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and false gives the row its layout params from the RecyclerView
        // without attaching it; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_assets, parent, false);
        return new RequestAssetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RequestAssetViewHolder holder, final int position) {
        final AssetRow assetRow = assets.get(position);

        // Each text view is set only when its value is non-null, and a null leaves whatever text
        // the view already holds.
        if (assetRow.getAdditionalInformation() != null) {
            holder.item_assets_name.setText(assetRow.getAdditionalInformation());
        }

        if (assetRow.getAsset() != null) {
            holder.item_assets_tag.setText(assetRow.getAsset());
        }

        if (assetRow.getType() != null) {
            holder.item_assets_type.setText(assetRow.getType());
        }

        if (assetRow.getSerialNumber() != null) {
            holder.item_assets_sn.setText(assetRow.getSerialNumber());
        }

        if (assetRow.getRegion() != null) {
            holder.item_assets_region.setText(assetRow.getRegion());
        }

        if (assetRow.getStatus() != null) {
            // Matching ignores case, so "Assigning" or "Sending" in any case hides the whole item
            // layout. Any other status, or a null one, leaves that layout's visibility untouched.
            if (assetRow.getStatus().equalsIgnoreCase("Assigning") ||
                    assetRow.getStatus().equalsIgnoreCase("Sending")) {
                holder.item_assets_layout.setVisibility(View.GONE);
            }
        }

        /*
         *
         * Hide photo assets
         *
         * */

        holder.item_assets_layout_default.setVisibility(View.VISIBLE);
        // Visibility of these seven views is set on every bind, so new and reused holders end up
        // in the same icon-only state.
        holder.item_assets_img_default.setVisibility(View.VISIBLE);
        holder.item_assets_img_text_default.setVisibility(View.VISIBLE);
        holder.item_assets_camera_layout.setVisibility(View.GONE);
        holder.item_assets_warning.setVisibility(View.GONE);
        holder.item_assets_img.setVisibility(View.GONE);
        holder.item_assets_shimmer.setVisibility(View.GONE);

        if (assetRow.getAssetGroup() != null) {
            // A group equal to "CSM Tools", ignoring case, gets the csm drawable and the "CSM"
            // label. Any other non-null group gets fa and "FA". A null group leaves the icon and
            // label as they were.
            if (assetRow.getAssetGroup().equalsIgnoreCase("CSM Tools")) {
                holder.item_assets_img_default.setImageDrawable(holder.csm);
                holder.item_assets_img_text_default.setText("CSM");
            } else {
                holder.item_assets_img_default.setImageDrawable(holder.fa);
                holder.item_assets_img_text_default.setText("FA");
            }
        }

        // The arrow drawable is loaded from the adapter's context on every bind.
        holder.action_assets.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_right_icon));

        // Both checks must pass before a listener is set here. The id check also keeps the
        // unboxing of the id to int in onActionClick from throwing.
        if (assetRow.getId() != null) {
            if (assetRow.getAsset() != null) {
                // The lambda captures the position passed to this bind, not one looked up at click
                // time.
                holder.action_assets.setOnClickListener(view -> onActionClick(position, assetRow, view));
            }
        }
    }

    /**
     * view is not used. The listener receives the bind-time position, the row's id and its asset
     * value.
     */
    private void onActionClick(int position, AssetRow asset, View view) {
        listener.requestAsset(position, asset.getId(), asset.getAsset());
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    /**
     * Holds the row's views and two icon drawables, all filled by ButterKnife.bind in the
     * constructor.
     */
    static class RequestAssetViewHolder extends RecyclerView.ViewHolder {
        @BindDrawable(R.drawable.ic_icon_csm)
        Drawable csm;
        @BindDrawable(R.drawable.ic_account_fa_asset_icon)
        Drawable fa;

        @BindView(R.id.item_assets_layout)
        LinearLayout item_assets_layout;
        @BindView(R.id.item_assets_camera_layout)
        FrameLayout item_assets_camera_layout;
        @BindView(R.id.item_assets_img)
        CircleImageView item_assets_img;
        @BindView(R.id.item_assets_shimmer)
        ShimmerFrameLayout item_assets_shimmer;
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

        RequestAssetViewHolder(View view) {
            super(view);
            // Fills every annotated field from view, so a missing or mistyped view throws here,
            // when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
