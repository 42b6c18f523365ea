/*
 * Fills the five row widgets of a RequestClearanceViewHolder from the given row view by resource
 * id, failing with the quoted field name when one is missing or of the wrong type, and empties
 * those fields again on unbind.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RequestClearanceAdapter$RequestClearanceViewHolder_ViewBinding implements Unbinder {
  private RequestClearanceAdapter.RequestClearanceViewHolder target;

  public RequestClearanceAdapter$RequestClearanceViewHolder_ViewBinding(
      RequestClearanceAdapter.RequestClearanceViewHolder target, View source) {
    this.target = target;

    // Each lookup is scoped to source, the inflated row, not the whole screen.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_094b, "field 'layout'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number_094d, "field 'number'", TextView.class);
    target.prepare = Utils.findRequiredViewAsType(source, R.id.prepare_094e, "field 'prepare'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_094a, "field 'date'", TextView.class);
    target.nominal = Utils.findRequiredViewAsType(source, R.id.nominal_094c, "field 'nominal'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestClearanceAdapter.RequestClearanceViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind a second time throws
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.number = null;
    target.prepare = null;
    target.date = null;
    target.nominal = null;
  }
}
