/*
 * Fills the name text view and the container layout of one transportation price row holder from
 * its item view, and clears both on unbind; a second unbind throws because target is nulled the
 * first time.
 */
package net.pelnolia.mobile.features.main.home.transportprice.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ItemTransportationPriceAdapter$TransportationSearchViewHolder_ViewBinding implements Unbinder {
  private ItemTransportationPriceAdapter.TransportationSearchViewHolder target;

  public ItemTransportationPriceAdapter$TransportationSearchViewHolder_ViewBinding(
      ItemTransportationPriceAdapter.TransportationSearchViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row layout with these types, or construction fails.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_productName, "field 'name'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemTransportationPriceAdapter.TransportationSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.layout = null;
  }
}
