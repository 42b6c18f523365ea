package net.pelnolia.mobile.features.main.myapproval.clearance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the row holder's view fields. Each lookup fails at once if its id is missing or has an
 * unexpected type.
 */
public class RequestClearanceAdapter$RequestClearanceViewHolder_ViewBinding implements Unbinder {
  private RequestClearanceAdapter.RequestClearanceViewHolder target;

  public RequestClearanceAdapter$RequestClearanceViewHolder_ViewBinding(
      RequestClearanceAdapter.RequestClearanceViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, 2131364171, "field 'layout'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, 2131364173, "field 'number'", TextView.class);
    target.prepare = Utils.findRequiredViewAsType(source, 2131364174, "field 'prepare'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131364170, "field 'date'", TextView.class);
    target.nominal = Utils.findRequiredViewAsType(source, 2131364172, "field 'nominal'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestClearanceAdapter.RequestClearanceViewHolder target = this.target;
    // unbind may run only once. Nulling the target below makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.number = null;
    target.prepare = null;
    target.date = null;
    target.nominal = null;
  }
}
