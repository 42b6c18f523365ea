/*
 * Puts the four row views of an item layout into a PoRequestViewHolder's fields and nulls them on
 * unbind. ButterKnife.bind in the holder's constructor builds one of these for each holder, so
 * every recycled row has its own instance.
 */
package net.pelnolia.mobile.features.main.myapproval.cancelpo;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CancelPoAdapter$PoRequestViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder stays referenced until unbind. A null here marks the bindings as cleared.
   */
  private CancelPoAdapter.PoRequestViewHolder target;

  public CancelPoAdapter$PoRequestViewHolder_ViewBinding(CancelPoAdapter.PoRequestViewHolder target,
                                                         View view) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a LinearLayout. The remaining
    // lookups behave the same way for TextView.
    target.layout = Utils.findRequiredViewAsType(view, R.id.layout_095d, "field 'layout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(view, R.id.name_095e, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(view, R.id.date_095c, "field 'date'", TextView.class);
    target.username = Utils.findRequiredViewAsType(view, R.id.username_095f, "field 'username'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelPoAdapter.PoRequestViewHolder target = this.target;
    // Guards against clearing twice. The field is nulled right after, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.name = null;
    target.date = null;
    target.username = null;
  }
}
