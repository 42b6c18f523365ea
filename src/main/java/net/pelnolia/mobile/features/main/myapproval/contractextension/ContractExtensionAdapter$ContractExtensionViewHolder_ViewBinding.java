/*
 * Fills the six view fields of a contract row holder from its item view by resource id and clears
 * them in unbind. Each lookup goes through findRequiredViewAsType, so a layout without one of
 * these ids, or with a view of a different type there, fails at construction with a message naming
 * the field. unbind clears the target reference first, so a second call finds null and throws
 * IllegalStateException.
 */
package net.pelnolia.mobile.features.main.myapproval.contractextension;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ContractExtensionAdapter$ContractExtensionViewHolder_ViewBinding implements Unbinder {
  private ContractExtensionAdapter.ContractExtensionViewHolder target;

  public ContractExtensionAdapter$ContractExtensionViewHolder_ViewBinding(
      ContractExtensionAdapter.ContractExtensionViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.employee = Utils.findRequiredViewAsType(source, R.id.employee, "field 'employee'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractExtensionAdapter.ContractExtensionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.id = null;
    target.date = null;
    target.employee = null;
    target.position = null;
    target.duration = null;
  }
}
