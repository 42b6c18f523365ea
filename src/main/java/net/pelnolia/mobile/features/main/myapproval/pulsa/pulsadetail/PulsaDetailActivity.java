/*
 * Shows one approval request with its total and line items, and lets the user approve or reject
 * it. onCreate attaches the DetailPresenter and hands the launch extras to handleIntent, which
 * stores the id, requests the detail and marks a notification read when a non-zero notif_id is
 * given. The presenter answers through showDetail or showLoadError. Accept and reject each confirm
 * in a dialog, then call submitApproval with the stored id and true or false; showApprovalResult
 * hides the buttons and sets RESULT_OK, which the calling list uses to reload.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.RemarkListener;

import com.kennyc.view.MultiStateView;

import app.util.DialogFactory;

import app.util.CurrencyFormatter;
import app.util.DateUtils;

import detail.DetailPresenter;
import detail.DetailView;

import java.text.DecimalFormat;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import app.base.BaseActivity;

import postpaid2.PostpaidEnvelope;

public class PulsaDetailActivity extends BaseActivity implements DetailView, RemarkListener {
    @BindView(R.id.pulsa_detail_toolbar) Toolbar toolbar;
    @BindView(R.id.pulsa_detail_id) TextView id;
    @BindView(R.id.pulsa_detail_date) TextView date;
    @BindView(R.id.pulsa_detail_request) TextView request;
    @BindView(R.id.tl) TextView tl;
    @BindView(R.id.pm) TextView pm;
    @BindView(R.id.total) TextView total;
    @BindView(R.id.pulsa_detail_recyclerView) RecyclerView recyclerView;
    @BindView(R.id.pulsa_detail_swipe) SwipeRefreshLayout swipe;
    @BindView(R.id.pulsa_detail_state) MultiStateView state;
    /**
     * Row holding the accept and reject buttons; showDetail shows it only for three statuses and
     * showApprovalResult hides it.
     */
    @BindView(R.id.approval) LinearLayout approval;

    @Inject DetailPresenter presenter;

    /**
     * Set from the id extra in handleIntent and reused by reload, accept and reject; it is null if
     * the extra was absent.
     */
    private String detailId;

    /**
     * Points at this activity and is handed to each PulsaDetailAdapter built in showDetail.
     */
    private RemarkListener remarkListener;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PulsaDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulsa_detail);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // Init remark listener
        remarkListener = this;

        // Toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_white_24);
        }

        // Presenter
        presenter.attachView(this);
        // Must follow attachView, since handleIntent already calls into the presenter.
        handleIntent(getIntent().getExtras());

        // Load detail
        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::reloadDetail);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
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
        // Load detail
        state.setViewState(MultiStateView.ViewState.LOADING);
        // Reuses the id from the launch extras; the spinner stops in showDetail or showLoadError.
        presenter.loadDetail(detailId);
    }

    private void handleIntent(Bundle bundle) {
        // Without extras there is no id to load, so the screen closes at once.
        if (bundle != null) {
            detailId = bundle.getString("id");
            presenter.loadDetail(detailId);

            // The list screen always passes 0 here, so marking read happens only for launches that
            // supply a non-zero value.
            int notifId = bundle.getInt("notif_id", 0);
            if (notifId != 0) {
                presenter.markNotificationRead(notifId);
            }
        } else {
            finish();
        }
    }

    // presenter implementation
    @Override
    public void showDetail(PostpaidEnvelope envelope) {
        id.setText(envelope.getPostpaidMaster().getHash());
        date.setText(DateUtils.reformatDate(envelope.getPostpaidMaster().getDateTopUp(), "yyyy-MM-dd", "dd MMMM yyyy"));
        request.setText(envelope.getPostpaidMaster().getPic());
        // The tl view shows the master's status text, the same string the switch below tests.
        tl.setText(envelope.getPostpaidMaster().getStatus());
        pm.setText(envelope.getPostpaidMaster().getPM());
        // Only the first total entry is read, and an empty total list throws
        // IndexOutOfBoundsException; the "#" pattern rounds, so "250000.4" reaches
        // CurrencyFormatter.formatAmount as "250000".
        if (envelope.getTotal().get(0).getTotal() != null) {
            DecimalFormat format = new DecimalFormat("#");
            total.setText("IDR " + CurrencyFormatter.formatAmount(format.format(Double.parseDouble(envelope.getTotal().get(0).getTotal()))));
        } else {
            total.setText(R.string.na);
        }
        // Disable accept/reject button depending on each status
        switch (envelope.getPostpaidMaster().getStatus()){
            // Exact, case-sensitive match: "Request", "PM Approved" or "TL Approved" show the
            // buttons, any other text hides them, and a null status throws NullPointerException.
            case "Request":
            case "PM Approved":
            case "TL Approved":
                approval.setVisibility(View.VISIBLE);
                break;
            default:
                approval.setVisibility(View.GONE);
        }
        // A new adapter is built on each load and receives remarkListener for its rows.
        PulsaDetailAdapter adapter = new PulsaDetailAdapter(this, envelope.getPostpaid(), remarkListener);
        recyclerView.setAdapter(adapter);
        state.setViewState(MultiStateView.ViewState.CONTENT);
        // Stops the pull spinner when the load came from a refresh.
        swipe.setRefreshing(false);
    }

    @Override
    public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showRemarkDialog(String remark) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent because AlertDialog attaches the view itself; the remark goes
        // into its dialog_divder_text view.
        View view = inflater.inflate(R.layout.dialog_text, null);
        alert.setView(view);
        alert.setCancelable(true);
        alert.setTitle("Remark");
        TextView detail = view.findViewById(R.id.dialog_divder_text);
        detail.setText(remark);
        alert.setPositiveButton(getString(R.string.dialog_ok), PulsaDetailActivity::dismissDialog);
        alert.show();
    }

    @Override
    public void showApprovalResult(boolean isApprove) {
        // Hiding the buttons keeps the same request from being submitted again from this screen,
        // and RESULT_OK makes the list screen reload once this activity finishes.
        final String message = isApprove
            ? getString(R.string.approval_approved)
            : getString(R.string.approval_rejected);

        // Hide the accept/reject buttons
        approval.setVisibility(View.GONE);

        // Return result
        setResult(Activity.RESULT_OK, new Intent());

        // show success message dialog, do nothing on ok
        DialogFactory.showTextOkDialog(this,
            message, false,
            getString(R.string.dialog_close),
            PulsaDetailActivity::ignoreResult);
    }

    @OnClick(R.id.accept_button)
    public void onAcceptClick() {
        // show approve confirmation dialog
        DialogFactory.showTitledTwoButtonDialog(this,
            getString(R.string.prompt_accept), true,
            getString(R.string.dialog_yes), getString(R.string.dialog_no),
			new ConfirmDialogListener() {
	            @Override
	            public void onNegative() {
	                // do nothing
	            }

	            // True means approve; onRejectClick sends false for the same stored id.
	            @Override
	            public void onPositive() {
	                // accept here
	                presenter.submitApproval(detailId, true);
	            }
        	});
    }

    @OnClick(R.id.reject_button)
    public void onRejectClick() {
        // show reject confirmation dialog
        DialogFactory.showTitledTwoButtonDialog(this,
            getString(R.string.prompt_reject), true,
            getString(R.string.dialog_yes), getString(R.string.dialog_no),
			new ConfirmDialogListener() {
	            @Override
	            public void onNegative() {
	                // do nothing
	            }

	            // False means reject, for the id read in handleIntent.
	            @Override
	            public void onPositive() {
	                // reject here
	                presenter.submitApproval(detailId, false);
	            }
        	});
    }

    /**
     * Matches DialogInterface.OnClickListener so it can serve as the remark dialog's positive
     * button.
     */
    private static void dismissDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    /**
     * Target of the result dialog's button; closing the dialog leaves the activity open with its
     * result already set.
     */
    private static void ignoreResult() {
        // do nothing
    }
}
