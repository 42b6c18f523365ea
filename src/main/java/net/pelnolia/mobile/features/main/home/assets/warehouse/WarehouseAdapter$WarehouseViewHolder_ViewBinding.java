/*
 * Fills a warehouse row holder's view and drawable fields from its inflated row, and clears the
 * view fields again on unbind. The constructor looks up each view by id inside the given source
 * view, then loads two circle backgrounds from the source's context. unbind may run only once
 * after construction, because a second call throws.
 */
package net.pelnolia.mobile.features.main.home.assets.warehouse;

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

public class WarehouseAdapter$WarehouseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private WarehouseAdapter.WarehouseViewHolder target;

  public WarehouseAdapter$WarehouseViewHolder_ViewBinding(WarehouseAdapter.WarehouseViewHolder target,
                                                          View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name appears in that error. The row layout must therefore contain every one of
    // these ids.
    target.item_assets_layout = Utils.findRequiredViewAsType(source, R.id.item_assets_layout, "field 'item_assets_layout'", LinearLayout.class);
    target.item_assets_camera_layout = Utils.findRequiredViewAsType(source, R.id.item_assets_camera_layout, "field 'item_assets_camera_layout'", FrameLayout.class);
    target.item_assets_camera = Utils.findRequiredViewAsType(source, R.id.item_assets_camera, "field 'item_assets_camera'", ImageView.class);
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

    // The badge drawables come from the row view's own context, so they resolve against that
    // context's resources and theme.
    Context context = source.getContext();
    // csm gets the amber circle and fa the other circle; these are the two badges the adapter
    // picks between by asset group.
    target.csm = ContextCompat.getDrawable(context, R.drawable.circle_bg_amber_500);
    target.fa = ContextCompat.getDrawable(context, R.drawable.circle_bg_rgb_acc);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared before anything else, so the
    // IllegalStateException is reached only on a repeated call.
    WarehouseAdapter.WarehouseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared. csm and fa keep their drawables after unbind.
    target.item_assets_layout = null;
    target.item_assets_camera_layout = null;
    target.item_assets_camera = null;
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
