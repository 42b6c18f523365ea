/*
 * Connects one warehouse row holder to its views. The constructor looks up each child of the row
 * view by id, casts it to the type of the matching field and stores it in the holder. unbind later
 * sets those fields back to null. Every lookup is required, so a missing or wrongly typed view
 * fails as soon as the binding is built.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.sending;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SendingWarehouseAdapter$OnWarehouseViewHolder_ViewBinding implements Unbinder {
  private SendingWarehouseAdapter.OnWarehouseViewHolder target;

  public SendingWarehouseAdapter$OnWarehouseViewHolder_ViewBinding(
      SendingWarehouseAdapter.OnWarehouseViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_qty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
    target.tv_location_to = Utils.findRequiredViewAsType(source, R.id.tv_location_to, "field 'tv_location_to'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
  }

  @Override
  public void unbind() {
    SendingWarehouseAdapter.OnWarehouseViewHolder target = this.target;
    // Each binding can be cleared only once; a second call finds target already null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_region = null;
    target.tv_qty = null;
    target.tv_location_to = null;
    target.spinner = null;
    target.viewBar = null;
  }
}
