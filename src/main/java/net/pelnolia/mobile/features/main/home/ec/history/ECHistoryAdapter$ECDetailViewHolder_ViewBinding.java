/*
 * Binds an ECDetailViewHolder to one inflated row. It finds the ten row views by id in source,
 * failing if any is missing or has the wrong class, and loads the green and red circle drawables
 * through ContextCompat using the row's context. unbind clears the ten view fields and the target,
 * and it throws if called a second time.
 */
package net.pelnolia.mobile.features.main.home.ec.history;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ECHistoryAdapter$ECDetailViewHolder_ViewBinding implements Unbinder {
  private ECHistoryAdapter.ECDetailViewHolder target;

  public ECHistoryAdapter$ECDetailViewHolder_ViewBinding(
      ECHistoryAdapter.ECDetailViewHolder target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", TextView.class);
    target.picEmail = Utils.findRequiredViewAsType(source, R.id.pic_email, "field 'picEmail'", TextView.class);
    target.picPosition = Utils.findRequiredViewAsType(source, R.id.pic_position, "field 'picPosition'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // The drawables are loaded from the row view's context each time a holder is bound, which
    // happens once per holder, in its constructor.
    Context context = source.getContext();
    target.green = ContextCompat.getDrawable(context, R.drawable.ic_circle_green);
    target.red = ContextCompat.getDrawable(context, R.drawable.ic_circle_red);
  }

  @Override
  public void unbind() {
    ECHistoryAdapter.ECDetailViewHolder target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.name = null;
    target.pic = null;
    target.picEmail = null;
    target.picPosition = null;
    target.statusLayout = null;
    target.status = null;
    target.duration = null;
    target.remark = null;
    target.date = null;
  }
}
