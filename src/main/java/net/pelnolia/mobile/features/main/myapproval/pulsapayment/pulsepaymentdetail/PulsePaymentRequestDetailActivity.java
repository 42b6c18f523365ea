package net.pelnolia.mobile.features.main.myapproval.pulsapayment.pulsepaymentdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kennyc.view.MultiStateView;

import app.approval3.ApprovalPresenter;
import app.approval3.ApprovalView;
import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.expense.ExpenseInvoice;
import app.expense.ExpensePmTotal;
import app.expense.ExpenseReport;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

/**
 * One pulsa payment invoice waiting for the user's decision: the invoice, its period and amount,
 * the amount per PM, and approve / reject with a note (the reason, required to reject). Opened
 * from the pulsa payment approval list and from the "pulsa_payment" push, both with the invoice
 * id as "id" and the notification id as "notif_id" (0: none).
 */
public class PulsePaymentRequestDetailActivity extends BaseActivity implements ApprovalView {

    Toolbar toolbar;
    SwipeRefreshLayout swipe;
    MultiStateView state;
    TextView invoice;
    TextView vendor;
    TextView period;
    TextView nominal;
    TextView status;
    TextView details;
    LinearLayout approval;
    EditText note;
    Button approve;
    Button reject;

    @Inject
    ApprovalPresenter presenter;

    private String detailId;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PulsePaymentRequestDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulse_payment_request_detail);
        getActivityComponent().inject(this);
        bindViews();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_white_24);
        }
        setTitle(R.string.pulsa_payment_title);

        presenter.attach(this);

        swipe.setOnRefreshListener(this::reloadDetail);
        approve.setOnClickListener(v -> onApproveClick());
        reject.setOnClickListener(v -> onRejectClick());

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        detailId = extras.getString("id");
        int notifId = extras.getInt("notif_id", 0);
        if (notifId != 0) {
            presenter.loadDetail(notifId);
        }
        reloadDetail();
    }

    private void bindViews() {
        toolbar = findViewById(R.id.ppd_toolbar);
        swipe = findViewById(R.id.ppd_swipe);
        state = findViewById(R.id.ppd_state);
        invoice = findViewById(R.id.ppd_invoice);
        vendor = findViewById(R.id.ppd_vendor);
        period = findViewById(R.id.ppd_period);
        nominal = findViewById(R.id.ppd_nominal);
        status = findViewById(R.id.ppd_status);
        details = findViewById(R.id.ppd_details);
        approval = findViewById(R.id.ppd_approval);
        note = findViewById(R.id.ppd_note);
        approve = findViewById(R.id.ppd_approve);
        reject = findViewById(R.id.ppd_reject);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    private void reloadDetail() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadFiles(detailId);
    }

    @Override
    public void showFile(ExpenseReport item) {
        ExpenseInvoice master = item.getDataMaster();
        invoice.setText(master.getNoInvoice());
        vendor.setText(master.getVendor());
        period.setText(DateUtils.reformatDate(master.getFromDate(), "yyyy-MM-dd", "dd MMMM yyyy")
                + " - " + DateUtils.reformatDate(master.getToDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        nominal.setText(master.getNominal() != null
                ? "IDR " + CurrencyFormatter.formatAmount(master.getNominal())
                : getString(R.string.na));
        status.setText(master.getStatusApproval());

        StringBuilder perPm = new StringBuilder();
        if (item.getDataDetail() != null) {
            for (ExpensePmTotal total : item.getDataDetail()) {
                if (perPm.length() > 0) {
                    perPm.append('\n');
                }
                perPm.append(total.getPm()).append(": IDR ").append(CurrencyFormatter.formatAmount(total.getTotal()));
            }
        }
        details.setText(perPm.toString());

        // Only an invoice still in process can be decided on.
        approval.setVisibility("1".equals(item.getOnProcess()) ? View.VISIBLE : View.GONE);
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void onApproved(boolean isApprove) {
        approval.setVisibility(View.GONE);
        // The list reloads when this screen closes with RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent());
        DialogFactory.showTextOkDialog(this,
                getString(isApprove ? R.string.approval_approved : R.string.approval_rejected), false,
                getString(R.string.dialog_close),
                this::finish);
    }

    private void onApproveClick() {
        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.prompt_accept), true,
                getString(R.string.dialog_yes), getString(R.string.dialog_no),
                new ConfirmDialogListener() {
                    @Override
                    public void onPositive() {
                        presenter.submitApproval(detailId, true, note.getText().toString().trim(), null, null);
                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }

    private void onRejectClick() {
        String reason = note.getText().toString().trim();
        if (reason.isEmpty()) {
            note.setError(getString(R.string.reason_required));
            return;
        }
        DialogFactory.showTitledTwoButtonDialog(this,
                getString(R.string.prompt_reject), true,
                getString(R.string.dialog_yes), getString(R.string.dialog_no),
                new ConfirmDialogListener() {
                    @Override
                    public void onPositive() {
                        presenter.submitApproval(detailId, false, reason, null, null);
                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }
}
