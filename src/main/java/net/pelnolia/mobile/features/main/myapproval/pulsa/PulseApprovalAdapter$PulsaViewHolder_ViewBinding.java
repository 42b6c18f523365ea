/*
 * Binds the six views of one approval row to a PulsaViewHolder's fields and clears them in unbind.
 * PulsaViewHolder's constructor triggers it through ButterKnife.bind, once per inflated row.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class PulseApprovalAdapter$PulsaViewHolder_ViewBinding implements Unbinder {
  private PulseApprovalAdapter.PulsaViewHolder target;

  public PulseApprovalAdapter$PulsaViewHolder_ViewBinding(PulseApprovalAdapter.PulsaViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present in the row layout; a missing one makes the lookup throw
    // IllegalStateException while onCreateViewHolder builds the holder.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.request_title = Utils.findRequiredViewAsType(source, R.id.request_title, "field 'request_title'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.request, "field 'request'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    PulseApprovalAdapter.PulsaViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.id = null;
    target.date = null;
    target.request_title = null;
    target.request = null;
    target.price = null;
  }
}
