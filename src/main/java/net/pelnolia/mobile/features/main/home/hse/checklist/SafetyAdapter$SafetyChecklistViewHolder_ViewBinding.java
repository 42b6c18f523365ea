/*
 * Wires a checklist row holder to its row view. Nine view fields are looked up by id, and four
 * colors and four outlined backgrounds are resolved once from the row's context, so
 * onBindViewHolder can swap them per status without reloading resources. unbind clears only the
 * nine view fields, and a second call throws because the holder reference is already gone.
 */
package net.pelnolia.mobile.features.main.home.hse.checklist;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SafetyAdapter$SafetyChecklistViewHolder_ViewBinding implements Unbinder {
  private SafetyAdapter.SafetyChecklistViewHolder viewHolder;

  public SafetyAdapter$SafetyChecklistViewHolder_ViewBinding(
      SafetyAdapter.SafetyChecklistViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;

    viewHolder.layout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'layout'", LinearLayout.class);
    viewHolder.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
    viewHolder.status_layout = Utils.findRequiredViewAsType(view, R.id.status_layout, "field 'status_layout'", FrameLayout.class);
    viewHolder.status = Utils.findRequiredViewAsType(view, R.id.status, "field 'status'", TextView.class);
    viewHolder.id = Utils.findRequiredViewAsType(view, R.id.id, "field 'id'", TextView.class);
    viewHolder.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
    // flag and reject_flag are kept as plain View, since only their background and visibility
    // change.
    viewHolder.flag = Utils.findRequiredView(view, R.id.flag, "field 'flag'");
    viewHolder.reject_flag = Utils.findRequiredView(view, R.id.reject_flag, "field 'reject_flag'");
    viewHolder.reject = Utils.findRequiredViewAsType(view, R.id.reject, "field 'reject'", TextView.class);
    // The context comes from the row view, so the colors and drawables follow that view's theme.
    Context context = view.getContext();
    viewHolder.blue = ContextCompat.getColor(context, R.color.blue_new);
    viewHolder.red = ContextCompat.getColor(context, R.color.dullRed_new);
    // The field named orange holds the yellow_new color; the adapter's default status branch uses
    // it.
    viewHolder.orange = ContextCompat.getColor(context, R.color.yellow_new);
    viewHolder.green = ContextCompat.getColor(context, R.color.green_new);
    viewHolder.status_blue = ContextCompat.getDrawable(context, R.drawable.stroke_blue);
    viewHolder.status_red = ContextCompat.getDrawable(context, R.drawable.stroke_red);
    viewHolder.status_orange = ContextCompat.getDrawable(context, R.drawable.stroke_orange);
    viewHolder.status_green = ContextCompat.getDrawable(context, R.drawable.stroke_green);
  }

  @Override
  public void unbind() {
    SafetyAdapter.SafetyChecklistViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the holder reference first makes the next unbind call throw instead of running
    // twice.
    this.viewHolder = null;

    viewHolder.layout = null;
    viewHolder.name = null;
    viewHolder.status_layout = null;
    viewHolder.status = null;
    viewHolder.id = null;
    viewHolder.date = null;
    viewHolder.flag = null;
    viewHolder.reject_flag = null;
    viewHolder.reject = null;
  }
}
