/*
 * Binds the toolbar, swipe layout, state view and recycler of the shipping-payment screen into the
 * activity's fields. It fails fast on a missing view or a wrong type. unbind nulls these fields
 * and throws if it is called a second time.
 */
package net.pelnolia.mobile.features.main.myapproval.shipayment;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class ShippingPaymentActivity_ViewBinding implements Unbinder {
  private ShippingPaymentActivity target;

  public ShippingPaymentActivity_ViewBinding(ShippingPaymentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_11d9, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_0110, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_010f, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_010e, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShippingPaymentActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Resetting target first is what makes a second unbind throw.
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recycler = null;
  }
}
