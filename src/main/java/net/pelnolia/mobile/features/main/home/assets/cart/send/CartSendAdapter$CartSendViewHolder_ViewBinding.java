/*
 * Fills a CartSendViewHolder's fields from its inflated row view. The constructor finds fourteen
 * required views by id and loads the csm and fa drawables from the row's context, and unbind
 * clears the view fields. If the layout is missing any of the ids, the constructor fails and the
 * message names the field. The drawables are fetched once per holder, so onBindViewHolder can
 * switch a row's icon without another resource lookup.
 */
package net.pelnolia.mobile.features.main.home.assets.cart.send;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class CartSendAdapter$CartSendViewHolder_ViewBinding implements Unbinder {
    private CartSendAdapter.CartSendViewHolder target;

    /**
     * The drawables are resolved through ContextCompat with the row view's context, so that
     * context's resources decide which image is loaded.
     */
    public CartSendAdapter$CartSendViewHolder_ViewBinding(final CartSendAdapter.CartSendViewHolder target, View source) {
        this.target = target;

        target.item_assets_layout = Utils.findRequiredViewAsType(source, R.id.item_assets_layout, "field 'item_assets_layout'", LinearLayout.class);
        target.item_assets_camera_layout = Utils.findRequiredViewAsType(source, R.id.item_assets_camera_layout, "field 'item_assets_camera_layout'", FrameLayout.class);
        target.item_assets_camera = Utils.findRequiredViewAsType(source, R.id.item_assets_camera, "field 'item_assets_camera'", ImageView.class);
        target.item_assets_img = Utils.findRequiredViewAsType(source, R.id.item_assets_img, "field 'item_assets_img'", CircleImageView.class);
        target.item_assets_layout_default = Utils.findRequiredViewAsType(source, R.id.item_assets_layout_default, "field 'item_assets_layout_default'", FrameLayout.class);
        target.item_assets_img_default = Utils.findRequiredViewAsType(source, R.id.item_assets_img_default, "field 'item_assets_img_default'", ImageView.class);
        target.item_assets_img_text_default = Utils.findRequiredViewAsType(source, R.id.item_assets_img_text_default, "field 'item_assets_img_text_default'", TextView.class);
        target.item_assets_name = Utils.findRequiredViewAsType(source, R.id.item_assets_name, "field 'item_assets_name'", TextView.class);
        target.item_assets_tag = Utils.findRequiredViewAsType(source, R.id.item_assets_tag, "field 'item_assets_tag'", TextView.class);
        target.item_assets_sn = Utils.findRequiredViewAsType(source, R.id.item_assets_sn, "field 'item_assets_sn'", TextView.class);
        target.item_assets_type = Utils.findRequiredViewAsType(source, R.id.item_assets_type, "field 'item_assets_type'", TextView.class);
        target.item_assets_region = Utils.findRequiredViewAsType(source, R.id.item_assets_region, "field 'item_assets_region'", TextView.class);
        target.item_assets_warning = Utils.findRequiredViewAsType(source, R.id.item_assets_warning, "field 'item_assets_warning'", FrameLayout.class);
        target.action_assets = Utils.findRequiredViewAsType(source, R.id.action_assets, "field 'action_assets'", ImageView.class);

        Context context = source.getContext();
        target.csm = ContextCompat.getDrawable(context, R.drawable.ic_csm);
        target.fa = ContextCompat.getDrawable(context, R.drawable.ic_fa);
    }

    /**
     * Sets only the fourteen view fields to null and leaves csm and fa as they are; a second call
     * throws because target is already null.
     */
    @Override
    public void unbind() {
        CartSendAdapter.CartSendViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_assets_layout = null;
        target.item_assets_camera_layout = null;
        target.item_assets_camera = null;
        target.item_assets_img = null;
        target.item_assets_layout_default = null;
        target.item_assets_img_default = null;
        target.item_assets_img_text_default = null;
        target.item_assets_name = null;
        target.item_assets_tag = null;
        target.item_assets_sn = null;
        target.item_assets_type = null;
        target.item_assets_region = null;
        target.item_assets_warning = null;
        target.action_assets = null;
    }
}
