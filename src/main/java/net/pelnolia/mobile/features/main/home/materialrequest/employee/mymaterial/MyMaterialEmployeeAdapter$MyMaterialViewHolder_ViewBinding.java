package net.pelnolia.mobile.features.main.home.materialrequest.employee.mymaterial;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds the holder's five views. viewBar is looked up without a class argument because its field
 * is a plain View.
 */
public class MyMaterialEmployeeAdapter$MyMaterialViewHolder_ViewBinding implements Unbinder {
  private MyMaterialEmployeeAdapter.MyMaterialViewHolder target;

  public MyMaterialEmployeeAdapter$MyMaterialViewHolder_ViewBinding(
      MyMaterialEmployeeAdapter.MyMaterialViewHolder target, View source) {
    this.target = target;

    target.viewBar = Utils.findRequiredView(source, 2131366553, "field 'viewBar'");
    target.spinner = Utils.findRequiredViewAsType(source, 2131364662, "field 'spinner'", Spinner.class);
    target.tv_product = Utils.findRequiredViewAsType(source, 2131364486, "field 'tv_product'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, 2131364490, "field 'tv_region'", TextView.class);
    target.tv_qty = Utils.findRequiredViewAsType(source, 2131364489, "field 'tv_qty'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMaterialEmployeeAdapter.MyMaterialViewHolder target = this.target;
    // unbind() works only once; a repeat call throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.spinner = null;
    target.tv_product = null;
    target.tv_region = null;
    target.tv_qty = null;
  }
}
