/*
 * Connects a DetailSIPFloatingViewHolder to its row by looking up three required TextViews by id
 * under the given root view. unbind reverses this by nulling those fields. It can run only once,
 * because the first call clears target.
 */
package net.pelnolia.mobile.features.main.myapproval.sipfloating.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DetailSIPFloatingAdapter$DetailSIPFloatingViewHolder_ViewBinding implements Unbinder {
  private DetailSIPFloatingAdapter.DetailSIPFloatingViewHolder target;

  public DetailSIPFloatingAdapter$DetailSIPFloatingViewHolder_ViewBinding(
      DetailSIPFloatingAdapter.DetailSIPFloatingViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at once if the id is absent or the view is not a TextView, and
    // its message names the field.
    target.number = Utils.findRequiredViewAsType(source, R.id.number_0b1d, "field 'number'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount_0b1b, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailSIPFloatingAdapter.DetailSIPFloatingViewHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.item = null;
    target.amount = null;
  }
}
