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

/**
 * Binds the step row's nine views by id and loads its six drawables.
 */
public class HistoryDetailAssetAdapter$HistoryDetailAssetViewHolder_ViewBinding implements Unbinder {
  private HistoryDetailAssetAdapter.HistoryDetailAssetViewHolder target;

  public HistoryDetailAssetAdapter$HistoryDetailAssetViewHolder_ViewBinding(
      HistoryDetailAssetAdapter.HistoryDetailAssetViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, 2131364256, "field 'image'", ImageView.class);
    target.image_text = Utils.findRequiredViewAsType(source, 2131364257, "field 'image_text'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131364258, "field 'name'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, 2131364263, "field 'tag'", TextView.class);
    target.sn = Utils.findRequiredViewAsType(source, 2131364260, "field 'sn'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, 2131364264, "field 'type'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, 2131364259, "field 'region'", TextView.class);
    target.status_layout = Utils.findRequiredViewAsType(source, 2131364262, "field 'status_layout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, 2131364261, "field 'status'", TextView.class);
    // Drawables are loaded through the row view's context, so they resolve against that context's
    // theme and configuration.
    Context context = source.getContext();
    target.csm = ContextCompat.getDrawable(context, 2131231339);
    target.fa = ContextCompat.getDrawable(context, 2131231340);
    target.grey = ContextCompat.getDrawable(context, R.drawable.bg_status_grey);
    target.blue = ContextCompat.getDrawable(context, R.drawable.bg_status_blue);
    target.green = ContextCompat.getDrawable(context, R.drawable.bg_status_green);
    target.red = ContextCompat.getDrawable(context, R.drawable.bg_status_red);
  }

  @Override
  public void unbind() {
    HistoryDetailAssetAdapter.HistoryDetailAssetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared. The drawable fields stay set after unbind.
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
