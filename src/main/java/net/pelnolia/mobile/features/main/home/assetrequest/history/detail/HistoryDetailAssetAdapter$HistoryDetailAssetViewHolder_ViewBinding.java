/*
 * Fills one step row's holder with nine views and six drawables. The views are found by id in the
 * row, and the drawables are loaded through the row's context with ContextCompat. The adapter
 * later chooses among these drawables for the source icon and the status background. unbind clears
 * the view fields and the target reference but leaves the drawable fields set.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.history.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import net.pelnolia.mobile.R;

public class HistoryDetailAssetAdapter$HistoryDetailAssetViewHolder_ViewBinding implements Unbinder {
  private HistoryDetailAssetAdapter.HistoryDetailAssetViewHolder target;

  public HistoryDetailAssetAdapter$HistoryDetailAssetViewHolder_ViewBinding(
      HistoryDetailAssetAdapter.HistoryDetailAssetViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if item_asset lacks the id or holds a view of
    // a different type.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_assets_history_img, "field 'image'", ImageView.class);
    target.image_text = Utils.findRequiredViewAsType(source, R.id.item_assets_history_img_text, "field 'image_text'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_assets_history_name, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.item_assets_history_tag, "field 'tag'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, R.id.item_assets_history_sn, "field 'sn'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_assets_history_type, "field 'type'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.item_assets_history_region, "field 'region'", TextView.class);
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.item_assets_history_status_layout, "field 'status_layout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_assets_history_status, "field 'status'", TextView.class);
    // The context comes from the row view itself, so the drawables resolve against its theme and
    // configuration.
    Context context = source.getContext();
    // csm and fa are source icons, while grey, blue, green and red are status backgrounds chosen
    // by the adapter.
    target.csm = ContextCompat.getDrawable(context, R.drawable.csm);
    target.fa = ContextCompat.getDrawable(context, R.drawable.fa);
    target.grey = ContextCompat.getDrawable(context, R.drawable.bg_status_grey);
    target.blue = ContextCompat.getDrawable(context, R.drawable.bg_status_blue);
    target.green = ContextCompat.getDrawable(context, R.drawable.bg_status_green);
    target.red = ContextCompat.getDrawable(context, R.drawable.bg_status_red);
  }

  @Override
  public void unbind() {
    HistoryDetailAssetAdapter.HistoryDetailAssetViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.image_text = null;
    target.name = null;
    target.tag = null;
    target.sn = null;
    target.type = null;
    target.region = null;
    target.status_layout = null;
    target.status = null;
  }
}
