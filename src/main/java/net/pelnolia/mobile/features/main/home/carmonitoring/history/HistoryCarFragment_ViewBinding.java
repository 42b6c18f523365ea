/*
 * Links HistoryCarFragment's list, state view and refresh container to views found by id under a
 * source view, then clears them again. Each lookup is required and typed, so a missing id or a
 * view of the wrong class fails while the binding is created.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class HistoryCarFragment_ViewBinding implements Unbinder {
  private HistoryCarFragment fragment;

  public HistoryCarFragment_ViewBinding(HistoryCarFragment target, View source) {
    this.fragment = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.history_car_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.history_car_state_view, "field 'stateView'", MultiStateView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.history_car_swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryCarFragment target = this.fragment;
    // The cleared fragment reference marks the binding as released, so calling unbind twice
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // After this, the fragment's view fields are null, so no callback should touch them.
    target.recyclerView = null;
    target.stateView = null;
    target.swipeRefreshLayout = null;
  }
}
