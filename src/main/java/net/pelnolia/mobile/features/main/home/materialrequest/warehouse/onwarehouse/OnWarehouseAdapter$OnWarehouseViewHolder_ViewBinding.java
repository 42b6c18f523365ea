/*
 * Connects one on-warehouse row holder to its views. The constructor finds the three text views,
 * the spinner and the colored bar in the row view and stores them on the holder. unbind sets those
 * fields to null so the holder no longer keeps the views.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse.onwarehouse;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class OnWarehouseAdapter$OnWarehouseViewHolder_ViewBinding implements Unbinder {
  private OnWarehouseAdapter.OnWarehouseViewHolder target;

  public OnWarehouseAdapter$OnWarehouseViewHolder_ViewBinding(OnWarehouseAdapter.OnWarehouseViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.item_material_desc, "field 'tv_name'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.item_material_region, "field 'tv_region'", TextView.class);
    target.tv_qty = Utils.findRequiredViewAsType(source, R.id.item_material_qty, "field 'tv_qty'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_0b36, "field 'spinner'", Spinner.class);
    // The bar is found as a plain View with no type cast, because the adapter only sets its
    // background.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
  }

  @Override
  public void unbind() {
    OnWarehouseAdapter.OnWarehouseViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_region = null;
    target.tv_qty = null;
    target.spinner = null;
    target.viewBar = null;
  }
}
