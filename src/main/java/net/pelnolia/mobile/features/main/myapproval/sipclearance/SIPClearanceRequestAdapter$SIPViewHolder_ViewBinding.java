/*
 * Looks up the eight row views of a SIP clearance item by id and assigns them to the holder's
 * fields. unbind clears all eight fields.
 */
package net.pelnolia.mobile.features.main.myapproval.sipclearance;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SIPClearanceRequestAdapter$SIPViewHolder_ViewBinding implements Unbinder {
  private SIPClearanceRequestAdapter.SIPViewHolder target;

  public SIPClearanceRequestAdapter$SIPViewHolder_ViewBinding(
      SIPClearanceRequestAdapter.SIPViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong class, so the row layout
    // must define all of them.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_0b27, "field 'layout'", LinearLayout.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id_0b23, "field 'id'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_0b18, "field 'date'", TextView.class);
    target.employee = Utils.findRequiredViewAsType(source, R.id.employee_0b19, "field 'employee'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category_0b17, "field 'category'", TextView.class);
    target.nominal = Utils.findRequiredViewAsType(source, R.id.nominal_0b28, "field 'nominal'", TextView.class);
    // reject_flag is fetched as a plain View with no type check, since only its visibility is
    // used.
    target.reject_flag = Utils.findRequiredView(source, R.id.reject_flag, "field 'reject_flag'");
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject_0b29, "field 'reject'", TextView.class);
  }

  @Override
  public void unbind() {
    SIPClearanceRequestAdapter.SIPViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.layout = null;
    target.id = null;
    target.date = null;
    target.employee = null;
    target.category = null;
    target.nominal = null;
    target.reject_flag = null;
    target.reject = null;
  }
}
