/*
 * Connects an SWMS row holder to its item layout. The constructor looks up each required child
 * view by id and assigns it to the holder's fields, then resolves four colours and four status
 * backgrounds from the view's context. unbind reverses the view assignments and can run only once
 * per binding.
 */
package net.pelnolia.mobile.features.main.home.hse.swms;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SWMSAdapter$SWMSViewHolder_ViewBinding implements Unbinder {
  private SWMSAdapter.SWMSViewHolder target;

  /**
   * Each findRequired lookup throws if the id is missing from the row layout or the view has the
   * wrong type, so the layout must contain all nine ids.
   */
  public SWMSAdapter$SWMSViewHolder_ViewBinding(SWMSAdapter.SWMSViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.item_task_layout, "field 'layout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_task_name, "field 'name'", TextView.class);
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.item_task_status_layout, "field 'status_layout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_task_status, "field 'status'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.item_task_id, "field 'id'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_task_date, "field 'date'", TextView.class);
    target.flag = Utils.findRequiredView(source, R.id.item_task_flag, "field 'flag'");
    target.reject_flag = Utils.findRequiredView(source, R.id.item_task_reject_flag, "field 'reject_flag'");
    target.reject = Utils.findRequiredViewAsType(source, R.id.item_task_reject, "field 'reject'", TextView.class);

    // Colours and drawables are resolved against the row view's own context, so they follow that
    // context's theme and configuration.
    Context context = source.getContext();
    target.blue = ContextCompat.getColor(context, R.color.ddt_deep_blue);
    target.red = ContextCompat.getColor(context, R.color.dt_red);
    target.orange = ContextCompat.getColor(context, R.color.dt_orange);
    target.green = ContextCompat.getColor(context, R.color.dt_green);
    target.status_blue = ContextCompat.getDrawable(context, R.drawable.bg_task_deep_blue);
    target.status_red = ContextCompat.getDrawable(context, R.drawable.bg_reject);
    target.status_orange = ContextCompat.getDrawable(context, R.drawable.bg_task_orange);
    target.status_green = ContextCompat.getDrawable(context, R.drawable.bg_task_green);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching a holder that was already released.
    SWMSAdapter.SWMSViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are reset here; the colour ints and drawables keep their values.
    target.layout = null;
    target.name = null;
    target.status_layout = null;
    target.status = null;
    target.id = null;
    target.date = null;
    target.flag = null;
    target.reject_flag = null;
    target.reject = null;
  }
}
