/*
 * Binds the fragment's list, state view and refresh layout by id and routes clicks on the add
 * button to onAddClick, then undoes all of it on unbind.
 */
package net.pelnolia.mobile.features.eaf.form.acknowledgment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AcknowledgmentEAFFragment_ViewBinding implements Unbinder {

  private AcknowledgmentEAFFragment target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View addButtonView;

  public AcknowledgmentEAFFragment_ViewBinding(final AcknowledgmentEAFFragment fragment, View source) {
    this.target = fragment;

    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", RecyclerView.class);
    fragment.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", MultiStateView.class);
    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

    addButtonView = Utils.findRequiredView(source, R.id.add_button, "method 'onAddClick'");
    // Taps reach onAddClick through DebouncingOnClickListener's doClick.
    addButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing base class filters rapid repeat taps before doClick runs.
        fragment.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    AcknowledgmentEAFFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateView = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops its reference to the fragment before the view field is set to
    // null.
    addButtonView.setOnClickListener(null);
    addButtonView = null;

  }
}
