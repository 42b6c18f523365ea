/*
 * Shows each Asset in the send cart as an item_assets row and forwards taps on a row's remove icon
 * to an AssetActionListener, which CartSendActivity implements. The activity builds a new adapter
 * over the list from each showDetails call, and the adapter keeps that list reference and reads
 * its size for getItemCount. onBindViewHolder resets the visibility of the optional row parts on
 * every bind, so a recycled holder carries nothing over from its previous asset.
 */
package net.pelnolia.mobile.features.main.home.assets.cart.send;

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

import app.callback2.AssetActionListener;

import asset.opname.Asset;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import net.pelnolia.mobile.R;

/**
 * Adapter for the assets in the send cart.
 */

public class CartSendAdapter extends RecyclerView.Adapter<CartSendAdapter.CartSendViewHolder> {

    private final Context context;
    /**
     * Held by reference; getItemCount and onBindViewHolder read this list directly.
     */
    private final List<Asset> assets;
    private final AssetActionListener listener;

    /**
     * Constructor.
     *
     * @param context Context
     * @param assets assets in the cart
     * @param listener listener for the asset actions
     */
    CartSendAdapter(final Context context, final List<Asset> assets, final AssetActionListener listener) {
        this.context = context;
        this.assets = assets;
        this.listener = listener;

    }

    /**
     * Every bind hides the camera, warning and photo views and shows the default icon block, then
     * picks the icon from the asset group.
     */
    @Override
    public void onBindViewHolder(final CartSendViewHolder viewHolder, int position) {
        Asset asset = assets.get(position);
        viewHolder.item_assets_camera_layout.setVisibility(View.GONE);
        viewHolder.item_assets_warning.setVisibility(View.GONE);
        viewHolder.item_assets_img.setVisibility(View.GONE);

        viewHolder.item_assets_tag.setText(asset.getAsset());
        viewHolder.item_assets_type.setText(asset.getType());
        viewHolder.item_assets_name.setText(asset.getAdditionalInformation());
        viewHolder.item_assets_sn.setText(asset.getSerialNumber());
        viewHolder.item_assets_region.setText(asset.getRegion());


        viewHolder.item_assets_layout_default.setVisibility(View.VISIBLE);

        // The group match ignores case, so "csm tools" gets the CSM icon and label, while every
        // other group, including an empty one, gets FA.
        if (asset.getAssetGroup().equalsIgnoreCase("CSM Tools")) {
            viewHolder.item_assets_img_default.setImageDrawable(viewHolder.csm);
            viewHolder.item_assets_img_text_default.setText("CSM");
        } else {
            viewHolder.item_assets_img_default.setImageDrawable(viewHolder.fa);
            viewHolder.item_assets_img_text_default.setText("FA");
        }

        // Camera taps and whole-row taps go to handlers that do nothing.
        viewHolder.item_assets_camera.setOnClickListener(CartSendAdapter::onCameraClick);

        viewHolder.action_assets.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_remove_actionicon));
        // position is captured when the row is bound, so the lambda sends the position the row had
        // at that moment.
        viewHolder.action_assets.setOnClickListener(view -> onActionClick(position, asset, view));

        viewHolder.item_assets_layout.setOnClickListener(CartSendAdapter::onItemClick);


    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is still
     * passed so the layout params are taken from it.
     */
    @Override
    public CartSendViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_assets, parent, false);
        return new CartSendViewHolder(itemView);
    }

    private static void onCameraClick(final View view) {
    }

    /**
     * Passes the asset's idTemp as both statusType and id, and the activity hands the statusType
     * value to submitUserRequest.
     */
    private void onActionClick(final int position, final Asset asset, final View view) {

        listener.onAssetActionClick(position, asset.getIdTemp(), asset.getIdTemp());
    }

    private static void onItemClick(final View view) {
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    /**
     * Holds the row views and the two group icons; ButterKnife.bind fills them all in the
     * constructor.
     */
    static class CartSendViewHolder extends RecyclerView.ViewHolder {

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


        public CartSendViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
