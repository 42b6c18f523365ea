/*
 * Connects the seven views of an item-clearance row to its view holder and clears them again. Each
 * is looked up by id as a required view of the stated type, so a layout that lacks any of them
 * fails at bind time. unbind nulls the same seven fields and refuses a second call.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailRequestClearanceItemAdapter$DetailRequestClearanceItemViewHolder_ViewBinding implements Unbinder {
  private DetailRequestClearanceItemAdapter.DetailRequestClearanceItemViewHolder holder;

  public DetailRequestClearanceItemAdapter$DetailRequestClearanceItemViewHolder_ViewBinding(
      DetailRequestClearanceItemAdapter.DetailRequestClearanceItemViewHolder holder, View source) {
    this.holder = holder;

    // layout is the row container that the adapter makes clickable, so it must be the tappable
    // root of the item.
    holder.layout = Utils.findRequiredViewAsType(source, R.id.item_request_clearance_layout, "field 'layout'", LinearLayout.class);
    holder.number = Utils.findRequiredViewAsType(source, R.id.item_request_clearance_number, "field 'number'", TextView.class);
    holder.sip = Utils.findRequiredViewAsType(source, R.id.item_request_clearance_sip_number, "field 'sip'", TextView.class);
    holder.requestor = Utils.findRequiredViewAsType(source, R.id.item_request_clearance_requestor, "field 'requestor'", TextView.class);
    holder.gross = Utils.findRequiredViewAsType(source, R.id.item_request_clearance_gross, "field 'gross'", TextView.class);
    holder.real = Utils.findRequiredViewAsType(source, R.id.item_request_clearance_real_amount, "field 'real'", TextView.class);
    holder.item_cost = Utils.findRequiredViewAsType(source, R.id.item_request_clearance_item_cost, "field 'item_cost'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailRequestClearanceItemAdapter.DetailRequestClearanceItemViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind throws here, because the first one already dropped the holder reference.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields so the binding counts as spent even midway.
    this.holder = null;

    holder.layout = null;
    holder.number = null;
    holder.sip = null;
    holder.requestor = null;
    holder.gross = null;
    holder.real = null;
    holder.item_cost = null;
  }
}
