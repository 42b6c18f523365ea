/*
 * Puts the toolbar, swipe layout, state view and list of the document list screen into the
 * activity's fields and nulls them again on unbind. No click listeners are attached, so unbind
 * only clears references.
 */
package net.pelnolia.mobile.features.main.myapproval.cancelpo;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

public class CancelPoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private CancelPoActivity target;

  public CancelPoActivity_ViewBinding(CancelPoActivity target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.cancel_po_toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(view, R.id.cancel_po_swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(view, R.id.cancel_po_state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.cancel_po_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CancelPoActivity target = this.target;
    // A second unbind throws here because the first one nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
