/*
 * Connects one asset row's views to the matching fields of a SendViewHolder, and later clears
 * them. The constructor looks up each view by id within the given row view and stores it in the
 * holder. It then loads the two label drawables through that view's context. unbind() works only
 * once and then nulls the view fields so the holder no longer refers to the row's views.
 */
package net.pelnolia.mobile.features.main.home.assets.sending;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.pelnolia.mobile.R2;

public class SendAdapter$SendViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind(); null means the bindings have already been cleared.
   */
  private SendAdapter.SendViewHolder target;

  public SendAdapter$SendViewHolder_ViewBinding(SendAdapter.SendViewHolder target, View source) {
    this.target = target;

    // Each lookup is a required lookup: a missing view or one of another type fails with an
    // exception whose message includes the quoted field description.
    target.item_assets_layout = Utils.findRequiredViewAsType(source, R2.id.item_assets_layout, "field 'item_assets_layout'", LinearLayout.class);
    target.item_assets_camera_layout = Utils.findRequiredViewAsType(source, R2.id.item_assets_camera_layout, "field 'item_assets_camera_layout'", FrameLayout.class);
    target.item_assets_camera = Utils.findRequiredViewAsType(source, R2.id.item_assets_camera, "field 'item_assets_camera'", ImageView.class);
    target.item_assets_img = Utils.findRequiredViewAsType(source, R2.id.item_assets_img, "field 'item_assets_img'", CircleImageView.class);
    target.item_assets_layout_default = Utils.findRequiredViewAsType(source, R2.id.item_assets_layout_default, "field 'item_assets_layout_default'", FrameLayout.class);
    target.item_assets_img_default = Utils.findRequiredViewAsType(source, R2.id.item_assets_img_default, "field 'item_assets_img_default'", ImageView.class);
    target.item_assets_img_text_default = Utils.findRequiredViewAsType(source, R2.id.item_assets_img_text_default, "field 'item_assets_img_text_default'", TextView.class);
    target.item_assets_name = Utils.findRequiredViewAsType(source, R2.id.item_assets_name, "field 'item_assets_name'", TextView.class);
    target.item_assets_tag = Utils.findRequiredViewAsType(source, R2.id.item_assets_tag, "field 'item_assets_tag'", TextView.class);
    target.item_assets_sn = Utils.findRequiredViewAsType(source, R2.id.item_assets_sn, "field 'item_assets_sn'", TextView.class);
    target.item_assets_type = Utils.findRequiredViewAsType(source, R2.id.item_assets_type, "field 'item_assets_type'", TextView.class);
    target.item_assets_region = Utils.findRequiredViewAsType(source, R2.id.item_assets_region, "field 'item_assets_region'", TextView.class);
    target.item_assets_warning = Utils.findRequiredViewAsType(source, R2.id.item_assets_warning, "field 'item_assets_warning'", FrameLayout.class);
    target.action_assets = Utils.findRequiredViewAsType(source, R2.id.action_assets, "field 'action_assets'", ImageView.class);
    // The drawables are loaded with the row view's own context, so they come from the same
    // resources and theme the row was inflated with.
    Context context = source.getContext();
    target.csm = ContextCompat.getDrawable(context, R2.drawable.label_csm);
    target.fa = ContextCompat.getDrawable(context, R2.drawable.label_fa);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // second unbind() call hits the null check and throws.
    SendAdapter.SendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared here; the csm and fa drawables stay on the holder.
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
