/*
 * Fills the six view fields of a SIPFloatingViewHolder from its row view by id and nulls them on
 * unbind. Each instance serves one holder and can be unbound only once.
 */
package net.pelnolia.mobile.features.main.myapproval.talrofen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class TalroFenAdapter$SIPFloatingViewHolder_ViewBinding implements Unbinder {
  private TalroFenAdapter.SIPFloatingViewHolder target;

  public TalroFenAdapter$SIPFloatingViewHolder_ViewBinding(TalroFenAdapter.SIPFloatingViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type in the row layout throws
    // here, while the holder is being built.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    target.prepare = Utils.findRequiredViewAsType(source, R.id.prepare, "field 'prepare'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.nominal = Utils.findRequiredViewAsType(source, R.id.nominal, "field 'nominal'", TextView.class);
  }

  @Override
  public void unbind() {
    TalroFenAdapter.SIPFloatingViewHolder target = this.target;
    // A second call finds target already null and throws, since the reference is dropped before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.number = null;
    target.pcode = null;
    target.prepare = null;
    target.date = null;
    target.nominal = null;
  }
}
