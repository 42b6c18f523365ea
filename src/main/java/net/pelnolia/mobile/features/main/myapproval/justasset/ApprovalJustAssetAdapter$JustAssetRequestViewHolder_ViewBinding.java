/*
 * Fills a row holder's five view fields from its item view. Each lookup throws when the id is
 * absent or the view is not the expected type, and the error message names the field. unbind
 * clears the fields and the target, and it can only run once. The adapter's holder constructor
 * reaches this binding through ButterKnife.bind, which is how every inflated row gets its fields
 * filled.
 */
package net.pelnolia.mobile.features.main.myapproval.justasset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ApprovalJustAssetAdapter$JustAssetRequestViewHolder_ViewBinding implements Unbinder {
  private ApprovalJustAssetAdapter.JustAssetRequestViewHolder target;

  public ApprovalJustAssetAdapter$JustAssetRequestViewHolder_ViewBinding(
      ApprovalJustAssetAdapter.JustAssetRequestViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.employee = Utils.findRequiredViewAsType(source, R.id.employee, "field 'employee'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.create = Utils.findRequiredViewAsType(source, R.id.create, "field 'create'", TextView.class);
  }

  @Override
  public void unbind() {
    ApprovalJustAssetAdapter.JustAssetRequestViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.name = null;
    target.employee = null;
    target.reason = null;
    target.create = null;
  }
}
