package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.onwarehouse;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Unbinder for OnWarehouseViewHolder; fields are set in the constructor and cleared once in
 * unbind.
 */
public class OnWarehouseAdapter$OnWarehouseViewHolder_ViewBinding implements Unbinder {
  private OnWarehouseAdapter.OnWarehouseViewHolder target;

  public OnWarehouseAdapter$OnWarehouseViewHolder_ViewBinding(OnWarehouseAdapter.OnWarehouseViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, 2131364486, "field 'tv_name'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, 2131364490, "field 'tv_region'", TextView.class);
    target.tv_qty = Utils.findRequiredViewAsType(source, 2131364489, "field 'tv_qty'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, 2131364662, "field 'spinner'", Spinner.class);
    // viewBar is declared as a plain View, so no class argument is passed.
    target.viewBar = Utils.findRequiredView(source, 2131366553, "field 'viewBar'");
  }

  @Override
  public void unbind() {
    OnWarehouseAdapter.OnWarehouseViewHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_region = null;
    target.tv_qty = null;
    target.spinner = null;
    target.viewBar = null;
  }
}
