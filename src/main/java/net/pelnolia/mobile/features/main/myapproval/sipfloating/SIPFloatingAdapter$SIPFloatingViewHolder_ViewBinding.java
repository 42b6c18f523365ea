package net.pelnolia.mobile.features.main.myapproval.sipfloating;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Assigns the row holder's views by resource id.
 */
public class SIPFloatingAdapter$SIPFloatingViewHolder_ViewBinding implements Unbinder {
  private SIPFloatingAdapter.SIPFloatingViewHolder target;

  public SIPFloatingAdapter$SIPFloatingViewHolder_ViewBinding(SIPFloatingAdapter.SIPFloatingViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, 2131364638, "field 'layout'", LinearLayout.class);
    target.pcode = Utils.findRequiredViewAsType(source, 2131364640, "field 'pcode'", TextView.class);
    target.requestor = Utils.findRequiredViewAsType(source, 2131364642, "field 'requestor'", TextView.class);
    target.prepare = Utils.findRequiredViewAsType(source, 2131364641, "field 'prepare'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131364634, "field 'date'", TextView.class);
    target.nominal = Utils.findRequiredViewAsType(source, 2131364639, "field 'nominal'", TextView.class);
  }

  /**
   * May run once only. A second call throws.
   */
  @Override
  public void unbind() {
    SIPFloatingAdapter.SIPFloatingViewHolder target = this.target;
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
