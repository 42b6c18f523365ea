/*
 * Binds the activity's toolbar, swipe layout, state view and recycler from the content view by id,
 * failing at bind time if any is missing or of another type, and sets all four back to null on
 * unbind.
 */
package net.pelnolia.mobile.features.main.myapproval.selfpickup;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

import butterknife.internal.Utils;

public class Self_Pickup_Activity_ViewBinding implements Unbinder {

  /**
   * Unbind sets this to null, so a second unbind throws IllegalStateException.
   */
  private Self_Pickup_Activity target;

  public Self_Pickup_Activity_ViewBinding(Self_Pickup_Activity target, View source) {
    this.target = target;

    // Each view is found by its own id, so the order of these lookups has no effect.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Self_Pickup_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recycler = null;
  }
}
