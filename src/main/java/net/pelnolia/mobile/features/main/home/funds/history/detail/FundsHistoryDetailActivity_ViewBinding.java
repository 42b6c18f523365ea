/*
 * Wires a FundsHistoryDetailActivity to its inflated layout. The constructor looks up each view by
 * id, casts it to the expected type and stores it in the activity's fields. It also hooks four
 * clickable views to the activity's handler methods and loads four circle drawables from the
 * source view's context. Every lookup is required, so a layout that lacks any of these ids fails
 * while the binding is built, not later through a null field. unbind reverses the work by nulling
 * the view fields and detaching the four click listeners, and it can run only once per binding
 * instance.
 */
package net.pelnolia.mobile.features.main.home.funds.history.detail;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class FundsHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call is detected and
   * rejected.
   */
  private FundsHistoryDetailActivity target;

  /**
   * These four fields keep the clickable views that received listeners. Two of them (gross_layout
   * and unique_action) are not stored on the activity, and unbind still needs them to detach the
   * listeners.
   */
  private View viewRevise;

  private View viewClearance;

  private View viewGross;

  private View viewUniqueId;

  /**
   * Looks up every view in source and writes it straight into target's fields, so target must be
   * non-null and its fields must be visible from this package.
   */
  public FundsHistoryDetailActivity_ViewBinding(final FundsHistoryDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for the four views that need both a reference kept here and a click
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so one layout mismatch stops the whole binding at this point.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", TextView.class);
    target.sub_project = Utils.findRequiredViewAsType(source, R.id.sub_project, "field 'sub_project'", TextView.class);
    target.requestor = Utils.findRequiredViewAsType(source, R.id.requestor, "field 'requestor'", TextView.class);
    target.custodian = Utils.findRequiredViewAsType(source, R.id.custodian, "field 'custodian'", TextView.class);
    target.status_layout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'status_layout'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.sip_budget = Utils.findRequiredViewAsType(source, R.id.sip_budget, "field 'sip_budget'", TextView.class);
    target.site_id = Utils.findRequiredViewAsType(source, R.id.site_id, "field 'site_id'", TextView.class);
    target.site_name = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'site_name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.sow = Utils.findRequiredViewAsType(source, R.id.sow, "field 'sow'", TextView.class);
    target.item_cost = Utils.findRequiredViewAsType(source, R.id.item_cost, "field 'item_cost'", TextView.class);
    target.item_cost_category = Utils.findRequiredViewAsType(source, R.id.item_cost_category, "field 'item_cost_category'", TextView.class);
    target.item_cost_detail = Utils.findRequiredViewAsType(source, R.id.item_cost_detail, "field 'item_cost_detail'", TextView.class);
    target.remark_reject_title = Utils.findRequiredViewAsType(source, R.id.remark_reject_title, "field 'remark_reject_title'", TextView.class);
    target.remark_reject_layout = Utils.findRequiredViewAsType(source, R.id.remark_reject_layout, "field 'remark_reject_layout'", LinearLayout.class);
    target.remark_reject = Utils.findRequiredViewAsType(source, R.id.remark_reject, "field 'remark_reject'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.bank_layout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bank_layout'", LinearLayout.class);
    target.bank_action = Utils.findRequiredViewAsType(source, R.id.bank_action, "field 'bank_action'", ImageView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", ExpandableRelativeLayout.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bank_account'", TextView.class);
    target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", TextView.class);
    target.step = Utils.findRequiredViewAsType(source, R.id.step, "field 'step'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval, "field 'approval'", LinearLayout.class);
    // revise is both a field and a click target. The view is found once, cast separately for the
    // field, and remembered in viewRevise for unbind.
    view = Utils.findRequiredView(source, R.id.revise, "field 'revise' and method 'onReviseClick'");
    target.revise = Utils.castView(view, R.id.revise, "field 'revise'", Button.class);
    viewRevise = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread
    // re-enables it, so a rapid double tap does not call onReviseClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReviseClick();
      }
    });
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", Button.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", Button.class);
    // Same pattern as revise: one lookup feeds the clearance field, viewClearance, and the
    // listener that calls onClearanceClick.
    view = Utils.findRequiredView(source, R.id.clearance, "field 'clearance' and method 'onClearanceClick'");
    target.clearance = Utils.castView(view, R.id.clearance, "field 'clearance'", Button.class);
    viewClearance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearanceClick();
      }
    });
    target.layout_advance_request = Utils.findRequiredViewAsType(source, R.id.layout_advance_request, "field 'layout_advance_request'", LinearLayout.class);
    target.recycler_today = Utils.findRequiredViewAsType(source, R.id.recycler_today, "field 'recycler_today'", RecyclerView.class);
    target.amount_total = Utils.findRequiredViewAsType(source, R.id.amount_total, "field 'amount_total'", TextView.class);
    target.item_detail = Utils.findRequiredViewAsType(source, R.id.item_detail, "field 'item_detail'", TextView.class);
    target.item_qty = Utils.findRequiredViewAsType(source, R.id.item_qty, "field 'item_qty'", TextView.class);
    target.lay_justification = Utils.findRequiredViewAsType(source, R.id.lay_justification, "field 'lay_justification'", LinearLayout.class);
    target.tv_justification = Utils.findRequiredViewAsType(source, R.id.tv_justification, "field 'tv_justification'", TextView.class);
    target.unique_layout = Utils.findRequiredViewAsType(source, R.id.unique_layout, "field 'unique_layout'", FrameLayout.class);
    target.unique = Utils.findRequiredViewAsType(source, R.id.unique, "field 'unique'", TextView.class);
    // gross_layout has a handler but no activity field, so this binding keeps the only reference
    // to it, in viewGross, so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.gross_layout, "method 'onClickGross'");
    viewGross = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGross();
      }
    });
    // unique_action is likewise handler-only. unique_layout and unique above are separate views
    // that have fields but no listener.
    view = Utils.findRequiredView(source, R.id.unique_action, "method 'onClickUniqueID'");
    viewUniqueId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUniqueID();
      }
    });
    // The drawables are resolved once, at bind time, against the source view's context and theme.
    // unbind does not clear them, so they stay on the activity afterwards.
    Context context = source.getContext();
    target.blue = ContextCompat.getDrawable(context, R.drawable.circle_blue);
    target.orange = ContextCompat.getDrawable(context, R.drawable.circle_orange);
    target.green = ContextCompat.getDrawable(context, R.drawable.circle_green);
    target.red = ContextCompat.getDrawable(context, R.drawable.circle_red);
  }

  @Override
  public void unbind() {
    FundsHistoryDetailActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of touching the
    // fields of a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the view tree. Any activity code
    // that reads them after unbind gets null.
    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.number = null;
    target.date = null;
    target.pcode = null;
    target.pname = null;
    target.sub_project = null;
    target.requestor = null;
    target.custodian = null;
    target.status_layout = null;
    target.status = null;
    target.sip_budget = null;
    target.site_id = null;
    target.site_name = null;
    target.location = null;
    target.sow = null;
    target.item_cost = null;
    target.item_cost_category = null;
    target.item_cost_detail = null;
    target.remark_reject_title = null;
    target.remark_reject_layout = null;
    target.remark_reject = null;
    target.total = null;
    target.bank_layout = null;
    target.bank_action = null;
    target.bank = null;
    target.bank_name = null;
    target.bank_account = null;
    target.bank_number = null;
    target.step = null;
    target.recycler = null;
    target.approval = null;
    target.revise = null;
    target.reject = null;
    target.accept = null;
    target.clearance = null;
    target.layout_advance_request = null;
    target.recycler_today = null;
    target.amount_total = null;
    target.item_detail = null;
    target.item_qty = null;
    target.lay_justification = null;
    target.tv_justification = null;
    target.unique_layout = null;
    target.unique = null;

    // Each anonymous listener captures target. Leaving a listener attached would keep the activity
    // reachable from its views after unbind.
    viewRevise.setOnClickListener(null);
    viewRevise = null;
    viewClearance.setOnClickListener(null);
    viewClearance = null;
    viewGross.setOnClickListener(null);
    viewGross = null;
    viewUniqueId.setOnClickListener(null);
    viewUniqueId = null;
  }
}
