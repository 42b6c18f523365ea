/*
 * Binds a VoucherViewHolder's four row views (the clickable layout plus name, date and total text)
 * from its item view, and sets them back to null on unbind. Each lookup fails if the id is missing
 * or has the wrong type. Unbind may run only once, because the target is cleared before the
 * fields.
 */
package net.pelnolia.mobile.features.main.myapproval.voucher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class GrabApprovalAdapter$VoucherViewHolder_ViewBinding implements Unbinder {
  private GrabApprovalAdapter.VoucherViewHolder target;

  public GrabApprovalAdapter$VoucherViewHolder_ViewBinding(GrabApprovalAdapter.VoucherViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.my_grab_layout, "field 'layout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.grab_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.grab_date, "field 'date'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.grab_total, "field 'total'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Clearing this.target before the fields makes a second unbind throw instead of silently doing
    // nothing.
    GrabApprovalAdapter.VoucherViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layout = null;
    target.name = null;
    target.date = null;
    target.total = null;
  }
}
