/*
 * Fills an ERCartViewHolder's text fields, status frame and two status drawables from one detail
 * row view. unbind clears the view fields and rejects a second call.
 */
package net.pelnolia.mobile.features.main.home.er.history.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ERHistoryDetailAdapter$ERCartViewHolder_ViewBinding implements Unbinder {
  private ERHistoryDetailAdapter.ERCartViewHolder target;

  public ERHistoryDetailAdapter$ERCartViewHolder_ViewBinding(ERHistoryDetailAdapter.ERCartViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the row lacks the id or the view has
    // another type, so the source must be inflated from the detail row layout.
    target.vendor = Utils.findRequiredViewAsType(source, R.id.vendor, "field 'vendor'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.item_detail, "field 'detail'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.item_status_layout, "field 'status_layout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'status'", TextView.class);
    // The drawables are loaded through the row view's context, so they resolve against that
    // context's resources and theme.
    Context context = source.getContext();
    target.blue = ContextCompat.getDrawable(context, R.drawable.blue);
    target.grey = ContextCompat.getDrawable(context, R.drawable.round_grey_bg);
  }

  @Override
  public void unbind() {
    ERHistoryDetailAdapter.ERCartViewHolder target = this.target;
    // The target is nulled right after this check, which is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vendor = null;
    target.position = null;
    target.level = null;
    target.detail = null;
    target.total = null;
    target.status_layout = null;
    target.status = null;
  }
}
