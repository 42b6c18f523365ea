package net.pelnolia.mobile.features.main.home.work.leave;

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
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131364878, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, 2131364879, "field 'stateView'", MultiStateView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131364880, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * A second call throws "Bindings already cleared."; the first call clears the three views.
   */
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
