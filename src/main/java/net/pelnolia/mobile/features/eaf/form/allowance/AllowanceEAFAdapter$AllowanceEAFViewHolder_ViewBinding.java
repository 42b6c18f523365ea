/*
 * Binds the allowance row's eight views to the view holder's fields and clears them again on
 * unbind.
 */
package net.pelnolia.mobile.features.eaf.form.allowance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AllowanceEAFAdapter$AllowanceEAFViewHolder_ViewBinding implements Unbinder {
  private AllowanceEAFAdapter.AllowanceEAFViewHolder target;

  public AllowanceEAFAdapter$AllowanceEAFViewHolder_ViewBinding(
      AllowanceEAFAdapter.AllowanceEAFViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row layout lacks the id or the view has a
    // different type. remove is the only ImageView.
    target.number = Utils.findRequiredViewAsType(source, R.id.number_allowance_item, "field 'number'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company_allowance_item, "field 'company'", TextView.class);
    target.food = Utils.findRequiredViewAsType(source, R.id.food_allowance_item, "field 'food'", TextView.class);
    target.transport = Utils.findRequiredViewAsType(source, R.id.transport_allowance_item, "field 'transport'", TextView.class);
    target.overtime = Utils.findRequiredViewAsType(source, R.id.overtime_allowance_item, "field 'overtime'", TextView.class);
    target.bonus = Utils.findRequiredViewAsType(source, R.id.bonus_allowance_item, "field 'bonus'", TextView.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other_allowance_item, "field 'other'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove_allowance_item, "field 'remove'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllowanceEAFAdapter.AllowanceEAFViewHolder target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row views held by the holder.
    target.number = null;
    target.company = null;
    target.food = null;
    target.transport = null;
    target.overtime = null;
    target.bonus = null;
    target.other = null;
    target.remove = null;
  }
}
