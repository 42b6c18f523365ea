/*
 * Connects a DetailRequestFundsActivity to the views of its layout and later lets them go again.
 * The constructor finds each view by resource id under the source view and stores it in the
 * matching activity field. For the four buttons and the two clickable areas it also adds click
 * listeners that call the activity's handler methods. The binding's own View fields keep those six
 * clickable views so that unbind can remove their listeners, after which unbind sets every
 * activity field it filled to null. Build it once, after the layout is in place, and call unbind
 * at most once afterwards.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * The binding holds the activity until unbind runs, and a null target means the binding has
 * already been released.
 */
public class DetailRequestFundsActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it first, and the null check at the top of unbind
   * depends on that order.
   */
  private DetailRequestFundsActivity target;

  /**
   * This keeps the accept button exactly as found in the layout, so unbind can remove its listener
   * later. rejectView, confirmView and reviseView do the same job for their buttons.
   */
  private View acceptView;

  private View rejectView;

  private View confirmView;

  private View reviseView;

  /**
   * These two areas only get click handlers and have no field on the activity. That makes this
   * field and grossView the only references unbind has for removing their listeners.
   */
  private View uniqueIdView;

  private View grossView;

  /**
   * Every lookup throws an exception when the id is missing under source or the view there has a
   * different type. The message names the field or method taken from the description string, so
   * the layout must contain every id used below.
   */
  public DetailRequestFundsActivity_ViewBinding(final DetailRequestFundsActivity target,
      View source) {
    this.target = target;

    // This scratch variable is reused for each clickable view, because such a view needs a typed
    // field, a saved reference and a listener all from one lookup.
    View view;
    // findRequiredViewAsType searches the source hierarchy for the id and casts the view to the
    // given class. For example, the toolbar id must resolve to a Toolbar here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_approval_tl_toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.detail_approval_swipe_refresh, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.detail_approval_multi_state_view, "field 'state'", MultiStateView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_pcode, "field 'pcode'", TextView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_pname, "field 'pname'", TextView.class);
    target.sub_project = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_subproject, "field 'sub_project'", TextView.class);
    target.requestor = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_requestor, "field 'requestor'", TextView.class);
    target.custodian = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_custodian, "field 'custodian'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_date, "field 'date'", TextView.class);
    target.unique_layout = Utils.findRequiredViewAsType(source, R.id.detail_approval_frame_layout_unique_id, "field 'unique_layout'", FrameLayout.class);
    target.unique = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_uniqueid, "field 'unique'", TextView.class);
    target.site_id = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_site_id, "field 'site_id'", TextView.class);
    target.site_name = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_site_name, "field 'site_name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_location, "field 'location'", TextView.class);
    target.sow = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_sow, "field 'sow'", TextView.class);
    target.item_cost = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_item_cost, "field 'item_cost'", TextView.class);
    target.item_cost_category = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_item_cost_category, "field 'item_cost_category'", TextView.class);
    target.item_cost_detail = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_item_cost_detail, "field 'item_cost_detail'", TextView.class);
    target.item_detail = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_item_detail, "field 'item_detail'", TextView.class);
    target.item_qty = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_qty, "field 'item_qty'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_total, "field 'total'", TextView.class);
    target.bank_layout = Utils.findRequiredViewAsType(source, R.id.detail_approval_ll_bank, "field 'bank_layout'", LinearLayout.class);
    target.bank_action = Utils.findRequiredViewAsType(source, R.id.detail_approval_iv_action_bank, "field 'bank_action'", ImageView.class);
    // The bank details sit in an ExpandableRelativeLayout, and bank_action is the separate image
    // view beside it. This binding only hands both to the activity and adds no toggle between
    // them, so any expand or collapse behaviour has to be wired by the activity.
    target.bank = Utils.findRequiredViewAsType(source, R.id.detail_approval_vb_bank, "field 'bank'", ExpandableRelativeLayout.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_bank_name, "field 'bank_name'", TextView.class);
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_bank_account, "field 'bank_account'", TextView.class);
    target.bank_number = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_bank_number, "field 'bank_number'", TextView.class);
    target.step = Utils.findRequiredViewAsType(source, R.id.detail_approval_recycler_step, "field 'step'", RecyclerView.class);
    target.attachment_title = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_attachment_title, "field 'attachment_title'", TextView.class);
    target.attachment = Utils.findRequiredViewAsType(source, R.id.detail_approval_recycler_attachment, "field 'attachment'", RecyclerView.class);
    target.attachment_clearance_title = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_attachment_clearance_title, "field 'attachment_clearance_title'", TextView.class);
    target.attachment_clearance = Utils.findRequiredViewAsType(source, R.id.detail_approval_recycler_attachment_clearance, "field 'attachment_clearance'", RecyclerView.class);
    // The legend layout has a revise prefix, not the detail_approval prefix its neighbours use,
    // but the lookup still requires it to exist in this activity's layout.
    target.legend = Utils.findRequiredViewAsType(source, R.id.revise_vb_legend, "field 'legend'", LinearLayout.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.detail_approval_ll_approval, "field 'approval'", LinearLayout.class);
    // A button is first found as a plain View so that one reference can be cast into the activity
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.detail_approval_btn_accept, "field 'accept' and method 'onAcceptClick'");
    target.accept = Utils.castView(view, R.id.detail_approval_btn_accept, "field 'accept'", Button.class);
    acceptView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap on accept runs onAcceptClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_approval_btn_reject, "field 'reject' and method 'onRejectClick'");
    target.reject = Utils.castView(view, R.id.detail_approval_btn_reject, "field 'reject'", Button.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClick();
      }
    });
    // The confirm button also calls onAcceptClick and has no handler of its own. Any difference
    // between accepting and confirming must therefore come from the state the activity is in.
    view = Utils.findRequiredView(source, R.id.detail_approval_btn_confirm, "field 'confirm' and method 'onAcceptClick'");
    target.confirm = Utils.castView(view, R.id.detail_approval_btn_confirm, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_approval_btn_revise, "field 'revise' and method 'onReviseClick'");
    target.revise = Utils.castView(view, R.id.detail_approval_btn_revise, "field 'revise'", Button.class);
    reviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReviseClick();
      }
    });
    target.title_reject = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_title_reject, "field 'title_reject'", TextView.class);
    target.layout_reject = Utils.findRequiredViewAsType(source, R.id.detail_approval_layout_reject, "field 'layout_reject'", LinearLayout.class);
    target.subtitle_reject = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_subtitle_reject, "field 'subtitle_reject'", TextView.class);
    target.layout_advance_request = Utils.findRequiredViewAsType(source, R.id.detail_approval_layout_advance_request, "field 'layout_advance_request'", LinearLayout.class);
    target.recycler_today = Utils.findRequiredViewAsType(source, R.id.detail_approval_recycler_today, "field 'recycler_today'", RecyclerView.class);
    target.amount_total = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_amount_total, "field 'amount_total'", TextView.class);
    target.lay_justification = Utils.findRequiredViewAsType(source, R.id.detail_approval_linear_layout_justification, "field 'lay_justification'", LinearLayout.class);
    target.tv_justification = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_justification, "field 'tv_justification'", TextView.class);
    target.layout_site_today = Utils.findRequiredViewAsType(source, R.id.detail_approval_layout_site_today, "field 'layout_site_today'", LinearLayout.class);
    target.recycler_siteToday = Utils.findRequiredViewAsType(source, R.id.detail_approval_recycler_site_today, "field 'recycler_siteToday'", RecyclerView.class);
    target.lay_remark_budget = Utils.findRequiredViewAsType(source, R.id.detail_approval_lay_remark_budget, "field 'lay_remark_budget'", LinearLayout.class);
    target.remark_budget = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_remark_budget, "field 'remark_budget'", TextView.class);
    target.request_type = Utils.findRequiredViewAsType(source, R.id.detail_approval_tv_request_type, "field 'request_type'", TextView.class);
    // This area only gets a click handler and is not stored on the activity, but the layout must
    // still contain it or construction fails.
    view = Utils.findRequiredView(source, R.id.clickUniqueID, "method 'onClickUniqueID'");
    uniqueIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUniqueID();
      }
    });
    view = Utils.findRequiredView(source, R.id.clickGross, "method 'onClickGross'");
    grossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGross();
      }
    });
  }

  /**
   * Unbind sets the activity's view fields to null and removes every listener added above. A
   * second call throws IllegalStateException because target is already null by then.
   */
  @Override
  public void unbind() {
    DetailRequestFundsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so the rest of the method works on the local copy
    // and any later call fails the check above.
    this.target = null;

    // Setting every view field to null drops the activity's references into the layout. Activity
    // code that reads these fields after unbind will get null.
    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.pcode = null;
    target.pname = null;
    target.sub_project = null;
    target.requestor = null;
    target.custodian = null;
    target.date = null;
    target.unique_layout = null;
    target.unique = null;
    target.site_id = null;
    target.site_name = null;
    target.location = null;
    target.sow = null;
    target.item_cost = null;
    target.item_cost_category = null;
    target.item_cost_detail = null;
    target.item_detail = null;
    target.item_qty = null;
    target.total = null;
    target.bank_layout = null;
    target.bank_action = null;
    target.bank = null;
    target.bank_name = null;
    target.bank_account = null;
    target.bank_number = null;
    target.step = null;
    target.attachment_title = null;
    target.attachment = null;
    target.attachment_clearance_title = null;
    target.attachment_clearance = null;
    target.legend = null;
    target.approval = null;
    target.accept = null;
    target.reject = null;
    target.confirm = null;
    target.revise = null;
    target.title_reject = null;
    target.layout_reject = null;
    target.subtitle_reject = null;
    target.layout_advance_request = null;
    target.recycler_today = null;
    target.amount_total = null;
    target.lay_justification = null;
    target.tv_justification = null;
    target.layout_site_today = null;
    target.recycler_siteToday = null;
    target.lay_remark_budget = null;
    target.remark_budget = null;
    target.request_type = null;

    // The listeners are removed from the saved views because each anonymous listener holds the
    // activity, and a view that outlives the binding would otherwise keep the activity reachable.
    acceptView.setOnClickListener(null);
    acceptView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    reviseView.setOnClickListener(null);
    reviseView = null;
    uniqueIdView.setOnClickListener(null);
    uniqueIdView = null;
    grossView.setOnClickListener(null);
    grossView = null;
  }
}
