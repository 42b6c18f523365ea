/*
 * Shows one shipping payment request in detail and lets the user approve or reject it. The "id"
 * intent extra drives presenter.loadInfo, and the result comes back through showResult or
 * showEmpty; showResult fills the text fields, the attachment list and the visibility of the
 * approval buttons. Swipe-to-refresh repeats the load with the same id. Approve and reject each
 * ask for confirmation first, reject then asks for a reason, and both end in presenter.submitInfo
 * with an action word. showMessage hides the buttons and closes the screen once its dialog is
 * acknowledged. The presenter is attached in onCreate and detached in onDestroy.
 */
package net.pelnolia.mobile.features.main.myapproval.shipayment.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.InputDialogListener;

import com.kennyc.view.MultiStateView;

import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;

import net.pelnolia.mobile.R;

import app.base.BaseActivity;

import app.info.InfoPresenter;
import app.info.InfoView;

import app.payment.model.PaymentRequestWrapper;

public class DetailApprovalShippingPaymentActivity extends BaseActivity implements InfoView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state)
    MultiStateView state;

    @BindView(R.id.invoice_number)
    TextView invoice_number;
    @BindView(R.id.vendor_name)
    TextView vendor_name;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.from_date)
    TextView from_date;
    @BindView(R.id.to_date)
    TextView to_date;
    @BindView(R.id.status_ship)
    TextView status_ship;

    @BindView(R.id.recycler_attachment)
    RecyclerView recycler_attachment;
    /**
     * Rebuilt on every showResult that has attachments, so a refresh replaces the adapter instead
     * of updating it.
     */
    private DetailAttachShipPaymentAdapter attachmentAdapter;

    @BindView(R.id.layout_approval)
    LinearLayout layout_approval;


    /**
     * Package-visible so the injector in the same package can assign it; it must be set before
     * readIntentExtras runs.
     */
    InfoPresenter presenter;
    private Context context;
    private Activity activity;
    /**
     * Stays 0 until readIntentExtras copies the "id" extra; loads, refreshes and both submit calls
     * all reuse this value.
     */
    private int paymentId = 0;

    @OnClick(R.id.btn_approval)
    public void onApproveClick() {
        // The confirmation is not cancelable, so the user must choose a button; only the positive
        // button submits, sending "approve" with an empty reason.
        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.message_approve_ship_payment),
                false,
                getString(R.string.dialogOk),
                getString(R.string.dialogCancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onNegative() {
                    }

                    @Override
                    public void onPositive() {
                        presenter.submitInfo(paymentId, "approve", "");
                    }
                });
    }

    @OnClick(R.id.btn_reject)
    public void onRejectClick() {
        // Rejection takes two steps: a non-cancelable confirmation, then a text input for the
        // reason.
        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.message_reject_ship_payment),
                false,
                getString(R.string.dialogOk),
                getString(R.string.dialogCancel),
                new ConfirmDialogListener() {
                    @Override
                    public void onNegative() {

                    }

                    @Override
                    public void onPositive() {
                        DialogFactory.showTextInputDialog(DetailApprovalShippingPaymentActivity.this,
                                context.getString(R.string.reason_of_rejection),
                                false,
                                context.getString(R.string.dialogOk),
                                context.getString(R.string.dialogCancel),
                                new InputDialogListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onEmptyInput() {
                                        // An empty reason only shows a toast, and nothing is
                                        // submitted.
                                        AppUtils.showToast(context, context.getString(R.string.req_rejection_reason));
                                    }

                                    @Override
                                    public void onSubmit(EditText editText) {
                                        // Leading and trailing whitespace is stripped before the
                                        // reason is sent with the "reject" action.
                                        presenter.submitInfo(paymentId, "reject", editText.getText().toString().trim());
                                    }
                                });
                    }
                });
    }

    /**
     * With no extras at all the screen closes at once; otherwise the "id" extra, or 0 if it is
     * absent, starts the detail load through the presenter.
     */
    private void readIntentExtras(Bundle extras) {
        if (extras != null) {
            paymentId = extras.getInt("id");
            presenter.loadInfo(paymentId);

            // Defaults to 0, so loadDetails is called only when a nonzero notification id was
            // passed.
            int notifId = extras.getInt("notif_id", 0);

            // Opened from a notification
            if (notifId != 0) {
                int extrasNotificationId = extras.getInt("notif_id");
                presenter.loadDetails(extrasNotificationId);
            }
        } else
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_approval_shipingpayment);
        // Must run before readIntentExtras below, because that method calls the presenter.
        getActivityComponent().inject(this);
        // Fills the view fields; it must come before any use of state, swipe or the recycler.
        ButterKnife.bind(this);
        context = this;
        activity = this;
        readIntentExtras(getIntent().getExtras());
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_grey_24dp);
        }

        // Stays LOADING until showResult or showEmpty switches the state.
        state.setViewState(MultiStateView.ViewState.LOADING);
        // Pull-to-refresh reloads the same paymentId.
        swipe.setOnRefreshListener(this::loadDetail);
        presenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recycler_attachment.setLayoutManager(layoutManager);
        // Disabling nested scrolling lets the list scroll together with its enclosing layout.
        recycler_attachment.setNestedScrollingEnabled(false);
    }

    /**
     * Carries no extras; the caller has to add "id" (and optionally "notif_id"), or
     * readIntentExtras finishes the activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailApprovalShippingPaymentActivity.class);
    }

    @Override
    public void showResult(PaymentRequestWrapper mapInfoWrapper) {
        invoice_number.setText(mapInfoWrapper.getRequestPayment().getInvoiceNumber());
        vendor_name.setText(mapInfoWrapper.getRequestPayment().getVendorName());
        // The currency code "IDR" and a space are prefixed to the formatted number.
        amount.setText("IDR " + CurrencyFormatter.format(mapInfoWrapper.getRequestPayment().getAmount()));
        // Dates arrive as year-month-day and are shown as day, full month name and year.
        from_date.setText(DateUtils.convertFormat(mapInfoWrapper.getRequestPayment().getFromDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        to_date.setText(DateUtils.convertFormat(mapInfoWrapper.getRequestPayment().getToDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        status_ship.setText(mapInfoWrapper.getRequestPayment().getStatusLabel());

        // When the list is empty, the recycler is hidden and no adapter is created.
        if (mapInfoWrapper.getAttachments().size() > 0) {
            attachmentAdapter = new DetailAttachShipPaymentAdapter(this, activity, mapInfoWrapper.getAttachments(), presenter);
            recycler_attachment.setAdapter(attachmentAdapter);
        } else
            recycler_attachment.setVisibility(View.GONE);

        // Approval buttons only for requests that are still open
        if (mapInfoWrapper.getRequestPayment().getStatus().equalsIgnoreCase("Finish") ||
                mapInfoWrapper.getRequestPayment().getStatus().equalsIgnoreCase("Reject")) {
            // The status check ignores case, so "FINISH" or "reject" also hide the buttons; any
            // other status shows them.
            layout_approval.setVisibility(View.GONE);
        } else {
            layout_approval.setVisibility(View.VISIBLE);
        }
        // Shows the content and stops the refresh spinner together, both on the first load and
        // after a pull-to-refresh.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }


    @Override
    public void showEmpty() {
        // An empty result uses the ERROR state of MultiStateView and also stops the spinner.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so the home arrow finishes the activity and any other item
        // is consumed without action.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this finished activity.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void showMessage(String message) {
        // The buttons are hidden before the dialog so the request cannot be submitted twice; the
        // dialog is not cancelable, and its OK button finishes the activity.
        layout_approval.setVisibility(View.GONE);
        DialogFactory.showTextOkDialog(this, message, false, getString(R.string.dialogOk), this::finish);
    }


    private void loadDetail() {
        // Goes back to LOADING so the result callbacks can switch it to CONTENT or ERROR again.
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadInfo(paymentId);
    }
}
