/*
 * Connects RelativeEAFFragment's three bound fields to views found by id in the fragment layout.
 * Taps on the add button go to onAddClick through ButterKnife's debouncing listener, which filters
 * rapid repeat taps. Each lookup throws, naming the field or method, if its id is absent. unbind
 * nulls the fields, removes the click listener and clears target, so a second unbind throws.
 */
package net.pelnolia.mobile.features.eaf.form.relative;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class RelativeEAFFragment_ViewBinding implements Unbinder {
  private RelativeEAFFragment target;

  /**
   * Kept only so that unbind can detach the listener set in the constructor.
   */
  private View addView;

  public RelativeEAFFragment_ViewBinding(final RelativeEAFFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notification_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.notification_state_view, "field 'stateView'", MultiStateView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notification_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_fab, "method 'onAddClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    RelativeEAFFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateView = null;
    target.swipeRefreshLayout = null;

    // Removing the listener stops a tap after unbind from calling onAddClick on a fragment whose
    // views are cleared.
    addView.setOnClickListener(null);
    addView = null;
  }
}
