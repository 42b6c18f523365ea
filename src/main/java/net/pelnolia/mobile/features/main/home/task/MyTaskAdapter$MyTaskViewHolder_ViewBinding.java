/*
 * Fills a MyTaskViewHolder's view fields, colour ints and status drawables from the item view and
 * its context, and clears only the view references on unbind. Lookups throw if an id is missing or
 * has the wrong type, with the field named in the message.
 */
package net.pelnolia.mobile.features.main.home.task;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class MyTaskAdapter$MyTaskViewHolder_ViewBinding implements Unbinder {
  private MyTaskAdapter.MyTaskViewHolder target;

  public MyTaskAdapter$MyTaskViewHolder_ViewBinding(MyTaskAdapter.MyTaskViewHolder target,
      View source) {
    this.target = target;

    target.task_layout = Utils.findRequiredViewAsType(source, R.id.task_layout, "field 'task_layout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'status_layout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.priority = Utils.findRequiredViewAsType(source, R.id.priority, "field 'priority'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date'", TextView.class);
    // flag is looked up as a plain View, so any view type with that id is accepted.
    target.flag = Utils.findRequiredView(source, R.id.flag, "field 'flag'");
    // Colours and drawables are resolved once per holder from the item view's context, so they
    // follow that context's theme and configuration.
    Context context = source.getContext();
    target.blue = ContextCompat.getColor(context, R.color.blue);
    target.red = ContextCompat.getColor(context, R.color.red);
    target.green = ContextCompat.getColor(context, R.color.green);
    target.yellow = ContextCompat.getColor(context, R.color.yellow);
    target.orange = ContextCompat.getColor(context, R.color.orange);
    // Field and resource names differ here: grey reads grey_0023, and blue_sea on the next line
    // reads online.
    target.grey = ContextCompat.getColor(context, R.color.grey_0023);
    target.blue_sea = ContextCompat.getColor(context, R.color.online);
    // The drawable fields likewise map to differently named resources; status_blue reads blue and
    // status_orange reads orange.
    target.status_blue = ContextCompat.getDrawable(context, R.drawable.blue);
    target.status_green = ContextCompat.getDrawable(context, R.drawable.round_green_bg);
    target.status_red = ContextCompat.getDrawable(context, R.drawable.round_red_bg);
    target.status_yellow = ContextCompat.getDrawable(context, R.drawable.status_yellow);
    target.status_grey = ContextCompat.getDrawable(context, R.drawable.round_grey_bg);
    target.status_orange = ContextCompat.getDrawable(context, R.drawable.orange);
  }

  @Override
  public void unbind() {
    MyTaskAdapter.MyTaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight view references are cleared; the colour ints and Drawable fields keep their
    // values after unbind.
    target.task_layout = null;
    target.name = null;
    target.status_layout = null;
    target.status = null;
    target.priority = null;
    target.parent = null;
    target.date = null;
    target.flag = null;
  }
}
