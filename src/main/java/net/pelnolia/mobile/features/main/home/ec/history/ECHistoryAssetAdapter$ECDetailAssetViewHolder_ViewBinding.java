/*
 * Connects an asset list row's layout to the view holder's fields. The constructor looks up seven
 * views by id and loads three drawables from the row's context, and unbind later clears the view
 * fields. One instance serves one holder, and unbind may run only once.
 */
package net.pelnolia.mobile.features.main.home.ec.history;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ECHistoryAssetAdapter$ECDetailAssetViewHolder_ViewBinding implements Unbinder {
  private ECHistoryAssetAdapter.ECDetailAssetViewHolder target;

  /**
   * Each lookup throws if its id is absent from the passed view tree, and the quoted field name
   * goes into that error. The views are set before the drawables, which need only the source's
   * context.
   */
  public ECHistoryAssetAdapter$ECDetailAssetViewHolder_ViewBinding(
      ECHistoryAssetAdapter.ECDetailAssetViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.item_assets_ec_img, "field 'image'", ImageView.class);
    target.image_text = Utils.findRequiredViewAsType(source, R.id.item_assets_ec_img_text, "field 'image_text'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_assets_ec_name, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.item_assets_ec_tag, "field 'tag'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.item_assets_ec_sn, "field 'sn'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_assets_ec_type, "field 'type'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.item_assets_ec_region, "field 'region'", TextView.class);
    Context context = source.getContext();
    target.csm = ContextCompat.getDrawable(context, R.drawable.csm);
    target.fa = ContextCompat.getDrawable(context, R.drawable.fa);
    target.grey = ContextCompat.getDrawable(context, R.drawable.grey);
  }

  @Override
  public void unbind() {
    ECHistoryAssetAdapter.ECDetailAssetViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven view fields are cleared; csm, fa and grey keep their drawables.
    target.image = null;
    target.image_text = null;
    target.name = null;
    target.tag = null;
    target.sn = null;
    target.type = null;
    target.region = null;
  }
}
