package net.pelnolia.mobile.features.main.myapproval.talrofen.detail;

import android.app.Activity;
import android.app.AlertDialog;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.approval7.ApprovalPresenter;
import app.approval7.ApprovalView;
import app.base.BaseActivity;
import app.callback2.ConfirmDialogListener;
import app.callback2.DetailTalroFenView;
import app.callback2.InputDialogListener;
import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;

import com.kennyc.view.MultiStateView;

import java.util.List;

import javax.inject.Inject;

import model.ItemCost;

import net.pelnolia.mobile.R;

import talrofen.TalroFen;
import talrofen.TalroFenDetail;

/**
 * Detail of one SIP budget waiting for approval: the budget, its sites (a tap lists the site's
 * cost items) and its approval steps. Approve and reject are offered while the form is
 * "form approval"; a decision sets RESULT_OK so the list reloads.
 */
public class DetailTalroFenActivity extends BaseActivity implements ApprovalView, DetailTalroFenView {

  @Inject
  ApprovalPresenter presenter;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.swipe)
  SwipeRefreshLayout swipe;
  @BindView(R.id.state)
  MultiStateView state;
  @BindView(R.id.sip_number)
  TextView sip_number;
  @BindView(R.id.pcode)
  TextView pcode;
  @BindView(R.id.pname)
  TextView pname;
  @BindView(R.id.sub_project)
  TextView sub_project;
  @BindView(R.id.type_detail)
  TextView type_detail;
  @BindView(R.id.period)
  TextView period;
  @BindView(R.id.site)
  RecyclerView site;
  @BindView(R.id.step)
  RecyclerView step;
  @BindView(R.id.approval)
  LinearLayout approval;
  @BindView(R.id.accept)
  Button accept;
  @BindView(R.id.reject)
  Button reject;

  private String hash = "";

  @Override
  protected void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    setContentView(R.layout.activity_detail_sip_budget);

    getActivityComponent().inject(this);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    presenter.attach(this);

    site.setLayoutManager(new LinearLayoutManager(this));
    site.setNestedScrollingEnabled(false);
    step.setLayoutManager(new LinearLayoutManager(this));
    step.setNestedScrollingEnabled(false);

    state.setViewState(MultiStateView.ViewState.LOADING);
    swipe.setOnRefreshListener(this::reloadDetail);

    readIntentHash(getIntent().getExtras());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return true;
  }

  /**
   * Without extras there is no budget to show, so the activity finishes. A notif_id other than 0
   * marks the push notification that opened it as read.
   */
  private void readIntentHash(Bundle bundle) {
    if (bundle != null) {
      hash = bundle.getString("hash");
      presenter.loadApprovalsFor(hash);
      if (bundle.getInt("notif_id", 0) != 0) {
        presenter.loadRecord(bundle.getInt("notif_id"));
      }
    } else {
      finish();
    }
  }

  private void reloadDetail() {
    state.setViewState(MultiStateView.ViewState.LOADING);
    presenter.loadApprovalsFor(hash);
  }

  @Override
  public void showDetails(TalroFenDetail detail) {
    TalroFen budget = detail.getTalroFen();
    sip_number.setText(budget.getSipNumber());
    pcode.setText(budget.getProjectCode());
    pname.setText(budget.getProjectName());
    sub_project.setText(budget.getSubProject());
    type_detail.setText(budget.getTypeDetail());
    period.setText(DateUtils.reformatDate(budget.getFromDate(), "yyyy-MM-dd", "dd MMMM yyyy") + " - "
        + DateUtils.reformatDate(budget.getToDate(), "yyyy-MM-dd", "dd MMMM yyyy"));

    if (detail.getDetail() != null && detail.getDetail().size() > 0) {
      site.setVisibility(View.VISIBLE);
      site.setAdapter(new DetailTalroFenAdapter(this, detail.getDetail(), this));
    } else {
      site.setVisibility(View.GONE);
    }

    if (detail.getStepApproval() != null && detail.getStepApproval().size() > 0) {
      step.setVisibility(View.VISIBLE);
      step.setAdapter(new DetailTalroFenApprovalAdapter(detail.getStepApproval()));
    } else {
      step.setVisibility(View.GONE);
    }

    approval.setVisibility("form approval".equals(budget.getFormApproval()) ? View.VISIBLE : View.GONE);

    state.setViewState(MultiStateView.ViewState.CONTENT);
    swipe.setRefreshing(false);
  }

  @Override
  public void showLoadFailure() {
    state.setViewState(MultiStateView.ViewState.ERROR);
    swipe.setRefreshing(false);
  }

  /**
   * Lists the cost items of the tapped site, one line each.
   */
  @Override
  public void showApprovalSteps(List<ItemCost> items) {
    CharSequence[] lines = new CharSequence[items.size()];
    for (int i = 0; i < items.size(); i++) {
      lines[i] = items.get(i).getItemCost() + " : IDR " + CurrencyFormatter.format(String.valueOf(items.get(i).getAmount()));
    }
    new AlertDialog.Builder(this)
        .setTitle(R.string.label_item_cost)
        .setItems(lines, null)
        .setPositiveButton(R.string.action_ok, null)
        .show();
  }

  @Override
  public void onAction() {
    reloadDetail();
  }

  @OnClick(R.id.accept)
  public void onAcceptClick() {
    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.dialog_approve_confirmation), true, getString(R.string.action_submit_capitalize), getString(R.string.action_cancel_capitalize), new ConfirmDialogListener() {
      @Override
      public void onConfirm() {
        presenter.submitAction(hash, "approve", "");
      }

      @Override
      public void onCancel() {
      }
    });
  }

  /**
   * A reason is required; empty input only shows a hint.
   */
  @OnClick(R.id.reject)
  public void onRejectClick() {
    DialogFactory.showTextInputDialog(this, getString(R.string.reject_message), false, getString(R.string.action_reject_capitalize), getString(R.string.action_cancel_capitalize),
        new InputDialogListener() {
          @Override
          public void onSubmit(EditText text) {
            presenter.submitAction(hash, "reject", text.getText().toString().trim());
          }

          @Override
          public void onEmptyInput() {
            AppUtils.showToast(DetailTalroFenActivity.this, getString(R.string.hint_enter_reason));
          }

          @Override
          public void onCancel() {
          }
        });
  }

  @Override
  public void onApproved() {
    approval.setVisibility(View.GONE);
    setResult(Activity.RESULT_OK, new Intent());
    DialogFactory.showTextOkDialog(this, getString(R.string.approved_message), false, getString(R.string.action_submit_capitalize), this::finish);
  }

  @Override
  public void onRejected() {
    approval.setVisibility(View.GONE);
    setResult(Activity.RESULT_OK, new Intent());
    DialogFactory.showTextOkDialog(this, getString(R.string.rejected_message), false, getString(R.string.action_reject_capitalize), this::finish);
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, DetailTalroFenActivity.class);
  }
}
