/*
 * Fills an AssetApprovalDetailViewHolder's view fields from its item layout and resolves the
 * colors and drawables the holder uses when an approval item is shown. The constructor does all
 * the lookups; unbind, allowed once, nulls only the view fields.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AssetApprovalDetailAdapter$AssetApprovalDetailViewHolder_ViewBinding implements Unbinder {
  private AssetApprovalDetailAdapter.AssetApprovalDetailViewHolder target;

  public AssetApprovalDetailAdapter$AssetApprovalDetailViewHolder_ViewBinding(AssetApprovalDetailAdapter.AssetApprovalDetailViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or is not of the named type, so the item
    // layout must contain all eleven views.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_asset_approval_img, "field 'image'", ImageView.class);
    target.image_text = Utils.findRequiredViewAsType(source, R.id.item_asset_approval_img_text, "field 'image_text'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_asset_approval_name, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.item_asset_approval_tag, "field 'tag'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.item_asset_approval_sn, "field 'sn'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_asset_approval_type, "field 'type'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.item_asset_approval_region, "field 'region'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.item_asset_approval_cb, "field 'cb'", CheckBox.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_asset_approval_layout, "field 'layout'", CardView.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.item_asset_approval_reject_note, "field 'reject'", LinearLayout.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.item_asset_approval_reason, "field 'reason'", TextView.class);

    // Colors and drawables are resolved once per holder from the item view's context, so that
    // context's theme and configuration decide their values.
    Context context = source.getContext();
    target.greys = ContextCompat.getColor(context, R.color.grey_00a6);
    target.white = ContextCompat.getColor(context, R.color.white);
    target.csm = ContextCompat.getDrawable(context, R.drawable.csm);
    target.fa = ContextCompat.getDrawable(context, R.drawable.fa);
  }

  @Override
  public void unbind() {
    AssetApprovalDetailAdapter.AssetApprovalDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the state check above.
    this.target = null;

    // Only views are cleared. greys, white, csm and fa stay set because they are plain color
    // values and resources, not views.
    target.image = null;
    target.image_text = null;
    target.name = null;
    target.tag = null;
    target.sn = null;
    target.type = null;
    target.region = null;
    target.cb = null;
    target.layout = null;
    target.reject = null;
    target.reason = null;
  }
}
