/*
 * Wires one SIKA list row holder to its layout and resources. The constructor looks up nine child
 * views of the row by id and resolves four colors and four drawables from the row's context.
 * unbind then releases the view references. Each binding can be released only once, because unbind
 * clears its target before it clears the fields.
 */
package net.pelnolia.mobile.features.main.home.hse.sika;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SIKAAdapter$SIKAViewHolder_ViewBinding implements Unbinder {
  private SIKAAdapter.SIKAViewHolder target;

  public SIKAAdapter$SIKAViewHolder_ViewBinding(SIKAAdapter.SIKAViewHolder target, View source) {
    this.target = target;

    // The required lookups fail when an id is missing from the row layout, so the layout must
    // contain every one of these nine views.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'status_layout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // flag and reject_flag are only backgrounds and visibility toggles, so they are bound as plain
    // View with no cast.
    target.flag = Utils.findRequiredView(source, R.id.flag, "field 'flag'");
    target.reject_flag = Utils.findRequiredView(source, R.id.reject_flag, "field 'reject_flag'");
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", TextView.class);

    // The colors and drawables come from the row view's own context. unbind clears only the nine
    // view fields and leaves these eight values in place.
    Context context = source.getContext();
    target.blue = ContextCompat.getColor(context, R.color.blue);
    target.red = ContextCompat.getColor(context, R.color.red);
    target.orange = ContextCompat.getColor(context, R.color.orange);
    target.green = ContextCompat.getColor(context, R.color.green);
    target.status_blue = ContextCompat.getDrawable(context, R.drawable.status_blue);
    target.status_red = ContextCompat.getDrawable(context, R.drawable.status_red);
    target.status_orange = ContextCompat.getDrawable(context, R.drawable.status_orange);
    target.status_green = ContextCompat.getDrawable(context, R.drawable.status_green);
  }

  @Override
  public void unbind() {
    SIKAAdapter.SIKAViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
