package net.pelnolia.mobile.features.main.myapproval.sipfloating.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Assigns the detail activity's views by resource id and wires the four action buttons.
 */
public class DetailSIPFloatingActivity_ViewBinding implements Unbinder {
  private DetailSIPFloatingActivity target;

  /**
   * The button views are kept so unbind can remove their click listeners.
   */
  private View acceptView;

  private View reviseView;

  private View confirmView;

  private View rejectView;

  public DetailSIPFloatingActivity_ViewBinding(final DetailSIPFloatingActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, 2131366081, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, 2131366080, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, 2131366077, "field 'state'", MultiStateView.class);
    target.pcode = Utils.findRequiredViewAsType(source, 2131366068, "field 'pcode'", TextView.class);
    target.pname = Utils.findRequiredViewAsType(source, 2131366069, "field 'pname'", TextView.class);
    target.sub_project = Utils.findRequiredViewAsType(source, 2131366079, "field 'sub_project'", TextView.class);
    target.requestor = Utils.findRequiredViewAsType(source, 2131366074, "field 'requestor'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131366067, "field 'date'", TextView.class);
    target.sow = Utils.findRequiredViewAsType(source, 2131366076, "field 'sow'", TextView.class);
    target.purpose = Utils.findRequiredViewAsType(source, 2131366070, "field 'purpose'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131366072, "field 'recyclerView'", RecyclerView.class);
    target.amount = Utils.findRequiredViewAsType(source, 2131366057, "field 'amount'", TextView.class);
    target.bank_layout = Utils.findRequiredViewAsType(source, 2131366062, "field 'bank_layout'", LinearLayout.class);
    target.bank_arrow = Utils.findRequiredViewAsType(source, 2131366063, "field 'bank_arrow'", ImageView.class);
    target.bank = Utils.findRequiredViewAsType(source, 2131366060, "field 'bank'", ExpandableRelativeLayout.class);
    target.bank_name = Utils.findRequiredViewAsType(source, 2131366064, "field 'bank_name'", TextView.class);
    target.bank_account = Utils.findRequiredViewAsType(source, 2131366061, "field 'bank_account'", TextView.class);
    target.bank_number = Utils.findRequiredViewAsType(source, 2131366065, "field 'bank_number'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, 2131366059, "field 'area'", TextView.class);
    target.step = Utils.findRequiredViewAsType(source, 2131366078, "field 'step'", RecyclerView.class);
    target.approval = Utils.findRequiredViewAsType(source, 2131366058, "field 'approval'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131366056, "field 'accept' and method 'onAcceptClick'");
    target.accept = Utils.castView(view, 2131366056, "field 'accept'", Button.class);
    acceptView = view;
    // Button clicks go through DebouncingOnClickListener and reach the activity from
    // onDebouncedClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, 2131366073, "field 'reject' and method 'onRejectClick'");
    target.reject = Utils.castView(view, 2131366073, "field 'reject'", Button.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClick();
      }
    });
    // Confirm calls onAcceptClick, the same handler as accept.
    view = Utils.findRequiredView(source, 2131366066, "field 'confirm' and method 'onAcceptClick'");
    target.confirm = Utils.castView(view, 2131366066, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, 2131366075, "field 'revise' and method 'onReviseClick'");
    target.revise = Utils.castView(view, 2131366075, "field 'revise'", Button.class);
    reviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReviseClick();
      }
    });
  }

  /**
   * May run once only. A second call throws. The button listeners are removed after the fields are
   * cleared.
   */
  @Override
  public void unbind() {
    DetailSIPFloatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.pcode = null;
    target.pname = null;
    target.sub_project = null;
    target.requestor = null;
    target.date = null;
    target.sow = null;
    target.purpose = null;
    target.recyclerView = null;
    target.amount = null;
    target.bank_layout = null;
    target.bank_arrow = null;
    target.bank = null;
    target.bank_name = null;
    target.bank_account = null;
    target.bank_number = null;
    target.area = null;
    target.step = null;
    target.approval = null;
    target.accept = null;
    target.reject = null;
    target.confirm = null;
    target.revise = null;

    acceptView.setOnClickListener(null);
    acceptView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    reviseView.setOnClickListener(null);
    reviseView = null;
  }
}
