/*
 * Connects the five views of an outstanding-clearance row to its holder and clears them again.
 * Each is a required lookup by id and class, so a missing or mistyped view fails when the holder
 * is bound. unbind nulls the five fields and throws if the binding was already cleared.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailRequestClearanceOutstandingAdapter$DetailRequestClearanceOutstandingViewHolder_ViewBinding implements Unbinder {
  private DetailRequestClearanceOutstandingAdapter.DetailRequestClearanceOutstandingViewHolder holder;

  public DetailRequestClearanceOutstandingAdapter$DetailRequestClearanceOutstandingViewHolder_ViewBinding(
      DetailRequestClearanceOutstandingAdapter.DetailRequestClearanceOutstandingViewHolder holder,
      View source) {
    this.holder = holder;

    holder.number = Utils.findRequiredViewAsType(source, R.id.item_request_clearance_outstanding_number, "field 'number'", TextView.class);
    holder.item = Utils.findRequiredViewAsType(source, R.id.item_request_clearance_outstanding_item, "field 'item'", TextView.class);
    holder.amount = Utils.findRequiredViewAsType(source, R.id.item_request_clearance_outstanding_amount, "field 'amount'", TextView.class);
    // layout is the table that wraps the date row, and the adapter hides it together with the date
    // text.
    holder.layout = Utils.findRequiredViewAsType(source, R.id.item_request_clearance_outstanding_date_layout, "field 'layout'", TableLayout.class);
    holder.date = Utils.findRequiredViewAsType(source, R.id.item_request_clearance_outstanding_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailRequestClearanceOutstandingAdapter.DetailRequestClearanceOutstandingViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes any repeated unbind hit the check above.
    this.holder = null;

    holder.number = null;
    holder.item = null;
    holder.amount = null;
    holder.layout = null;
    holder.date = null;
  }
}
