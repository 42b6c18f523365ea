/*
 * Binds the six TextViews of one detail row, looked up by id in the row's root view, to the view
 * holder's fields, and clears them again on unbind. The constructor does every lookup up front, so
 * a row whose layout lacks any of these ids fails as soon as it is bound, not when a field is
 * later read.
 */
package net.pelnolia.mobile.features.main.myapproval.ac.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailAdvanceClearanceRequestAdapter$DetailAdvanceClearanceRequestViewHolder_ViewBinding implements Unbinder {
  private DetailAdvanceClearanceRequestAdapter.DetailAdvanceClearanceRequestViewHolder target;

  public DetailAdvanceClearanceRequestAdapter$DetailAdvanceClearanceRequestViewHolder_ViewBinding(
      DetailAdvanceClearanceRequestAdapter.DetailAdvanceClearanceRequestViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description that the library puts into its error message when the
    // id is absent or the view has another type.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.wht = Utils.findRequiredViewAsType(source, R.id.wht, "field 'wht'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing views, so a second unbind
    // call meets null and throws instead of running again.
    DetailAdvanceClearanceRequestAdapter.DetailAdvanceClearanceRequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields drops its references to the row's views.
    target.number = null;
    target.desc = null;
    target.total = null;
    target.amount = null;
    target.wht = null;
    target.date = null;
  }
}
