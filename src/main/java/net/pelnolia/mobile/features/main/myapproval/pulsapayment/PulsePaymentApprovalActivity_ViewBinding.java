/*
 * Looks up the toolbar, swipe layout, state view and RecyclerView of the approval screen by id in
 * the given root and stores them in the activity's fields. unbind clears them once and throws if
 * it is called again. Each lookup throws if its view is missing or of another type.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsapayment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class PulsePaymentApprovalActivity_ViewBinding implements Unbinder {
  private PulsePaymentApprovalActivity target;

  public PulsePaymentApprovalActivity_ViewBinding(PulsePaymentApprovalActivity target,
      View source) {
    this.target = target;

    // The description strings name the failing field in the exception message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PulsePaymentApprovalActivity target = this.target;
    // The target is nulled on the first unbind, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
