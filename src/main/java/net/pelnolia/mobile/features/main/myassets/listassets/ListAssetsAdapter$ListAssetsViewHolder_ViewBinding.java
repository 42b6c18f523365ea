/*
 * Fills a list row holder's view fields from its item view and loads its two badge drawables from
 * that view's context, and unbind clears the view fields again. Every view is required, so a
 * missing id or a wrong type throws during construction and names the field. unbind leaves csm and
 * fa in place and throws if it is called twice.
 */
package net.pelnolia.mobile.features.main.myassets.listassets;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import net.pelnolia.mobile.R;

public class ListAssetsAdapter$ListAssetsViewHolder_ViewBinding implements Unbinder {
  private ListAssetsAdapter.ListAssetsViewHolder target;

  @UiThread
  public ListAssetsAdapter$ListAssetsViewHolder_ViewBinding(ListAssetsAdapter.ListAssetsViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.camera_layout = Utils.findRequiredViewAsType(source, R.id.camera_layout, "field 'camera_layout'", FrameLayout.class);
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.layout_default = Utils.findRequiredViewAsType(source, R.id.layout_default, "field 'layout_default'", FrameLayout.class);
    target.img_default = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'img_default'", ImageView.class);
    target.text_default = Utils.findRequiredViewAsType(source, R.id.text_default, "field 'text_default'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", FrameLayout.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    // The drawables are resolved through the row view's context, so they follow that context's
    // resources and theme.
    Context context = source.getContext();
    target.csm = ContextCompat.getDrawable(context, R.drawable.bg_asset_type_csm);
    target.fa = ContextCompat.getDrawable(context, R.drawable.bg_asset_type_fa);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAssetsAdapter.ListAssetsViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.camera_layout = null;
    target.camera = null;
    target.image = null;
    target.layout_default = null;
    target.img_default = null;
    target.text_default = null;
    target.name = null;
    target.warning = null;
    target.tag = null;
  }
}
