/*
 * Finds the five views of one cart row by id and stores them on the holder, then clears those
 * fields in unbind, which throws if it is called twice.
 */
package net.pelnolia.mobile.features.main.home.grab.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class CartAdapter$CartViewHolder_ViewBinding implements Unbinder {

    private CartAdapter.CartViewHolder target;

    public CartAdapter$CartViewHolder_ViewBinding(CartAdapter.CartViewHolder target, View source) {
        this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
  }

  /**
   * No listeners are removed here because none are set in this binding; CartAdapter sets the
   * remove icon's listener on each bind.
   */
  @Override
  public void unbind() {
    CartAdapter.CartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.origin = null;
    target.destination = null;
    target.reason = null;
    target.remove = null;
  }
}
