/*
 * Binds a MyApprovalFragment's views from a layout root. The constructor looks up four required
 * views by id and assigns them to the fragment's fields. It also wires the refresh button to call
 * onRefreshClick through a debouncing listener. unbind reverses this by nulling those fields and
 * removing the click listener. It may run only once, since it clears its target and a second call
 * throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.myapproval;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.shared.views.ExpandableHeightGridView;

public class MyApprovalFragment_ViewBinding implements Unbinder {
  private MyApprovalFragment target;

  private View refreshButton;

  public MyApprovalFragment_ViewBinding(final MyApprovalFragment target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.expandableHeightGridView = Utils.findRequiredViewAsType(source, R.id.expandableHeightGridView, "field 'expandableHeightGridView'", ExpandableHeightGridView.class);
    View view;
    // The refresh button is kept in this binding's own field, not the fragment's, so that unbind
    // can later remove its listener.
    view = Utils.findRequiredView(source, R.id.refreshButton, "method 'onRefreshClick'");
    refreshButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefreshClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyApprovalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.swipe = null;
    target.state = null;
    target.totalCount = null;
    target.expandableHeightGridView = null;

    refreshButton.setOnClickListener(null);
    refreshButton = null;
  }
}
