/*
 * Binds one request step row. The constructor finds eleven views under the row view by id and
 * casts each one. It then loads the green and red backgrounds from the row's context. unbind
 * clears the eleven view fields a single time and throws if it is called again. It does not touch
 * the two drawable fields.
 */
package net.pelnolia.mobile.features.main.myapproval.ec.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailSoldaVanRequestAdapter$ECDetailViewHolder_ViewBinding implements Unbinder {
  private DetailSoldaVanRequestAdapter.ECDetailViewHolder target;

  public DetailSoldaVanRequestAdapter$ECDetailViewHolder_ViewBinding(
      DetailSoldaVanRequestAdapter.ECDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the row lacks the id or has another
    // view class there, so the row layout must define all eleven ids.
    target.layout = Utils.findRequiredViewAsType(source, R.id.lay, "field 'layout'", LinearLayout.class);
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
    Context context = source.getContext();
    // Resolved against the row's context; the adapter uses green for status 1 and red for status
    // 0.
    target.green = ContextCompat.getDrawable(context, R.drawable.bg_green_10);
    target.red = ContextCompat.getDrawable(context, R.drawable.bg_red_10);
  }

  @Override
  public void unbind() {
    DetailSoldaVanRequestAdapter.ECDetailViewHolder target = this.target;
    // A null target means unbind already ran once for this holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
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
