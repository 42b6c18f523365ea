/*
 * Connects RequisitionDetailApprovalActivity to its inflated layout under ButterKnife's Unbinder
 * contract. The constructor finds each annotated view by id and assigns it to the matching
 * activity field. It also wires the three buttons to the activity's click methods and loads the
 * three status drawables. unbind reverses the view and listener part. The constructor must run
 * before the activity uses any of these fields, and unbind may run only once.
 */
package net.pelnolia.mobile.features.main.myapproval.requisition.detail;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class RequisitionDetailApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private RequisitionDetailApprovalActivity target;

  /**
   * The button views are kept so unbind can remove their listeners after the activity's button
   * fields are nulled.
   */
  private View viewReject;

  private View viewAccept;

  private View viewStartApproval;

  public RequisitionDetailApprovalActivity_ViewBinding(
      final RequisitionDetailApprovalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pstart = Utils.findRequiredViewAsType(source, R.id.pstart, "field 'pstart'", TextView.class);
    target.pend = Utils.findRequiredViewAsType(source, R.id.pend, "field 'pend'", TextView.class);
    target.creatat = Utils.findRequiredViewAsType(source, R.id.creatat, "field 'creatat'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.layout_Status = Utils.findRequiredViewAsType(source, R.id.layout_Status, "field 'layout_Status'", FrameLayout.class);
    target.recyclerItem = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recyclerItem'", RecyclerView.class);
    target.layout_approval = Utils.findRequiredViewAsType(source, R.id.layout_approval, "field 'layout_approval'", LinearLayout.class);
    // The view is found once, stored in the field and given the listener, so the field and the
    // click target are the same view.
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btn_reject' and method 'onRejectClick'");
    target.btn_reject = Utils.castView(view, R.id.btn_reject, "field 'btn_reject'", Button.class);
    viewReject = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btn_accept' and method 'onApproveClick'");
    target.btn_accept = Utils.castView(view, R.id.btn_accept, "field 'btn_accept'", Button.class);
    viewAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApproveClick();
      }
    });
    // The start button is routed to onApproveClick, the same handler as the accept button.
    view = Utils.findRequiredView(source, R.id.btn_start_approval, "field 'btn_start_approval' and method 'onApproveClick'");
    target.btn_start_approval = Utils.castView(view, R.id.btn_start_approval, "field 'btn_start_approval'", Button.class);
    viewStartApproval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApproveClick();
      }
    });
    // The drawables come from the source view's context, one for each @BindDrawable field.
    Context context = source.getContext();
    target.orange = ContextCompat.getDrawable(context, R.drawable.status_open);
    target.green = ContextCompat.getDrawable(context, R.drawable.status_grade);
    target.red = ContextCompat.getDrawable(context, R.drawable.status_closed);
  }

  @Override
  public void unbind() {
    RequisitionDetailApprovalActivity target = this.target;
    // A second call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled here; the drawable fields keep their values.
    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.pcode = null;
    target.title = null;
    target.pstart = null;
    target.pend = null;
    target.creatat = null;
    target.status = null;
    target.layout_Status = null;
    target.recyclerItem = null;
    target.layout_approval = null;
    target.btn_reject = null;
    target.btn_accept = null;
    target.btn_start_approval = null;

    // The listeners are removed through the saved views because the activity's button fields were
    // nulled above.
    viewReject.setOnClickListener(null);
    viewReject = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
    viewStartApproval.setOnClickListener(null);
    viewStartApproval = null;
  }
}
