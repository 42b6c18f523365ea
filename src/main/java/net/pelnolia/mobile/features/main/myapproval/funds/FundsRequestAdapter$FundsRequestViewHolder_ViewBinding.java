/*
 * Fills the six view fields of a funds request row holder from its inflated item view, matching
 * each id to a typed field. unbind nulls them again and can run only once.
 */
package net.pelnolia.mobile.features.main.myapproval.funds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class FundsRequestAdapter$FundsRequestViewHolder_ViewBinding implements Unbinder {
  private FundsRequestAdapter.FundsRequestViewHolder target;

  public FundsRequestAdapter$FundsRequestViewHolder_ViewBinding(
      FundsRequestAdapter.FundsRequestViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the layout lacks the id or holds a different view type, so a wrong
    // item layout fails while the holder is built.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    target.requestor = Utils.findRequiredViewAsType(source, R.id.requestor, "field 'requestor'", TextView.class);
    target.prepare = Utils.findRequiredViewAsType(source, R.id.prepare, "field 'prepare'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.nominal = Utils.findRequiredViewAsType(source, R.id.nominal, "field 'nominal'", TextView.class);
  }

  @Override
  public void unbind() {
    FundsRequestAdapter.FundsRequestViewHolder target = this.target;
    // Guards against a double unbind: the second call throws because the target was already set to
    // null.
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
