/*
 * Fills the six view fields of an SIPFloatingAdapter row holder from the row's view, and clears
 * them on unbind. SIPFloatingViewHolder's constructor reaches this class through
 * ButterKnife.bind(this, itemView), once for each holder the adapter creates, before
 * onBindViewHolder can use the fields.
 */
package net.pelnolia.mobile.features.main.myapproval.sipfloating;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SIPFloatingAdapter$SIPFloatingViewHolder_ViewBinding implements Unbinder {
  private SIPFloatingAdapter.SIPFloatingViewHolder target;

  public SIPFloatingAdapter$SIPFloatingViewHolder_ViewBinding(SIPFloatingAdapter.SIPFloatingViewHolder target,
      View source) {
    this.target = target;

    // The adapter inflates list_sip for every row, so all six ids must exist in that layout with
    // these types, or creating a holder fails with the quoted field name.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_0b1e, "field 'layout'", LinearLayout.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode_0b20, "field 'pcode'", TextView.class);
    target.requestor = Utils.findRequiredViewAsType(source, R.id.requestor_0b22, "field 'requestor'", TextView.class);
    target.prepare = Utils.findRequiredViewAsType(source, R.id.prepare_0b21, "field 'prepare'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_0b1a, "field 'date'", TextView.class);
    target.nominal = Utils.findRequiredViewAsType(source, R.id.nominal_0b1f, "field 'nominal'", TextView.class);
  }

  @Override
  public void unbind() {
    SIPFloatingAdapter.SIPFloatingViewHolder target = this.target;
    // Clearing target first makes a second call throw, so the fields are never cleared twice
    // through one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.pcode = null;
    target.requestor = null;
    target.prepare = null;
    target.date = null;
    target.nominal = null;
  }
}
