/*
 * Fills the card and label fields of one attachment row holder from its item view, and clears them
 * again in unbind. Each lookup is required, so a layout without the layout or label id fails with
 * the field name in its message. A second unbind call throws because target is set to null on the
 * first.
 */
package net.pelnolia.mobile.features.main.myapproval.shipayment.detail;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailAttachShipPaymentAdapter$DetailAttachShipPaymentHolder_ViewBinding implements Unbinder {
  private DetailAttachShipPaymentAdapter.DetailAttachShipPaymentHolder target;

  public DetailAttachShipPaymentAdapter$DetailAttachShipPaymentHolder_ViewBinding(DetailAttachShipPaymentAdapter.DetailAttachShipPaymentHolder target,
                                                                                  View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", CardView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailAttachShipPaymentAdapter.DetailAttachShipPaymentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.label = null;
  }
}
