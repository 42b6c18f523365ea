/*
 * Connects the history fragment's recycler, state view and swipe layout to the views in its
 * layout, and clears those references on unbind, which throws if called twice.
 */
package net.pelnolia.mobile.features.main.home.er.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class ERHistoryFragment_ViewBinding implements Unbinder {
  private ERHistoryFragment target;

  public ERHistoryFragment_ViewBinding(ERHistoryFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source view or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ERHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.stateView = null;
    target.swipeRefreshLayout = null;
  }
}
