/*
 * Looks up each view of the self-pickup detail screen in the given hierarchy and stores it in the
 * activity's fields. Lookups fail fast with an error naming the field when a view is missing or
 * has the wrong type. The approve and reject buttons also get debouncing click listeners that call
 * onApproveCLick and onrejectClick on the activity. unbind nulls every field and detaches both
 * listeners, and it may run only once.
 */
package net.pelnolia.mobile.features.main.myapproval.selfpickup.detail;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

public class Detail_SelfPickupActivity_ViewBinding implements Unbinder {
  private Detail_SelfPickupActivity target;

  /**
   * Holds the approve button view for this object itself, so unbind can still detach its listener
   * after target.btn_approve has been nulled.
   */
  private View view2131365953;

  /**
   * Holds the reject button view for the same reason: unbind uses it after target.btn_reject is
   * cleared.
   */
  private View view2131365961;

  /**
   * @param target Target class for view binding.
   * @param source Source data object containing top-level view hierarchy.
   */
  public Detail_SelfPickupActivity_ViewBinding(final Detail_SelfPickupActivity target, View source) {
    // The target is kept so that unbind can null the fields it assigned here.
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_104d, "field 'toolbar'", Toolbar.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_104b, "field 'state'", MultiStateView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_104c, "field 'swipe'", SwipeRefreshLayout.class);
    target.invoice_number = Utils.findRequiredViewAsType(source, R.id.invoice_number, "field 'invoice_number'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode_1048, "field 'pcode'", TextView.class);
    target.datepickup = Utils.findRequiredViewAsType(source, R.id.datepickup, "field 'datepickup'", TextView.class);
    target.vendor = Utils.findRequiredViewAsType(source, R.id.vendor_104e, "field 'vendor'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark_104a, "field 'remark'", TextView.class);
    target.amount_invoice = Utils.findRequiredViewAsType(source, R.id.amount_invoice, "field 'amount_invoice'", TextView.class);
    target.amount_wht = Utils.findRequiredViewAsType(source, R.id.amount_wht, "field 'amount_wht'", TextView.class);
    target.approval = Utils.findRequiredViewAsType(source, R.id.approval_1042, "field 'approval'", RecyclerView.class);
    target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment_1044, "field 'attachment'", RecyclerView.class);
    target.layout_approval = Utils.findRequiredViewAsType(source, R.id.layout_approval_1043, "field 'layout_approval'", LinearLayout.class);
    // The raw View is looked up first and cast afterwards because that same View is needed for the
    // field, for the stored reference and for the listener. The description names both the field
    // and the method, so a missing-view error points at both.
    view = Utils.findRequiredView(source, R.id.btn_approve_1041, "field 'btn_approve' and method 'onApproveCLick'");
    target.btn_approve = Utils.castView(view, R.id.btn_approve_1041, "field 'btn_approve'", Button.class);
    view2131365953 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap calls onApproveCLick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject_1049, "field 'btn_reject' and method 'onrejectClick'");
    target.btn_reject = Utils.castView(view, R.id.btn_reject_1049, "field 'btn_reject'", Button.class);
    view2131365961 = view;
    // Same debouncing applies here, so a double tap leads to a single onrejectClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrejectClick();
      }
    });
    target.lay_expand = Utils.findRequiredViewAsType(source, R.id.lay_expand, "field 'lay_expand'", ExpandableRelativeLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.attachmentView = Utils.findRequiredViewAsType(source, R.id.attachmentView, "field 'attachmentView'", ImageView.class);
    target.lay_for_expand = Utils.findRequiredViewAsType(source, R.id.lay_for_expand, "field 'lay_for_expand'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target has been reset.
    Detail_SelfPickupActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before anything else makes any later unbind call reach the exception
    // above.
    this.target = null;

    target.toolbar = null;
    target.state = null;
    target.swipe = null;
    target.invoice_number = null;
    target.pcode = null;
    target.datepickup = null;
    target.vendor = null;
    target.remark = null;
    target.amount_invoice = null;
    target.amount_wht = null;
    target.approval = null;
    target.attachment = null;
    target.layout_approval = null;
    target.btn_approve = null;
    target.btn_reject = null;
    target.lay_expand = null;
    target.arrow = null;
    target.attachmentView = null;
    target.lay_for_expand = null;

    // Listeners are removed through the stored views, because the activity's button fields are
    // already null at this point.
    view2131365953.setOnClickListener(null);
    view2131365953 = null;
    view2131365961.setOnClickListener(null);
    view2131365961 = null;
  }
}
