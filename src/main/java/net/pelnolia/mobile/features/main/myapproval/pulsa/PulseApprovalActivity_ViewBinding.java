/*
 * Binds PulseApprovalActivity's view fields and its accept-all click handler to the views under a
 * given root, and clears them again in unbind. The constructor does every lookup at once, so each
 * listed id must exist in the layout.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsa;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class PulseApprovalActivity_ViewBinding implements Unbinder {
  private PulseApprovalActivity target;

  private View acceptAllView;

  /**
   * Each findRequired call throws IllegalStateException naming the field or method when the id is
   * missing from source, so a layout without one of these views fails at bind time.
   */
  public PulseApprovalActivity_ViewBinding(final PulseApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.approveLayout = Utils.findRequiredViewAsType(source, R.id.approve_layout, "field 'approveLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.approve_all_button, "method 'onAcceptAllClick'");
    acceptAllView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one is handled,
    // so a fast double tap does not open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptAllClick();
      }
    });
  }

  @Override
  public void unbind() {
    PulseApprovalActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
    target.approveLayout = null;

    // The listener is removed so the button no longer refers to the activity through the anonymous
    // class.
    acceptAllView.setOnClickListener(null);
    acceptAllView = null;
  }
}
