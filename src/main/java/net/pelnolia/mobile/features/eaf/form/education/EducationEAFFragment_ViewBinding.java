/*
 * Connects the education fragment's layout to its fields. The constructor fetches the list, the
 * state view and the refresh layout, and routes taps on the add view to onAddClick. unbind clears
 * all of these and may run only once.
 */
package net.pelnolia.mobile.features.eaf.form.education;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class EducationEAFFragment_ViewBinding implements Unbinder {
  private EducationEAFFragment target;

  private View addView;

  public EducationEAFFragment_ViewBinding(final EducationEAFFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_06cf, "field 'recyclerView'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView_06d0, "field 'stateView'", MultiStateView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_06d1, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'onAddClick'");
    addView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap opens one add dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    EducationEAFFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any repeated unbind call fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.stateView = null;
    target.swipeRefreshLayout = null;

    // Removing the listener detaches the view from the anonymous class that refers to the
    // fragment.
    addView.setOnClickListener(null);
    addView = null;
  }
}
