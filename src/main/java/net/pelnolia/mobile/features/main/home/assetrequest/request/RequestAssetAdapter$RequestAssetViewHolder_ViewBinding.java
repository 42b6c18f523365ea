/*
 * Wires a row view holder to its layout. The constructor looks up fourteen required child views by
 * id, checks each one's type and stores it in the holder's fields. It then loads two drawables
 * through the source view's context into the holder's csm and fa fields. unbind reverses only the
 * view part by clearing those fields, and it can succeed once per binding: a second call throws
 * IllegalStateException.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.request;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.pelnolia.mobile.R;

public class RequestAssetAdapter$RequestAssetViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind nulls it, and unbind uses that null to
   * detect a repeated call.
   */
  private RequestAssetAdapter.RequestAssetViewHolder target;

  public RequestAssetAdapter$RequestAssetViewHolder_ViewBinding(
      RequestAssetAdapter.RequestAssetViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type. A layout change that drops or retypes one of these views therefore
    // fails when the row is created, not later when it is bound.
    target.item_assets_layout = Utils.findRequiredViewAsType(source, R.id.item_assets_layout, "field 'item_assets_layout'", LinearLayout.class);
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

    // Both drawables are resolved through the source view's context, and ContextCompat covers
    // older platform versions.
    Context context = source.getContext();
    target.csm = ContextCompat.getDrawable(context, R.drawable.ic_icon_csm);
    target.fa = ContextCompat.getDrawable(context, R.drawable.ic_account_fa_asset_icon);
  }

  @Override
  public void unbind() {
    RequestAssetAdapter.RequestAssetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught by the check above.
    this.target = null;

    // Only the view fields are nulled, and csm and fa keep their drawables.
    target.item_assets_layout = null;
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
