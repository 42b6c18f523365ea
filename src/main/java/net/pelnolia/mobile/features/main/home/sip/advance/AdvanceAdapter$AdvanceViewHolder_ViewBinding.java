/*
 * Fills an AdvanceViewHolder's view fields from its row view. It also loads four colors and four
 * status background drawables from that view's context. The constructor does all of this at once.
 * unbind nulls only the view fields and leaves the colors and drawables set.
 */
package net.pelnolia.mobile.features.main.home.sip.advance;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AdvanceAdapter$AdvanceViewHolder_ViewBinding implements Unbinder {
  private AdvanceAdapter.AdvanceViewHolder target;

  public AdvanceAdapter$AdvanceViewHolder_ViewBinding(AdvanceAdapter.AdvanceViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'status_layout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'status'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'name'", TextView.class);
    target.nominal = Utils.findRequiredViewAsType(source, R.id.nominal, "field 'nominal'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // flag and reject_flag are used only as plain Views, so they are looked up without a type
    // check.
    target.flag = Utils.findRequiredView(source, R.id.flag, "field 'flag'");
    target.reject_flag = Utils.findRequiredView(source, R.id.reject_flag, "field 'reject_flag'");
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", TextView.class);

    // Resources are resolved through the row view's context, so they follow that view's theme.
    Context context = source.getContext();
    // The color and drawable pairs match the BindColor and BindDrawable annotations: blue, red,
    // orange and green each get one color and one status background.
    target.blue = ContextCompat.getColor(context, R.color.cutie_blue);
    target.red = ContextCompat.getColor(context, R.color.texting_color_ripper);
    target.orange = ContextCompat.getColor(context, R.color.converse_tart_orange);
    target.green = ContextCompat.getColor(context, R.color.converse_japanese_laurel);
    target.status_blue = ContextCompat.getDrawable(context, R.drawable.bg_status_blue);
    target.status_red = ContextCompat.getDrawable(context, R.drawable.bg_status_red);
    target.status_orange = ContextCompat.getDrawable(context, R.drawable.bg_status_orange);
    target.status_green = ContextCompat.getDrawable(context, R.drawable.bg_status_green);
  }

  @Override
  public void unbind() {
    AdvanceAdapter.AdvanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The int colors cannot be nulled, and the drawables are
    // left as they are.
    target.layout = null;
    target.status_layout = null;
    target.status = null;
    target.id = null;
    target.name = null;
    target.nominal = null;
    target.date = null;
    target.flag = null;
    target.reject_flag = null;
    target.reject = null;
  }
}
