/*
 * Links the detail activity's fields to views found in the given source view and its two buttons
 * to their click handlers, and undoes this in unbind. The constructor looks up each required view
 * by id and casts it to the field's type; ButterKnife throws when a view is missing or has the
 * wrong type, and the description string names the field in that message. The reject and accept
 * buttons get debouncing listeners that call onrejectClick and onApproveCLick. The three status
 * drawables load from the source's context. unbind may run once; it nulls the view fields and
 * removes the two listeners, but leaves the drawables set.
 */
package net.pelnolia.mobile.features.main.home.material_request.history.detail;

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

public class HistoryRequestDetailActivity_ViewBinding implements Unbinder {
  private HistoryRequestDetailActivity target;

  /**
   * The two button views are kept so unbind can remove their listeners after the target's own
   * fields have been nulled.
   */
  private View rejectButtonView;

  private View acceptButtonView;

  public HistoryRequestDetailActivity_ViewBinding(final HistoryRequestDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.refresher_detail_mrf, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.multistate_detail_mrf, "field 'state'", MultiStateView.class);
    target.MRF_Number = Utils.findRequiredViewAsType(source, R.id.text_mrf_id, "field 'MRF_Number'", TextView.class);
    target.Project_Code = Utils.findRequiredViewAsType(source, R.id.text_project_code, "field 'Project_Code'", TextView.class);
    target.Site_Name = Utils.findRequiredViewAsType(source, R.id.text_site_name, "field 'Site_Name'", TextView.class);
    target.Site_ID = Utils.findRequiredViewAsType(source, R.id.text_site_id, "field 'Site_ID'", TextView.class);
    target.Request_Date = Utils.findRequiredViewAsType(source, R.id.text_request_date, "field 'Request_Date'", TextView.class);
    target.Delivery_Date = Utils.findRequiredViewAsType(source, R.id.text_delivery_date, "field 'Delivery_Date'", TextView.class);
    target.Requestor = Utils.findRequiredViewAsType(source, R.id.text_requestor, "field 'Requestor'", TextView.class);
    target.layout_Status = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layout_Status'", FrameLayout.class);
    target.Status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'Status'", TextView.class);
    target.recyclerItem = Utils.findRequiredViewAsType(source, R.id.recycler_mrf_detail, "field 'recyclerItem'", RecyclerView.class);
    target.recyclerApproval = Utils.findRequiredViewAsType(source, R.id.recycler_material_approval_detail, "field 'recyclerApproval'", RecyclerView.class);
    target.Layout_Approval = Utils.findRequiredViewAsType(source, R.id.layout_detail_approval, "field 'Layout_Approval'", LinearLayout.class);
    // A plain View is looked up first so the same reference can both be cast into the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.button_reject_detail_mrf, "field 'Btn_Reject' and method 'onrejectClick'");
    target.Btn_Reject = Utils.castView(view, R.id.button_reject_detail_mrf, "field 'Btn_Reject'", Button.class);
    rejectButtonView = view;
    // The debouncing listener drops repeat taps that arrive before clicks are re-enabled on the
    // main thread, so a double tap opens one confirm dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onrejectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_accept_detail_mrf, "field 'Btn_Accept' and method 'onApproveCLick'");
    target.Btn_Accept = Utils.castView(view, R.id.button_accept_detail_mrf, "field 'Btn_Accept'", Button.class);
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApproveCLick();
      }
    });

    // The drawables come from the source view's context through ContextCompat, not from the target
    // activity.
    Context context = source.getContext();
    target.orange = ContextCompat.getDrawable(context, R.drawable.round_button_orange);
    target.green = ContextCompat.getDrawable(context, R.drawable.round_button);
    target.red = ContextCompat.getDrawable(context, R.drawable.round_button_red);
  }

  @Override
  public void unbind() {
    HistoryRequestDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.MRF_Number = null;
    target.Project_Code = null;
    target.Site_Name = null;
    target.Site_ID = null;
    target.Request_Date = null;
    target.Delivery_Date = null;
    target.Requestor = null;
    target.layout_Status = null;
    target.Status = null;
    target.recyclerItem = null;
    target.recyclerApproval = null;
    target.Layout_Approval = null;
    target.Btn_Reject = null;
    target.Btn_Accept = null;

    this.rejectButtonView.setOnClickListener(null);
    this.rejectButtonView = null;
    this.acceptButtonView.setOnClickListener(null);
    this.acceptButtonView = null;
  }
}
