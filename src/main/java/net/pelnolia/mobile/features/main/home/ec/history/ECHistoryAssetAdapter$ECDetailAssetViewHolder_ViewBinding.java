package net.pelnolia.mobile.features.main.home.ec.history;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills the holder's views and badge drawables from the row view. Each id here has to match the id
 * on the holder's annotation for the same field.
 */
public class ECHistoryAssetAdapter$ECDetailAssetViewHolder_ViewBinding implements Unbinder {
  private ECHistoryAssetAdapter.ECDetailAssetViewHolder target;

  public ECHistoryAssetAdapter$ECDetailAssetViewHolder_ViewBinding(
      ECHistoryAssetAdapter.ECDetailAssetViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, 2131364249, "field 'image'", ImageView.class);
    target.image_text = Utils.findRequiredViewAsType(source, 2131364250, "field 'image_text'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131364251, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, 2131364254, "field 'tag'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, 2131364253, "field 'sn'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, 2131364255, "field 'type'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, 2131364252, "field 'region'", TextView.class);
    // The drawables are loaded through the row's context, so they follow that context's theme.
    Context context = source.getContext();
    target.csm = ContextCompat.getDrawable(context, 2131231339);
    target.fa = ContextCompat.getDrawable(context, 2131231340);
    target.grey = ContextCompat.getDrawable(context, 2131231337);
  }

  @Override
  public void unbind() {
    ECHistoryAssetAdapter.ECDetailAssetViewHolder target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are cleared here; csm, fa and grey keep their drawables.
    target.image = null;
    target.image_text = null;
    target.name = null;
    target.tag = null;
    target.sn = null;
    target.type = null;
    target.region = null;
  }
}
