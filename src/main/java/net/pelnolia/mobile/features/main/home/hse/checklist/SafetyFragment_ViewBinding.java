/*
 * Binds the fragment's four view fields by id and routes taps on the create view to
 * onSafetyCreate. The create view is kept in a field only so unbind can remove its listener.
 * unbind also clears the four view fields, and a second call throws.
 */
package net.pelnolia.mobile.features.main.home.hse.checklist;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SafetyFragment_ViewBinding implements Unbinder {
  private SafetyFragment fragment;

  private View createButton;

  public SafetyFragment_ViewBinding(SafetyFragment fragment, View view) {
    this.fragment = fragment;

    fragment.swipe = Utils.findRequiredViewAsType(view, R.id.swipe_layout, "field 'swipe'", SwipeRefreshLayout.class);
    fragment.state = Utils.findRequiredViewAsType(view, R.id.state_layout, "field 'state'", MultiStateView.class);
    fragment.spinner = Utils.findRequiredViewAsType(view, R.id.spinner, "field 'spinner'", Spinner.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // The create view is required too, so the constructor fails if the layout lacks it.
    View view2 = Utils.findRequiredView(view, R.id.create, "method 'onSafetyCreate'");
    createButton = view2;
    // Taps reach onSafetyCreate through DebouncingOnClickListener, not a plain listener.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onSafetyCreate();
      }
    });
  }

  @Override
  public void unbind() {
    SafetyFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.swipe = null;
    fragment.state = null;
    fragment.spinner = null;
    fragment.recyclerView = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    createButton.setOnClickListener(null);
    createButton = null;
  }
}
