/*
 * Binds the views of one row in the material list to a MyMaterialViewHolder's fields, and clears
 * them again on unbind. MyMaterialViewHolder's constructor calls ButterKnife.bind with its own
 * item view. unbind may run only once, since it nulls the stored target.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.employee.mymaterial;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MyMaterialEmployeeAdapter$MyMaterialViewHolder_ViewBinding implements Unbinder {
  private MyMaterialEmployeeAdapter.MyMaterialViewHolder target;

  public MyMaterialEmployeeAdapter$MyMaterialViewHolder_ViewBinding(
      MyMaterialEmployeeAdapter.MyMaterialViewHolder target, View source) {
    this.target = target;

    // viewBar is looked up without a type check because the field is a plain View, while the other
    // four are cast to their declared classes.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_0b36, "field 'spinner'", Spinner.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.item_material_desc, "field 'tv_product'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.item_material_region, "field 'tv_region'", TextView.class);
    target.tv_qty = Utils.findRequiredViewAsType(source, R.id.item_material_qty, "field 'tv_qty'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMaterialEmployeeAdapter.MyMaterialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.spinner = null;
    target.tv_product = null;
    target.tv_region = null;
    target.tv_qty = null;
  }
}
