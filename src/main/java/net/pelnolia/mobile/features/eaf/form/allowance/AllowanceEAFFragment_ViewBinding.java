/*
 * Connects an inflated allowance layout to an AllowanceEAFFragment. The constructor looks up three
 * required views, stores them in the fragment's fields and routes taps on the add button to
 * onAddClick. unbind reverses all of this and may run only once per binding.
 */
package net.pelnolia.mobile.features.eaf.form.allowance;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class AllowanceEAFFragment_ViewBinding implements Unbinder {
  private AllowanceEAFFragment target;

  private View addView;

  public AllowanceEAFFragment_ViewBinding(final AllowanceEAFFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_allowance_item, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.multiStateView_allowance_item, "field 'stateView'", MultiStateView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_allowance_item, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The button is kept in addView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.addItemFab, "method 'onAddClick'");
    addView = view;
    // The debouncing listener suppresses rapid repeated taps, so a burst of clicks yields one
    // onAddClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllowanceEAFFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.recyclerView = null;
    target.stateView = null;
    target.swipeRefreshLayout = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
