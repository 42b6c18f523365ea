/*
 * Finds the fragment's list, state view and refresh layout by resource id in the inflated layout
 * and stores them in its fields. unbind nulls those fields and clears the target, and a second
 * unbind throws.
 */
package net.pelnolia.mobile.features.main.home.work.leave;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class LeaveFragment_ViewBinding implements Unbinder {
  private LeaveFragment target;

  public LeaveFragment_ViewBinding(LeaveFragment target, View source) {
    this.target = target;
    // Each lookup fails with the quoted field name if the id is missing or the view found has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_0c0e, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView_0c0f, "field 'stateView'", MultiStateView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_0c10, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaveFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.recyclerView = null;
      target.stateView = null;
      target.swipeRefreshLayout = null;
    }
  }
}
