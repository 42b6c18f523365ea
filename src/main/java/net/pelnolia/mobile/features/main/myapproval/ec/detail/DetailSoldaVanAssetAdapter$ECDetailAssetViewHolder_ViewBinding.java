/*
 * Binds the asset row holder's views and drawables from an inflated row view, then clears them
 * later. The constructor looks up seven views by id and casts each one. It then loads three
 * drawables from the row's context. unbind resets the seven view fields a single time and throws
 * if it is called again. It leaves the three drawable fields as they are.
 */
package net.pelnolia.mobile.features.main.myapproval.ec.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailSoldaVanAssetAdapter$ECDetailAssetViewHolder_ViewBinding implements Unbinder {
  private DetailSoldaVanAssetAdapter.ECDetailAssetViewHolder target;

  public DetailSoldaVanAssetAdapter$ECDetailAssetViewHolder_ViewBinding(
      DetailSoldaVanAssetAdapter.ECDetailAssetViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the row lacks the id or holds
    // another view class there, so the row layout must define all seven ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.image_text = Utils.findRequiredViewAsType(source, R.id.image_text, "field 'image_text'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.asset_name, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.sn, "field 'sn'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.asset_region, "field 'region'", TextView.class);
    // The drawables are resolved against the row view's context, so they follow that context's
    // resources and theme.
    Context context = source.getContext();
    target.csm = ContextCompat.getDrawable(context, R.drawable.ic_filter_csm);
    target.fa = ContextCompat.getDrawable(context, R.drawable.ic_file_pdf);
    target.grey = ContextCompat.getDrawable(context, R.drawable.ic_filter_finished);
  }

  @Override
  public void unbind() {
    DetailSoldaVanAssetAdapter.ECDetailAssetViewHolder target = this.target;
    // After the first unbind, target is null, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.image_text = null;
    target.name = null;
    target.tag = null;
    target.sn = null;
    target.type = null;
    target.region = null;
  }
}
