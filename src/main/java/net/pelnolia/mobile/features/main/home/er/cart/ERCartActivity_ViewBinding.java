/*
 * Connects ERCartActivity's annotated fields and its submit click handler to the views in the
 * inflated layout. The constructor looks up each view by id and assigns it into the activity. A
 * view that is missing or has the wrong type makes the required lookup throw. unbind reverses this
 * by nulling the fields and detaching the click listener, and it may run once only.
 */
package net.pelnolia.mobile.features.main.home.er.cart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ERCartActivity_ViewBinding implements Unbinder {
  private ERCartActivity target;

  /**
   * The submit button is kept here so unbind can remove the listener it was given.
   */
  private View submitView;

  @UiThread
  public ERCartActivity_ViewBinding(final ERCartActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.resultRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", MultiStateView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitClick'");
    submitView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks calls onSubmitClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ERCartActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.stateView = null;
    target.swipeRefreshLayout = null;
    target.bottomSheet = null;
    target.total = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
