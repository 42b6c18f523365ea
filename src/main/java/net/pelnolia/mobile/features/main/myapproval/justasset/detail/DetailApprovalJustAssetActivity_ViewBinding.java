/*
 * Finds the detail activity's required views and assigns them to its fields. It also wires the
 * reject and approve buttons to onRejectClick and onApproveClick through debouncing click
 * listeners. Each lookup throws when an id is missing or the view has the wrong type, and the
 * error message names the field and, for the buttons, the method. The two button views are kept in
 * their own fields so unbind can remove the click listeners. unbind then nulls every field, and a
 * second call throws.
 */
package net.pelnolia.mobile.features.main.myapproval.justasset.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class DetailApprovalJustAssetActivity_ViewBinding implements Unbinder {
  private DetailApprovalJustAssetActivity target;

  /**
   * Holds the reject button view itself, not a listener, so unbind can call
   * setOnClickListener(null) on it.
   */
  private View rejectClickListener;

  private View approveClickListener;

  public DetailApprovalJustAssetActivity_ViewBinding(DetailApprovalJustAssetActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.date_request = Utils.findRequiredViewAsType(source, R.id.date_request, "field 'date_request'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", TextView.class);
    target.detail_product = Utils.findRequiredViewAsType(source, R.id.detail_product, "field 'detail_product'", TextView.class);
    target.last_update = Utils.findRequiredViewAsType(source, R.id.last_update, "field 'last_update'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    View view;
    // Finds the view first and casts it separately, because the same view also needs a click
    // handler.
    view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'onRejectClick'");
    target.reject = Utils.castView(view, R.id.reject, "field 'reject'", Button.class);
    rejectClickListener = view;
    // The debouncing listener ignores extra clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap does not open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.approve, "field 'approve' and method 'onApproveClick'");
    target.approve = Utils.castView(view, R.id.approve, "field 'approve'", Button.class);
    approveClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailApprovalJustAssetActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.number = null;
    target.state = null;
    target.date_request = null;
    target.swipe = null;
    target.reason = null;
    target.notes = null;
    target.detail_product = null;
    target.last_update = null;
    target.layout = null;
    target.reject = null;
    target.approve = null;

    // Removing the listeners stops the buttons from calling back into an activity whose fields are
    // now null.
    rejectClickListener.setOnClickListener(null);
    rejectClickListener = null;
    approveClickListener.setOnClickListener(null);
    approveClickListener = null;
  }
}
