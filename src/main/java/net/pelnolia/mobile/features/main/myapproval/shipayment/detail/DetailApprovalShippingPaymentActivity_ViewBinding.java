/*
 * Connects the activity's view fields and its two click handlers to views found under a given root
 * view, and undoes all of it in unbind. The constructor assigns each field through a required
 * lookup, which fails for a missing id with the quoted field or method name in its message. It
 * keeps the two buttons it finds so that unbind can later remove their listeners. unbind may run
 * only once.
 */
package net.pelnolia.mobile.features.main.myapproval.shipayment.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class DetailApprovalShippingPaymentActivity_ViewBinding implements Unbinder {
  private DetailApprovalShippingPaymentActivity target;

  /**
   * Kept only so unbind can clear the listener of this button, and likewise for rejectButton.
   */
  private View approveButton;

  private View rejectButton;

  public DetailApprovalShippingPaymentActivity_ViewBinding(final DetailApprovalShippingPaymentActivity target,
                                                           View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.invoice_number = Utils.findRequiredViewAsType(source, R.id.invoice_number, "field 'invoice_number'", TextView.class);
    target.vendor_name = Utils.findRequiredViewAsType(source, R.id.vendor_name, "field 'vendor_name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.from_date = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'from_date'", TextView.class);
    target.to_date = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'to_date'", TextView.class);
    target.status_ship = Utils.findRequiredViewAsType(source, R.id.status_ship, "field 'status_ship'", TextView.class);
    target.recycler_attachment = Utils.findRequiredViewAsType(source, R.id.recycler_attachment, "field 'recycler_attachment'", RecyclerView.class);
    target.layout_approval = Utils.findRequiredViewAsType(source, R.id.layout_approval, "field 'layout_approval'", LinearLayout.class);
    // The debouncing listener stops quick repeated taps from opening several confirmation dialogs.
    view = Utils.findRequiredView(source, R.id.btn_approval, "method 'onApproveClick'");
    approveButton = view;
    // Clicks reach onApproveClick and onRejectClick only through DebouncingOnClickListener.doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApproveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onRejectClick'");
    rejectButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailApprovalShippingPaymentActivity target = this.target;
    // target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.invoice_number = null;
    target.vendor_name = null;
    target.amount = null;
    target.from_date = null;
    target.to_date = null;
    target.status_ship = null;
    target.recycler_attachment = null;
    target.layout_approval = null;

    // Removing the listeners drops each anonymous listener's reference to the activity.
    approveButton.setOnClickListener(null);
    approveButton = null;
    rejectButton.setOnClickListener(null);
    rejectButton = null;
  }
}
