/*
 * Connects a VendorCareDetailActivity to its inflated layout with Butter Knife. The constructor
 * looks up twenty-two display views and twenty-two buttons by resource id and stores them in the
 * activity's non-private fields. It also gives each button a debounced click listener that calls
 * one activity handler. Each button view is also kept in a private field of this binding, so
 * unbind can later clear every activity field, detach every listener and drop its own reference to
 * the activity. A binding is meant to be built once and unbound at most once.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail;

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

public class VendorCareDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, so a null value marks a
   * binding that was already cleared.
   */
  private VendorCareDetailActivity target;

  /**
   * Same object as target.btn_request. It is held here rather than read back from the activity
   * because unbind nulls the activity's fields before it detaches the listeners. The other view*
   * fields below play the same role for their buttons.
   */
  private View viewRequest;

  private View viewPotongan;

  private View viewConfirm;

  private View viewAccept;

  private View viewAcceptAttachment;

  private View viewReject;

  private View viewRevision;

  private View viewEstimation;

  private View viewPayment;

  private View viewEstimationPayment;

  private View viewFinish;

  private View viewMargin;

  private View viewJustification;

  private View viewInvoice;

  private View viewApproveDoc;

  private View viewRejectDoc;

  private View viewInputPinalty;

  private View viewRejectPinalty;

  private View viewDocPinalty;

  private View viewDocRejectPinalty;

  private View viewEstDate;

  private View viewRejectEstDate;

  /**
   * Every lookup below is required. A layout without one of these ids, or with a view of another
   * type under it, makes construction throw from Butter Knife with the quoted field and method
   * names in the message, so the layout and this list must change together.
   */
  public VendorCareDetailActivity_ViewBinding(final VendorCareDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each button. It holds the raw View found by id so the same
    // instance can be cast into the activity field, saved for unbind and given a listener.
    View view;
    // The third argument is only text for the error Butter Knife raises when the id is absent or
    // the view is not a Toolbar; it has no effect on a successful lookup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'toolbar'", Toolbar.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.noInvoice = Utils.findRequiredViewAsType(source, R.id.no_invoice, "field 'noInvoice'", TextView.class);
    target.poNumber = Utils.findRequiredViewAsType(source, R.id.po_number, "field 'poNumber'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.request, "field 'request'", TextView.class);
    target.margin = Utils.findRequiredViewAsType(source, R.id.margin, "field 'margin'", TextView.class);
    target.amount_deduct = Utils.findRequiredViewAsType(source, R.id.amount_deduct, "field 'amount_deduct'", TextView.class);
    target.remark_deduct = Utils.findRequiredViewAsType(source, R.id.remark_deduct, "field 'remark_deduct'", TextView.class);
    target.pinalty = Utils.findRequiredViewAsType(source, R.id.pinalty, "field 'pinalty'", TextView.class);
    target.pinalty_justification = Utils.findRequiredViewAsType(source, R.id.pinalty_justification, "field 'pinalty_justification'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'invoice'", TextView.class);
    target.poAmount = Utils.findRequiredViewAsType(source, R.id.po_amount, "field 'poAmount'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.p_code, "field 'pcode'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The four attachment holders are bound as CardView, so the layout must use CardView or a
    // subclass for these ids.
    target.invoiceAttachment = Utils.findRequiredViewAsType(source, R.id.invoice_attachment, "field 'invoiceAttachment'", CardView.class);
    target.sipAttachment = Utils.findRequiredViewAsType(source, R.id.sip_attachment, "field 'sipAttachment'", CardView.class);
    target.marginAttachment = Utils.findRequiredViewAsType(source, R.id.margin_attachment, "field 'marginAttachment'", CardView.class);
    target.proofAttachment = Utils.findRequiredViewAsType(source, R.id.proof_attachment, "field 'proofAttachment'", CardView.class);
    target.approval_layout = Utils.findRequiredViewAsType(source, R.id.approval_layout, "field 'approval_layout'", LinearLayout.class);
    // Buttons take two steps instead of findRequiredViewAsType. findRequiredView returns a plain
    // View for the listener, and castView then checks that it is a Button before storing it, so a
    // type mismatch fails with the field name in the message.
    view = Utils.findRequiredView(source, R.id.btn_request, "field 'btn_request' and method 'onRequestClick'");
    target.btn_request = Utils.castView(view, R.id.btn_request, "field 'btn_request'", Button.class);
    viewRequest = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click from
    // any button is still pending, until the main thread re-enables clicks, so a fast double tap
    // does not call onRequestClick twice. The anonymous class captures target, which is why unbind
    // must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRequestClick();
      }
    });
    // btn_potongan follows the same find, cast, store and listen sequence and dispatches to
    // onPotonganClick.
    view = Utils.findRequiredView(source, R.id.btn_potongan, "field 'btn_potongan' and method 'onPotonganClick'");
    target.btn_potongan = Utils.castView(view, R.id.btn_potongan, "field 'btn_potongan'", Button.class);
    viewPotongan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPotonganClick();
      }
    });
    // btn_confirm is wired to onConfirmClick the same way.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onConfirmClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btn_accept' and method 'onAcceptClick'");
    target.btn_accept = Utils.castView(view, R.id.btn_accept, "field 'btn_accept'", Button.class);
    viewAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClick();
      }
    });
    // btn_accept_attachment is a separate button from btn_accept above, with its own handler
    // onAcceptAttachmentClick, so the two need distinct ids in the layout.
    view = Utils.findRequiredView(source, R.id.btn_accept_attachment, "field 'btn_accept_attachment' and method 'onAcceptAttachmentClick'");
    target.btn_accept_attachment = Utils.castView(view, R.id.btn_accept_attachment, "field 'btn_accept_attachment'", Button.class);
    viewAcceptAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptAttachmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btn_reject' and method 'onRejectClick'");
    target.btn_reject = Utils.castView(view, R.id.btn_reject, "field 'btn_reject'", Button.class);
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_revision, "field 'btn_revision' and method 'onRevisionClick'");
    target.btn_revision = Utils.castView(view, R.id.btn_revision, "field 'btn_revision'", Button.class);
    viewRevision = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRevisionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_estimation, "field 'btn_estimation' and method 'onEstimationClick'");
    target.btn_estimation = Utils.castView(view, R.id.btn_estimation, "field 'btn_estimation'", Button.class);
    viewEstimation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEstimationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btn_payment' and method 'onPaymentClick'");
    target.btn_payment = Utils.castView(view, R.id.btn_payment, "field 'btn_payment'", Button.class);
    viewPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaymentClick();
      }
    });
    // btn_estimation_payment is distinct from both btn_estimation and btn_payment and calls only
    // onEstimationPaymentClick.
    view = Utils.findRequiredView(source, R.id.btn_estimation_payment, "field 'btn_estimation_payment' and method 'onEstimationPaymentClick'");
    target.btn_estimation_payment = Utils.castView(view, R.id.btn_estimation_payment, "field 'btn_estimation_payment'", Button.class);
    viewEstimationPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEstimationPaymentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'onFinishClick'");
    target.btn_finish = Utils.castView(view, R.id.btn_finish, "field 'btn_finish'", Button.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_margin, "field 'btn_margin' and method 'onMarginClick'");
    target.btn_margin = Utils.castView(view, R.id.btn_margin, "field 'btn_margin'", Button.class);
    viewMargin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMarginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_justification, "field 'btn_justification' and method 'onJustificationClick'");
    target.btn_justification = Utils.castView(view, R.id.btn_justification, "field 'btn_justification'", Button.class);
    viewJustification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJustificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invoice, "field 'btn_invoice' and method 'onInvoiceClick'");
    target.btn_invoice = Utils.castView(view, R.id.btn_invoice, "field 'btn_invoice'", Button.class);
    viewInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInvoiceClick();
      }
    });
    // The handler name does not mirror the button here: btn_approve_doc calls
    // onApproveDocEstimation, so renaming either side means editing both the description string
    // and the call.
    view = Utils.findRequiredView(source, R.id.btn_approve_doc, "field 'btn_approve_doc' and method 'onApproveDocEstimation'");
    target.btn_approve_doc = Utils.castView(view, R.id.btn_approve_doc, "field 'btn_approve_doc'", Button.class);
    viewApproveDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApproveDocEstimation();
      }
    });
    // Likewise btn_reject_doc calls onRejectDocEstimation.
    view = Utils.findRequiredView(source, R.id.btn_reject_doc, "field 'btn_reject_doc' and method 'onRejectDocEstimation'");
    target.btn_reject_doc = Utils.castView(view, R.id.btn_reject_doc, "field 'btn_reject_doc'", Button.class);
    viewRejectDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectDocEstimation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_input_pinalty, "field 'btn_input_pinalty' and method 'onInputPinaltyClick'");
    target.btn_input_pinalty = Utils.castView(view, R.id.btn_input_pinalty, "field 'btn_input_pinalty'", Button.class);
    viewInputPinalty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInputPinaltyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject_pinalty, "field 'btn_reject_pinalty' and method 'onRejectPinaltyClick'");
    target.btn_reject_pinalty = Utils.castView(view, R.id.btn_reject_pinalty, "field 'btn_reject_pinalty'", Button.class);
    viewRejectPinalty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectPinaltyClick();
      }
    });
    // btn_doc_pinalty calls onInputDocPinaltyClick. This is not the same handler as
    // onInputPinaltyClick, which btn_input_pinalty uses.
    view = Utils.findRequiredView(source, R.id.btn_doc_pinalty, "field 'btn_doc_pinalty' and method 'onInputDocPinaltyClick'");
    target.btn_doc_pinalty = Utils.castView(view, R.id.btn_doc_pinalty, "field 'btn_doc_pinalty'", Button.class);
    viewDocPinalty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInputDocPinaltyClick();
      }
    });
    // btn_doc_reject_pinalty calls onRejectDocPinaltyClick; the handler name puts the words of the
    // button id in a different order.
    view = Utils.findRequiredView(source, R.id.btn_doc_reject_pinalty, "field 'btn_doc_reject_pinalty' and method 'onRejectDocPinaltyClick'");
    target.btn_doc_reject_pinalty = Utils.castView(view, R.id.btn_doc_reject_pinalty, "field 'btn_doc_reject_pinalty'", Button.class);
    viewDocRejectPinalty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectDocPinaltyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_est_date, "field 'btn_est_date' and method 'onEstDateClick'");
    target.btn_est_date = Utils.castView(view, R.id.btn_est_date, "field 'btn_est_date'", Button.class);
    viewEstDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEstDateClick();
      }
    });
    // Last button bound, which leaves all twenty-two buttons wired; unbind clears them in the same
    // order.
    view = Utils.findRequiredView(source, R.id.btn_reject_est_date, "field 'btn_reject_est_date' and method 'onRejectEstDateClick'");
    target.btn_reject_est_date = Utils.castView(view, R.id.btn_reject_est_date, "field 'btn_reject_est_date'", Button.class);
    viewRejectEstDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectEstDateClick();
      }
    });
  }

  /**
   * Reverses the constructor so the activity and its views can be garbage collected once this
   * binding is discarded. It reads the target into a local first because this.target is nulled
   * before the field clearing below runs.
   */
  @Override
  public void unbind() {
    VendorCareDetailActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing, so callers must
    // not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means any activity code that touches these views after unbind
    // sees null rather than a detached view.
    target.toolbar = null;
    target.state = null;
    target.swipe = null;
    target.noInvoice = null;
    target.poNumber = null;
    target.date = null;
    target.request = null;
    target.margin = null;
    target.amount_deduct = null;
    target.remark_deduct = null;
    target.pinalty = null;
    target.pinalty_justification = null;
    target.status = null;
    target.invoice = null;
    target.poAmount = null;
    target.pcode = null;
    target.recyclerView = null;
    target.invoiceAttachment = null;
    target.sipAttachment = null;
    target.marginAttachment = null;
    target.proofAttachment = null;
    target.approval_layout = null;
    // The button fields are cleared on the activity here, but their listeners are still attached;
    // the view* copies below are now the only way to reach those buttons.
    target.btn_request = null;
    target.btn_potongan = null;
    target.btn_confirm = null;
    target.btn_accept = null;
    target.btn_accept_attachment = null;
    target.btn_reject = null;
    target.btn_revision = null;
    target.btn_estimation = null;
    target.btn_payment = null;
    target.btn_estimation_payment = null;
    target.btn_finish = null;
    target.btn_margin = null;
    target.btn_justification = null;
    target.btn_invoice = null;
    target.btn_approve_doc = null;
    target.btn_reject_doc = null;
    target.btn_input_pinalty = null;
    target.btn_reject_pinalty = null;
    target.btn_doc_pinalty = null;
    target.btn_doc_reject_pinalty = null;
    target.btn_est_date = null;
    target.btn_reject_est_date = null;

    // Setting the listener to null drops the anonymous DebouncingOnClickListener, which holds the
    // activity as target, so the button no longer keeps the activity reachable.
    viewRequest.setOnClickListener(null);
    // The binding's own reference is released only after the listener is removed, since it was
    // needed to reach the button.
    viewRequest = null;
    viewPotongan.setOnClickListener(null);
    viewPotongan = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
    viewAcceptAttachment.setOnClickListener(null);
    viewAcceptAttachment = null;
    viewReject.setOnClickListener(null);
    viewReject = null;
    viewRevision.setOnClickListener(null);
    viewRevision = null;
    viewEstimation.setOnClickListener(null);
    viewEstimation = null;
    viewPayment.setOnClickListener(null);
    viewPayment = null;
    viewEstimationPayment.setOnClickListener(null);
    viewEstimationPayment = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewMargin.setOnClickListener(null);
    viewMargin = null;
    viewJustification.setOnClickListener(null);
    viewJustification = null;
    viewInvoice.setOnClickListener(null);
    viewInvoice = null;
    viewApproveDoc.setOnClickListener(null);
    viewApproveDoc = null;
    viewRejectDoc.setOnClickListener(null);
    viewRejectDoc = null;
    viewInputPinalty.setOnClickListener(null);
    viewInputPinalty = null;
    viewRejectPinalty.setOnClickListener(null);
    viewRejectPinalty = null;
    viewDocPinalty.setOnClickListener(null);
    viewDocPinalty = null;
    viewDocRejectPinalty.setOnClickListener(null);
    viewDocRejectPinalty = null;
    viewEstDate.setOnClickListener(null);
    viewEstDate = null;
    // Final pair. Every view* field set in the constructor is now cleared, and the binding holds
    // no views.
    viewRejectEstDate.setOnClickListener(null);
    viewRejectEstDate = null;
  }
}
