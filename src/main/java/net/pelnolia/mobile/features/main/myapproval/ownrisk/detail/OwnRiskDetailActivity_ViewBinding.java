/*
 * Binds the views of the own-risk detail screen to the fields of OwnRiskDetailActivity with
 * ButterKnife's Utils, and connects its three buttons to the activity's click methods. The
 * constructor looks up each view by its R.id in source and writes it straight into the target's
 * fields, so the layout must contain every one of those ids. unbind reverses this by clearing each
 * field and removing the click listeners. It may run only once for each binding.
 */
package net.pelnolia.mobile.features.main.myapproval.ownrisk.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class OwnRiskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null here marks the binding as already
   * released.
   */
  private OwnRiskDetailActivity target;

  /**
   * confirmView, rejectView and approveView keep the raw button views so that unbind can still
   * remove their listeners after the target's button fields are nulled.
   */
  private View confirmView;

  private View rejectView;

  private View approveView;

  /**
   * source must be the inflated content of target. Each lookup throws IllegalStateException naming
   * the field when its id is missing or the view has another type, so a layout change that drops
   * or retypes one of these views fails here at bind time.
   */
  public OwnRiskDetailActivity_ViewBinding(final OwnRiskDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.own_risk_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.own_risk_detail_state, "field 'state'", MultiStateView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.own_risk_detail_swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.invoiceNumber = Utils.findRequiredViewAsType(source, R.id.invoice_number, "field 'invoiceNumber'", TextView.class);
    target.vendorName = Utils.findRequiredViewAsType(source, R.id.vendor_name, "field 'vendorName'", TextView.class);
    target.claimType = Utils.findRequiredViewAsType(source, R.id.claim_type, "field 'claimType'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.dateRequest = Utils.findRequiredViewAsType(source, R.id.date_request, "field 'dateRequest'", TextView.class);
    target.carCategory = Utils.findRequiredViewAsType(source, R.id.car_category, "field 'carCategory'", TextView.class);
    target.policeNumber = Utils.findRequiredViewAsType(source, R.id.police_number, "field 'policeNumber'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.carCoor = Utils.findRequiredViewAsType(source, R.id.car_coor, "field 'carCoor'", TextView.class);
    target.step = Utils.findRequiredViewAsType(source, R.id.step, "field 'step'", RecyclerView.class);
    target.invoiceAttachment = Utils.findRequiredViewAsType(source, R.id.invoice_attachment, "field 'invoiceAttachment'", CardView.class);
    target.vehicleHandoverAttachment = Utils.findRequiredViewAsType(source, R.id.vehicle_handover_attachment, "field 'vehicleHandoverAttachment'", CardView.class);
    target.caseReportAttachment = Utils.findRequiredViewAsType(source, R.id.case_report_attachment, "field 'caseReportAttachment'", CardView.class);
    target.carPhotoAttachment = Utils.findRequiredViewAsType(source, R.id.car_photo_attachment, "field 'carPhotoAttachment'", CardView.class);
    target.driverLicenseAttachment = Utils.findRequiredViewAsType(source, R.id.driver_license_attachment, "field 'driverLicenseAttachment'", CardView.class);
    target.vehicleRegistAttachment = Utils.findRequiredViewAsType(source, R.id.vehicle_regist_attachment, "field 'vehicleRegistAttachment'", CardView.class);
    target.salaryDeductAttachment = Utils.findRequiredViewAsType(source, R.id.salary_deduct_attachment, "field 'salaryDeductAttachment'", CardView.class);
    target.bastInternalAttachment = Utils.findRequiredViewAsType(source, R.id.bast_internal_attachment, "field 'bastInternalAttachment'", CardView.class);
    target.layout_approval = Utils.findRequiredViewAsType(source, R.id.layout_approval, "field 'layout_approval'", LinearLayout.class);
    // The button is looked up as a plain View so that the same object can be cast into the field
    // and kept for removing the listener. The description string feeds the lookup's error message.
    View confirm = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onApproveClick'");
    target.btn_confirm = Utils.castView(confirm, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    confirmView = confirm;
    // DebouncingOnClickListener drops a click that arrives before an earlier click has been
    // released. This applies across every such listener, so a quick double tap does not call the
    // handler twice.
    confirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The confirm button calls onApproveClick, the same handler that the approve button below
        // uses.
        target.onApproveClick();
      }
    });
    View reject = Utils.findRequiredView(source, R.id.btn_reject, "field 'btn_reject' and method 'onRejectClick'");
    target.btn_reject = Utils.castView(reject, R.id.btn_reject, "field 'btn_reject'", Button.class);
    rejectView = reject;
    reject.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRejectClick();
      }
    });
    View approve = Utils.findRequiredView(source, R.id.btn_approve, "field 'btn_approve' and method 'onApproveClick'");
    target.btn_approve = Utils.castView(approve, R.id.btn_approve, "field 'btn_approve'", Button.class);
    approveView = approve;
    approve.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onApproveClick();
      }
    });
  }

  @Override
  public void unbind() {
    OwnRiskDetailActivity target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree. Any use of these fields
    // after unbind hits a null.
    target.toolbar = null;
    target.state = null;
    target.swipe = null;
    target.invoiceNumber = null;
    target.vendorName = null;
    target.claimType = null;
    target.area = null;
    target.dateRequest = null;
    target.carCategory = null;
    target.policeNumber = null;
    target.carType = null;
    target.carCoor = null;
    target.step = null;
    target.invoiceAttachment = null;
    target.vehicleHandoverAttachment = null;
    target.caseReportAttachment = null;
    target.carPhotoAttachment = null;
    target.driverLicenseAttachment = null;
    target.vehicleRegistAttachment = null;
    target.salaryDeductAttachment = null;
    target.bastInternalAttachment = null;
    target.layout_approval = null;
    target.btn_confirm = null;
    target.btn_reject = null;
    target.btn_approve = null;

    // The listeners are removed through the stored views because the target's button fields were
    // just cleared. Each listener holds target, so a listener left in place would keep the
    // activity reachable from its view.
    confirmView.setOnClickListener(null);
    confirmView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    approveView.setOnClickListener(null);
    approveView = null;
  }
}
