/*
 * Connects a HistoryDetailViewHolder to its material row by finding the product name, quantity and
 * remark text views under the source view and storing them in the holder. unbind clears those
 * three references and throws IllegalStateException if called a second time.
 */
package net.pelnolia.mobile.features.main.home.material_request.history.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import net.pelnolia.mobile.R;

import butterknife.internal.Utils;

public class HistoryDetailItemAdapter$HistoryDetailViewHolder_ViewBinding implements Unbinder {
  private HistoryDetailItemAdapter.HistoryDetailViewHolder target;

  @UiThread
  public HistoryDetailItemAdapter$HistoryDetailViewHolder_ViewBinding(
      HistoryDetailItemAdapter.HistoryDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the id is missing or the view is not
    // a TextView.
    target.Product_Name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'Product_Name'", TextView.class);
    target.Quantity_material = Utils.findRequiredViewAsType(source, R.id.tv_quantity_material, "field 'Quantity_material'", TextView.class);
    target.Remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'Remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailItemAdapter.HistoryDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Product_Name = null;
    target.Quantity_material = null;
    target.Remark = null;
  }
}
