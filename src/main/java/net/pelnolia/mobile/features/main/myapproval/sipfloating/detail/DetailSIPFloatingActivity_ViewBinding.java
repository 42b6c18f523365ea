/*
 * Binds DetailSIPFloatingActivity's view fields and wires its four action buttons to the
 * activity's click methods, and undoes both on unbind. Accept and confirm both call onAcceptClick,
 * reject calls onRejectClick and revise calls onReviseClick. Each button view is also kept in a
 * field of this class, so unbind can remove its click listener after the activity's fields have
 * been nulled.
 */
package net.pelnolia.mobile.features.main.myapproval.sipfloating.detail;

import net.pelnolia.mobile.R;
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

public class DetailSIPFloatingActivity_ViewBinding implements Unbinder {
  private DetailSIPFloatingActivity target;

  /**
   * These four fields hold the button views only so unbind can clear their listeners; the
   * activity's button fields are already null by then.
   */
  private View acceptView;

  private View reviseView;

  private View confirmView;

  private View rejectView;

  public DetailSIPFloatingActivity_ViewBinding(final DetailSIPFloatingActivity target,
      View source) {
    this.target = target;

    // Reused for each button: the view is fetched once, cast into the activity's field, stored
    // here and given its listener.
    View view;
    // Each lookup fails if the id is absent or the view has another type; the quoted description
    // labels that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_10c1, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_10c0, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_10bd, "field 'state'", MultiStateView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode_10b4, "field 'pcode'", TextView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname_10b5, "field 'pname'", TextView.class);
    target.sub_project = Utils.findRequiredViewAsType(source, R.id.sub_project, "field 'sub_project'", TextView.class);
    target.requestor = Utils.findRequiredViewAsType(source, R.id.requestor_10ba, "field 'requestor'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_10b3, "field 'date'", TextView.class);
    target.sow = Utils.findRequiredViewAsType(source, R.id.sow_10bc, "field 'sow'", TextView.class);
    target.purpose = Utils.findRequiredViewAsType(source, R.id.purpose_10b6, "field 'purpose'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_10b8, "field 'recyclerView'", RecyclerView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount_10a9, "field 'amount'", TextView.class);
    // The view bound as bank_layout is the one setupBankExpansion gives the toggle listener.
    target.bank_layout = Utils.findRequiredViewAsType(source, R.id.status_10ae, "field 'bank_layout'", LinearLayout.class);
    target.bank_arrow = Utils.findRequiredViewAsType(source, R.id.bank_arrow_10af, "field 'bank_arrow'", ImageView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank_10ac, "field 'bank'", ExpandableRelativeLayout.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name_10b0, "field 'bank_name'", TextView.class);
    target.bank_account = Utils.findRequiredViewAsType(source, R.id.bank_account_10ad, "field 'bank_account'", TextView.class);
    target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number_10b1, "field 'bank_number'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.step = Utils.findRequiredViewAsType(source, R.id.step, "field 'step'", RecyclerView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval_10aa, "field 'approval'", LinearLayout.class);
    // Fetched as a plain View first, so the same reference can be cast into the typed field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.accept_10a8, "field 'accept' and method 'onAcceptClick'");
    target.accept = Utils.castView(view, R.id.accept_10a8, "field 'accept'", Button.class);
    acceptView = view;
    // Button clicks go through DebouncingOnClickListener and reach the activity from
    // onDebouncedClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_10b9, "field 'reject' and method 'onRejectClick'");
    target.reject = Utils.castView(view, R.id.reject_10b9, "field 'reject'", Button.class);
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClick();
      }
    });
    // Confirm shares onAcceptClick, so in "form confirm" it follows the same transactionType
    // branch as accept.
    view = Utils.findRequiredView(source, R.id.confirm_10b2, "field 'confirm' and method 'onAcceptClick'");
    target.confirm = Utils.castView(view, R.id.confirm_10b2, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    // Revise goes to onReviseClick, which the activity shows only for the two revise forms.
    view = Utils.findRequiredView(source, R.id.revise, "field 'revise' and method 'onReviseClick'");
    target.revise = Utils.castView(view, R.id.revise, "field 'revise'", Button.class);
    reviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReviseClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailSIPFloatingActivity target = this.target;
    // target is cleared first, so a second unbind throws before anything is cleared twice.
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

    // The listeners are removed through the stored views, since the activity's button fields were
    // nulled above. A second unbind never reaches these lines, because of the check on target.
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
