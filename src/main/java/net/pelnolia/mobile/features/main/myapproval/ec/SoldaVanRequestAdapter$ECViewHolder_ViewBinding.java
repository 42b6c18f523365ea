/*
 * Fills a row holder's five fields from the row view by id when the holder is created, throwing
 * with the field name if a view is missing or mistyped. unbind() nulls the same five fields once;
 * a repeated call throws.
 */
package net.pelnolia.mobile.features.main.myapproval.ec;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SoldaVanRequestAdapter$ECViewHolder_ViewBinding implements Unbinder {
  private SoldaVanRequestAdapter.ECViewHolder holder;

  public SoldaVanRequestAdapter$ECViewHolder_ViewBinding(
      SoldaVanRequestAdapter.ECViewHolder holder, View source) {
    this.holder = holder;

    // source is the inflated item_solda_van_request row, so every id below must exist in that
    // layout.
    holder.layout = Utils.findRequiredViewAsType(source, R.id.item_ec_layout, "field 'layout'", LinearLayout.class);
    holder.id = Utils.findRequiredViewAsType(source, R.id.item_ec_id, "field 'id'", TextView.class);
    holder.date = Utils.findRequiredViewAsType(source, R.id.item_ec_date, "field 'date'", TextView.class);
    holder.employee = Utils.findRequiredViewAsType(source, R.id.item_ec_employee, "field 'employee'", TextView.class);
    holder.exit = Utils.findRequiredViewAsType(source, R.id.item_ec_exit, "field 'exit'", TextView.class);
  }

  @Override
  public void unbind() {
    SoldaVanRequestAdapter.ECViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.layout = null;
    holder.id = null;
    holder.date = null;
    holder.employee = null;
    holder.exit = null;
  }
}
