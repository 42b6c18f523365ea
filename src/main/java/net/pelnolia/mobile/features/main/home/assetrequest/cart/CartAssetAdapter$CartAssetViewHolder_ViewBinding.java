/*
 * Wires CartAssetViewHolder's thirteen view fields by id within the row view and loads its two
 * badge drawables from that view's context. unbind nulls the view fields. It leaves the two
 * drawables in place and throws if called twice.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.cart;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class CartAssetAdapter$CartAssetViewHolder_ViewBinding implements Unbinder {
  private CartAssetAdapter.CartAssetViewHolder target;

  @UiThread
  public CartAssetAdapter$CartAssetViewHolder_ViewBinding(CartAssetAdapter.CartAssetViewHolder target,
                                                          View source) {
    this.target = target;

    // Each lookup searches only inside the row view passed in as source. A missing id or wrong
    // view type throws, and the message names the field.
    target.item_assets_camera_layout = Utils.findRequiredViewAsType(source, R.id.item_assets_camera_layout, "field 'item_assets_camera_layout'", FrameLayout.class);
    target.item_assets_img = Utils.findRequiredViewAsType(source, R.id.item_assets_img, "field 'item_assets_img'", CircleImageView.class);
    target.item_assets_shimmer = Utils.findRequiredViewAsType(source, R.id.item_assets_shimmer, "field 'item_assets_shimmer'", ShimmerFrameLayout.class);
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
    // The drawables are resolved once per holder from the row's context, so every bind reuses the
    // same two instances.
    Context context = source.getContext();
    // csm is the badge later used for rows in the "CSM Tools" group.
    target.csm = ContextCompat.getDrawable(context, R.drawable.ic_tools_csm);
    // fa is the badge for every other non-null group.
    target.fa = ContextCompat.getDrawable(context, R.drawable.ic_tools_fa);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAssetAdapter.CartAssetViewHolder target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are reset here. The csm and fa drawables set in the constructor stay
    // assigned.
    target.item_assets_camera_layout = null;
    target.item_assets_img = null;
    target.item_assets_shimmer = null;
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
